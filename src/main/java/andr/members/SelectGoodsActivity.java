/*
 * Lets the user tick any number of goods from a paged, searchable list and returns the ticked
 * items as the activity result. Each load first asks the server for two permissions that decide
 * whether the price and purchase-price columns show numbers or asterisks. It then fetches page PN
 * of the goods list, filtered by FilterStr. responseData1 clears the list on page 1 and appends on
 * later pages, and the adapter adds one footer row that requests the next page. Ticking a row goes
 * through onCheckedChanged, which sets that item's pay price and keeps count and selectedPosition
 * in step with the check states.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectGoodsActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener
{
	
	/**
	 * Pairs a goods item with its tick state, which outlives the row views because the adapter
	 * rebuilds them.
	 */
	class ItemBean
	{
		public ItemBean(SPLPFileItemBean item)
		{
			this.item=item;
		}
		boolean isChecked=false;
		SPLPFileItemBean item;
	}
	
	ListView listview;
	MyAdapter ada;
	TextView tvSelectCount;
	View btnAddItems;
	TextView tvAddItems;
	HYInfoBean mHYInfoBean;

	/**
	 * Rows in display order; each CheckBox tag is an index into this list.
	 */
	List<ItemBean> list2=new ArrayList<ItemBean>();
	SPLPFileItemBean splpFileItemBean;
	boolean isChoseSP=false;//为false时列表显示全部商品，为true时不显示STATUS为0的商品
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectgoods);

		// May be null; in that case onCheckedChanged uses the plain price for every item.
		mHYInfoBean = (HYInfoBean) getIntent().getSerializableExtra("HYInfoBean");
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		
		tvSelectCount=(TextView) findViewById(R.id.tv_Selected);
		tvAddItems=(TextView) findViewById(R.id.tv_addItems);
		btnAddItems=findViewById(R.id.btn_addItems);
		btnAddItems.setOnClickListener(this);
		
		ada=new MyAdapter();
		listview=(ListView) findViewById(R.id.listView);
		listview.setSelected(true);
		((ListView) findViewById(R.id.listView)).setAdapter(ada);
		((ListView) findViewById(R.id.listView)).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Clicks on the footer row are ignored. Toggling the CheckBox here fires
				// onCheckedChanged, which does the bookkeeping.
				if (position >= list2.size())
					return;
				CheckBox check = (CheckBox) view.findViewById(R.id.check1);
				check.setChecked(!check.isChecked());
			}
		});
		((EditText) findViewById(R.id.edt_Search)).addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s)
			{
				if (s.length() == 0)
				{
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				}
				else
				{
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				String str = s.toString();
				// Only stored here; the list is filtered with it on the next search, not as the
				// user types.
				FilterStr = str;
			}
		});
		isChoseSP=getIntent().getBooleanExtra("isChoseSP", false);
		requestData1();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			// A search restarts at page 1, so responseData1 clears the old rows.
			PN = 1;
			requestData1();
			break;
		case R.id.btn_addItems:
			ArrayList<SPLPFileItemBean> list=getSPLPFileItemBeanList();
			// Nothing is returned and the screen stays open when no row is ticked.
			if(list!=null&&list.size()!=0)
			{
				Intent data=new Intent();
				data.putExtra("SPFileItemBeanList", list);
				setResult(RESULT_OK,data);
				finish();
			}
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			startActivityForResult(new Intent(this, SPFileSettingActivity.class),
					FLAG_UPDATE);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==FLAG_UPDATE&&resultCode==RESULT_OK)
		{
			((EditText) findViewById(R.id.edt_Search)).setText("");
			PN = 1;
			requestData1();
		}
	}
	
	int PageNumber;
	int TotalNumber;
	int PageSize;
	int PN = 1;
	String FilterStr = "";
	@Override
	void requestData1()
	{
		showProgress();
		execute(new Runnable()
		{
			@Override
			public void run()
			{
				try {
					HttpBean bean = mHttpServer.cLimit(app.user.CompanyID,app.user.UserID,"70407", "2");
					// Only an OutPur of "0" hides the retail price; optString gives an empty
					// string for a missing key, which leaves the permission on.
					String OutPur = new JSONObject(bean.content).optString("OutPur");
					if(OutPur == null || OutPur.equals("0"))
						priv_price = false;
					else
						priv_price = true;
					
					bean = mHttpServer.cLimit(app.user.CompanyID,app.user.UserID,"70406", "2");
					OutPur = new JSONObject(bean.content).optString("OutPur");
					if(OutPur == null || OutPur.equals("0"))
						priv_purprice = false;
					else
						priv_purprice = true;
					
					// Runs only after both permission flags are set, so the rows drawn from this
					// reply already show or hide prices correctly.
					bean = mHttpServer.getSPFile(app.user.CompanyID, FilterStr, PN, -1);
					postMessage(bean);
				} catch (Exception e) {
					e.printStackTrace();
					showToastAsyn("请求数据失败");
					hideProgressAsyn();
				}
			}
		});
	}

	void requestInitPrivate()
	{
		showProgress();
	}

	boolean priv_price = true;//零售价的权限
	boolean priv_purprice=true;//采购价格权限
	@Override
	void responseData1(HttpBean bean)
	{
		hideProgress();
		if(bean.success)
		{
			try
			{
				JSONObject jo=new JSONObject(bean.content).optJSONObject("PageData");
				// PN is taken from the reply, so the page counter follows the server; a missing PN
				// counts as 1 and clears the list.
				PN=jo.optInt("PN", 1);
				PageNumber=jo.optInt("PageNumber", 0);
				TotalNumber=jo.optInt("TotalNumber", 0);
				JSONArray ja=jo.getJSONArray("DataArr");
				
				if (PN <= 1)
					list2.clear();
				
				for (int i = 0; i < ja.length(); i++)
				{
					SPLPFileItemBean item=new SPLPFileItemBean();
					item.init(ja.getString(i));
					// With isChoseSP set, items whose STATUS is 0 are dropped, so a page can add
					// fewer rows than the server sent.
					if(!isChoseSP||item.STATUS!=0)
					list2.add(new ItemBean(item));
				}
				ada.notifyDataSetChanged();
			}
			catch (Exception e)
			{
				showToast("数据解析异常!");
			}	
		}
		else
		{
			showToast(bean.getMessage());
		}
	}
	@Override
	void handlerMessage(Message msg)
	{
		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The tag is the row's index in list2, set in getView.
		int i=(Integer) buttonView.getTag();
		list2.get(i).isChecked=isChecked;
		SPLPFileItemBean item=list2.get(i).item;
		int PRICETYPE = item.PRICETYPE;
		// Without member info the type is forced to -1, so PAYPRICE becomes just PRICE.
		if(mHYInfoBean==null)
			PRICETYPE=-1;
		// Type 0 applies the member DISCOUNT to PRICE through twoDoubleChengFa; any type outside
		// -1 to 2 leaves PAYPRICE as it was.
		switch(PRICETYPE)
		{
		case -1:
			item.PAYPRICE = item.PRICE;
			break;
		case 0:
			if(mHYInfoBean!=null)
				item.PAYPRICE = (float) twoDoubleChengFa(item.PRICE,mHYInfoBean.DISCOUNT);
			else
				item.PAYPRICE = item.PRICE;
			break;
		case 1:
			item.PAYPRICE = item.VIPPRICE;
    		break;
		case 2:
			item.PAYPRICE = item.PRICE;
    		break;
		}
		if (isChecked)
		{
			count++;
			selectedPosition = i;
		}
		else
		{
			// On untick, the highest remaining ticked index becomes selectedPosition. With rows 2
			// and 5 ticked, unticking 5 leaves count 1 and selectedPosition 2.
			count--;
			if (count > 0)
			{
				int size = list2.size();
				for (int j = size - 1; j >= 0; j--)
				{
					if (list2.get(j).isChecked)
					{
						selectedPosition = j;
						break;
					}
				}
			}
			else
				selectedPosition = -1;
		}
		setCount(count);
	}
	
	int count = 0;
	int selectedPosition = -1;
	/**
	 * Zero or less shows the plain label and hides the add button; otherwise the label shows the
	 * count in red.
	 */
	void setCount(int c)
	{
		if (c <= 0)
		{
			tvSelectCount.setText("选择");
			btnAddItems.setVisibility(View.GONE);
		} else
		{
			tvSelectCount.setText(Html.fromHtml("选择<font color='red'>("
							+ count + ")</font>"));
			btnAddItems.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Collects ticked items in list order; the result is empty, not null, when none are ticked.
	 */
	ArrayList<SPLPFileItemBean> getSPLPFileItemBeanList()
	{
		ArrayList<SPLPFileItemBean> lists=new ArrayList<SPLPFileItemBean>();
		for (ItemBean itemBean : list2)
		{
			if(itemBean.isChecked)
			{
				lists.add(itemBean.item);
			}
		}
		return lists;
	}

	class MyAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			// One extra row for the paging footer, at index list2.size().
			return list2.size() + 1;
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent)
		{
			View v = null;
			if (position == list2.size())
			{
				v = View.inflate(getApplicationContext(),
						R.layout.list_page_load, null);
				final TextView lp_more_tv;
				final LinearLayout lp_load_ll;
				lp_more_tv = (TextView) v.findViewById(R.id.lp_more_tv);
				lp_load_ll = (LinearLayout) v.findViewById(R.id.lp_load_ll);
				// The footer reacts to clicks only while pages remain; on the last page both of
				// its views are hidden.
				if (PN < PageNumber)
				{
					v.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							if (PN == PageNumber)
							{
								showToast("没有更多数据！");
							} else
							{
								// PN rises before the request so page PN+1 is fetched, and the
								// reply then appends because PN is above 1.
								PN++;
								lp_more_tv.setVisibility(View.VISIBLE);
								lp_load_ll.setVisibility(View.GONE);
								requestData1();
							}
						}
					});
				} else
				{
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			}
			else
			{
				v=getLayoutInflater().inflate(R.layout.item_selectgoods, null);
				ItemBean item= list2.get(position);
				((TextView) v.findViewById(R.id.tv1)).setText(item.item.NAME);
				((TextView) v.findViewById(R.id.tv2)).setText(priv_price?(item.item.PRICE+""):"***");
				((TextView) v.findViewById(R.id.tv3)).setText(priv_purprice?(item.item.PURPRICE+""):"***");
				CheckBox check=(CheckBox) v.findViewById(R.id.check1);
				check.setTag(position);
				// The check state is set before the listener is attached, so rebuilding a ticked
				// row does not run onCheckedChanged and count it twice.
				check.setChecked(item.isChecked);
				check.setOnCheckedChangeListener(SelectGoodsActivity.this);
				v.setTag(item.item);
			}
			return v;
		}

	}
	
}
