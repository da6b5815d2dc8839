/*
 * Builds a list footer from the list_page_load layout and switches it between three states: a
 * "more" text, a loading row, or nothing. getFooterView hands out the inflated view. setFooterView
 * picks the state from the current page against the page count, and loading switches to the
 * progress row.
 */
package andr.members.mode;

import andr.members.R;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadMore implements View.OnClickListener{

	public LinearLayout page_load;
	public TextView lp_more_tv;
	public LinearLayout lp_load_ll;
	Activity activity;
	
	
	public LoadMore(Activity activity)
	{
		this.activity=activity;
		// Inflated with a null parent, so the returned root is unattached until whoever calls
		// getFooterView adds it somewhere.
		page_load=(LinearLayout)activity.getLayoutInflater().inflate(R.layout.list_page_load, null);
		lp_more_tv=(TextView)page_load.findViewById(R.id.lp_more_tv);
		lp_load_ll=(LinearLayout)page_load.findViewById(R.id.lp_load_ll);
	}
	
	public LinearLayout getFooterView()
	{
		return page_load;
	}
	
	/**  刷新中... **/
	public void loading()
	{
		lp_more_tv.setVisibility(View.GONE);
		lp_load_ll.setVisibility(View.VISIBLE);
	}
	
	/**  显示加载更多 **/
	public void showAddMoreBtn()
	{
		lp_more_tv.setVisibility(View.VISIBLE);
		lp_load_ll.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * The more text shows only while PN is below PageNumber, e.g. 2 of 5; at 5 of 5 or beyond,
	 * both children are hidden.
	 */
	public void setFooterView(int PN,int PageNumber)
	{
		if (PN<PageNumber) {
			showAddMoreBtn();
		}else {
			hideMoreView();
		}
	}
	
	public void hideMoreView()
	{
		lp_more_tv.setVisibility(View.GONE);
		lp_load_ll.setVisibility(View.GONE);
	}
	
}
