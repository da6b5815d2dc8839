/*
 * Builds a collapsible row: the constructor inflates widget_expand, reads a theme style from the
 * "mtheme" preferences and fills the icon, texts and arrow from XML attributes. A caller then
 * attaches a content layout and its enclosing ScrollView through setLayoutContent. Clicks on the
 * row switch that layout between GONE and VISIBLE through showExpandChild and hideExpandChild.
 * Each arrow image is green when style is 0 and red otherwise. Showing the layout also posts a
 * delayed message whose handler scrolls the ScrollView toward the expanded content.
 */
package andr.members.widget;

import andr.members.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ExpandItem extends LinearLayout implements View.OnClickListener {
	View itemView;
	ImageView img_sign;
	ImageView img_dot;
	ImageView img_array;
	TextView text1;
	TextView text2;
	LinearLayout layoutContent;
	ScrollView scrollView;
	/**
	 * When false, the row cannot toggle: showExpandChild, hideExpandChild and onClick do nothing,
	 * and the arrow keeps its right-pointing image.
	 */
	boolean isExpand = true;
	/**
	 * 0 selects green drawables and any other value selects red. It is read once in the
	 * constructor, so a later preference change only affects newly created views.
	 */
	int style = 0;
	public ExpandItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		style = context.getSharedPreferences("mtheme", Context.MODE_PRIVATE).getInt("style", 0);
		LayoutInflater.from(context).inflate(R.layout.widget_expand, this);
		itemView = (LinearLayout) findViewById(R.id.item);
		img_sign = (ImageView) findViewById(R.id.img_sign);
		img_dot = (ImageView) findViewById(R.id.img_dot);
		text1 = (TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		img_array=(ImageView)findViewById(R.id.img_array);
		// The secondary text and its dot start hidden and become visible only when case 4 handles
		// its attribute.
		img_dot.setVisibility(View.GONE);
		text2.setVisibility(View.INVISIBLE);
		TypedArray tArray = context.obtainStyledAttributes(attrs,
				R.styleable.ExpandItem);
		int count = tArray.getIndexCount();
		// Only attributes actually set in XML are visited, so each default above stays when its
		// attribute is absent.
		for (int i = 0; i < count; i++) {
			int attr = tArray.getIndex(i);
			switch (attr) {
			case 0:
				int sourceId = tArray.getResourceId(0, 0);
				if (sourceId != 0)
					img_sign.setImageResource(sourceId);
				break;
			case 1:
				int theme_greenId = tArray.getResourceId(0, 0);
				int theme_redId = tArray.getResourceId(1, 0);
				if (theme_greenId != 0 && theme_redId != 0) {
					if (style == 0)
						img_sign.setImageResource(theme_greenId);
					else
						img_sign.setImageResource(theme_redId);
				}
				break;
			case 3:
				// A resource id takes precedence over a literal string; the raw string is used
				// only when there is no id.
				int sourceText1 = tArray.getResourceId(3, 0);
				if (sourceText1 == 0)
					text1.setText(tArray.getString(3));
				else
					text1.setText(sourceText1);
				break;
			case 4:
				int sourceText2 = tArray.getResourceId(4, 0);
				if (sourceText2 == 0)
					text2.setText(tArray.getString(4));
				else
					text2.setText(sourceText2);
				img_dot.setVisibility(View.VISIBLE);
				text2.setVisibility(View.VISIBLE);
				break;
			case 5:
				int sourceArray = tArray.getResourceId(5, 0);
				if (sourceArray != 0)
					img_array.setImageResource(sourceArray);
				break;
			case 6:
				// The row listens to its own clicks only here. If this attribute is absent,
				// isExpand stays true but no toggle listener is attached.
				isExpand = tArray.getBoolean(6, true);
				if (isExpand)
					itemView.setOnClickListener(this);
				else{
					setImg_Array();
				}
				break;
			}
		}
		tArray.recycle();
	}

	/**
	 * 添加点击事件
	 * 
	 * @param l
	 */
	public void setItemListener(OnClickListener l, int id) {
		// This replaces any earlier listener, including this view's own toggle, so clicks no
		// longer expand or collapse the content.
		itemView.setId(id);
		itemView.setOnClickListener(l);
	}

	public void setItemListener(OnClickListener l) {
		itemView.setOnClickListener(l);
	}

	public LinearLayout getLayoutContent() {
		return layoutContent;
	}

	/**
	 * 展开的子布局 ，默认折叠
	 * 
	 * @param layoutContent
	 * @param scrollView
	 */
	public void setLayoutContent(LinearLayout layoutContent,
			ScrollView scrollView) {
		this.layoutContent = layoutContent;
		this.scrollView = scrollView;
		hideExpandChild();
	}

	/**
	 * 展开的子布局
	 * 
	 * @param layoutContent
	 * @param scrollView
	 * @param isExpand
	 *            初始化时 true展开，反之关闭
	 */
	public void setLayoutContent(LinearLayout layoutContent,
			ScrollView scrollView, boolean isExpand) {
		this.layoutContent = layoutContent;
		this.scrollView = scrollView;
		if (isExpand)
			showExpandChild();
		else
			hideExpandChild();

	}

	public void setImg_Array(){
		if(style==0){
			img_array.setImageDrawable(getResources()
					.getDrawable(R.drawable.icon_array_right_green));
		}
		else{
			img_array.setImageDrawable(getResources()
					.getDrawable(R.drawable.icon_array_right_red));
		}
	}
	/**
	 * 展开
	 */
	public void showExpandChild() {
		if (isExpand && layoutContent != null) {
			if(style==0)
			img_array.setImageDrawable(getResources()
					.getDrawable(R.drawable.icon_array_up_green));
			else
				img_array.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_array_up_red));
			layoutContent.setVisibility(View.VISIBLE);
			// The scroll check goes through the handler 100 ms later instead of running at once,
			// so positions are read some time after the content has been made visible.
			handler.sendEmptyMessageDelayed(1, 100);
		}
	}

	/**
	 * Every message, whatever its what value, triggers checkNeedScroll.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			checkNeedScroll();
		}
	};

	public void checkNeedScroll() {
		if (scrollView != null && layoutContent != null) {
			Rect scrollBounds = new Rect();
			scrollView.getHitRect(scrollBounds);
			int lastIndex = layoutContent.getChildCount() - 1;
			View lastView = layoutContent.getChildAt(lastIndex);
			// Scrolls only when the last child of the content has no visible part inside the
			// scroll view's bounds.
			if (!lastView.getLocalVisibleRect(scrollBounds)) {
				int[] position = new int[2];
				// 70 dp converted to pixels, for example 140 at density 2.
				int dis =(int) (70 * getResources().getDisplayMetrics().density);
				scrollView.getLocationOnScreen(position);
				int min_x = position[0];
				int min_y = position[1];
				layoutContent.getLocationOnScreen(position);
				int max_x = position[0];
				int max_y = position[1];
				// Scrolls by the gap between the content top and the scroll view top, minus the
				// margin. With the scroll view at y 100, the content at y 900 and density 2, this
				// calls scrollBy(0, 660) and leaves the content 140 px below the scroll view top.
				scrollView.scrollBy(0, (max_y - min_y) - dis);
			}
		}
	}

	/**
	 * 折叠
	 */
	public void hideExpandChild() {
		if (isExpand && layoutContent != null) {
			if(style==0)
			img_array.setImageDrawable(getResources()
					.getDrawable(R.drawable.icon_array_down_green));
			else
				img_array.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_array_down_red));
			layoutContent.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (isExpand && layoutContent != null) {
			// Visibility is the toggle state, so anything else that hides or shows layoutContent
			// changes what the next click does. INVISIBLE counts as shown, so a click then
			// collapses the content.
			if (layoutContent.getVisibility() == View.GONE) {
				showExpandChild();
			} else
				hideExpandChild();

		}
	}
}
