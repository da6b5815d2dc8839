/*
 * Lists staff records page by page from the server, and lets the user open one for editing, pick
 * one, or pick up to three, depending on the chooseType extra. requestData1 fetches a page through
 * execute using the current FilterStr and PN. responseData1 parses PageData, replacing the list
 * when PN is 1 or less and appending otherwise. MyAdapter shares list, PN and PageNumber with the
 * activity and adds a footer row that loads the next page. In management mode a checkLimit call
 * for module 70107 runs first and its reply starts the first load; edits in StaffSetting come back
 * through onActivityResult, which reloads page 1.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.StaffBean;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("InflateParams")
public class StaffFileActivity extends BaseActivity implements View.OnClickListener {
	int chooseType = 0;//0:添加，1：单选，2：多选
	ListView lv;
	MyAdapter ada;
	List<StaffBean> list = new ArrayList<StaffBean>();
	/**
	 * Kept in step with the search box on every edit, but only sent when a request runs, so typing
	 * alone does not refilter the list.
	 */
	String FilterStr = "";
	/**
	 * Page to request next; after a response it holds the page the server reports, and 1 or less
	 * means a fresh list.
	 */
	int PN = 1;
	int PageSize;
	int PageNumber;
	int TotalNumber;
	/**
	 * Staff picked in multi-select mode, capped at three by doCheckSelect and returned as
	 * ListStaff when btn_Select is tapped.
	 */
	ArrayList<StaffBean> sList = new ArrayList<StaffBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stafffile);
		
		chooseType = getIntent().getIntExtra("chooseType", 0);
		if(chooseType != 0){
			((TextView)findViewById(R.id.tv_title)).setText("选择员工");
		}
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		findViewById(R.id.btn_Select).setOnClickListener(this);
		
		lv = (ListView)findViewById(R.id.listview1);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The paging footer added by MyAdapter sits at index list.size() and is not a
				// staff row, so taps on it are left to its own click listener.
				if(position >= list.size()){
					return;
				}
				if(chooseType == 1){
					Intent data = new Intent();
					data.putExtra("StaffBean", list.get(position));
					setResult(RESULT_OK, data);
					finish();
				}else if(chooseType == 2){
					// In multi-select mode a row tap toggles that row's checkbox through
					// doCheckSelect instead of closing the screen.
					CheckBox check = (CheckBox)view.findViewById(R.id.check);
					doCheckSelect(position, check);
				}else{
					Intent data = new Intent(getApplicationContext(), StaffSetting.class);
					data.putExtra("StaffBean", list.get(position));
					// Request code 0x303A makes onActivityResult reload page 1 when StaffSetting
					// reports RESULT_OK.
					startActivityForResult(data, 0x303A);
				}
			}
		});
		EditText edtSearch = (EditText)findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {

			
			@Override
			public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button is shown only while the search box holds text.
				if(s.length() == 0){
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				}else{
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				String str = s.toString();
				FilterStr = str;
			}
		});
		ada = new MyAdapter();
		lv.setAdapter(ada);
		
		// Picking modes hide the switch to the shop list and load at once; management mode loads
		// only after checkLimit replies in handlerMessage.
		if(chooseType != 0){
			findViewById(R.id.v_line).setVisibility(View.GONE);
			findViewById(R.id.rdg_consume).setVisibility(View.GONE);
			requestData1();
		}else{
			checkLimit("70107", 0x304B);
		}
		
		RadioGroup rdg = (RadioGroup)findViewById(R.id.rdg_consume);
		rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Choosing rd1 swaps this screen for the shop list rather than stacking it.
				if(checkedId == R.id.rd1){
					gotoActivity(MDInfoActivity.class);
					finish();
				}
			}
		});
	}

	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				// FilterStr and PN are read when the task runs, so a change to either before it
				// starts affects this request.
				HttpBean bean = mHttpServer.getYGFile(app.user.CompanyID, FilterStr, PN, app.mMDInfoBean.ID, app.user.UserID);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if(bean.success){
			try {
				JSONObject jo = new JSONObject(bean.content);
				jo = jo.optJSONObject("PageData");
				// The server's PN overwrites the local one, so the footer's PN < PageNumber test
				// uses the page actually returned. Example: with PageNumber 3, after page 2
				// arrives the footer still offers more; after page 3 it hides both of its views.
				PN = jo.optInt("PN",1);
				PageNumber = jo.optInt("PageNumber",0);
				TotalNumber = jo.optInt("TotalNumber",0);
				JSONArray ja = jo.getJSONArray("DataArr");
				// Page 1 starts a new list: rows and multi-select picks are dropped and the
				// confirm button hidden, so no pick outlives its row; later pages append.
				if(PN <= 1){
					sList.clear();
					((LinearLayout)findViewById(R.id.btn_Select)).setVisibility(View.GONE);
					list.clear();
				}
				for(int i=0;i< ja.length();i++){
					StaffBean staff = new StaffBean();
					staff.init(ja.getString(i));
					list.add(staff);
				}
				ada.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			showToast(bean.getMessage());
		}
	}

	
	void checkLimit(final String ModuleCode,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {	
				HttpBean bean = mHttpServer.checkLimit(ModuleCode, app.user.UserID);
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		switch (msg.what) {
		// 0x304B is the flag given to checkLimit in onCreate. The list loads whether or not the
		// check passes; success only reveals the switch to the shop list.
		case 0x304B:
			HttpBean bean = (HttpBean)msg.obj;
			requestData1();
			if(bean.success){
				findViewById(R.id.v_line).setVisibility(View.VISIBLE);
				findViewById(R.id.rdg_consume).setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			Intent intent = new Intent(getApplicationContext(), StaffSetting.class);
			startActivityForResult(intent, 0x303A);
			break;
		case R.id.btn_Delete:
			((EditText)findViewById(R.id.edt_Search)).setText("");
			break;
		case R.id.btn_Search:
			// Search restarts at page 1 so responseData1 replaces the rows rather than appending
			// to them.
			PN = 1;
			requestData1();
			break;
		case R.id.btn_Select:{
			Intent data = new Intent();
			data.putExtra("ListStaff", sList);
			setResult(RESULT_OK, data);
			finish();
			break;	
		}
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 0x303A && resultCode == RESULT_OK){
			PN = 1;
			requestData1();
		}
	}
	
	void doCheckSelect(int position,CheckBox cb){
		boolean isCheck = cb.isChecked();
		// isCheck is the state before this tap, so !isCheck means the tap adds. Example: with
		// three already picked, tapping an unchecked row shows the toast and leaves it unchecked,
		// while tapping a checked row still removes it.
		if(sList.size() >= 3 && !isCheck){
			showToast("最多选择三个员工！");
			return;
		}
		StaffBean bean = list.get(position);
		if(!isCheck){
			sList.add(bean);
		}else{
			sList.remove(bean);
		}
		if(sList.size() > 0){
			((LinearLayout)findViewById(R.id.btn_Select)).setVisibility(View.VISIBLE);
		}else{
			((LinearLayout)findViewById(R.id.btn_Select)).setVisibility(View.GONE);
		}
		((TextView)findViewById(R.id.tv_hint)).setText("选择员工（"+sList.size()+"）");
		// The box is flipped only after sList is updated, so a refused add returns early and
		// leaves it unchanged.
		cb.setChecked(!isCheck);
	}
	
	class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// One extra slot holds the paging footer, so the count is at least 1 even with no
			// staff.
			return list.size()+1;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			
			if(position == list.size()){
				view = View.inflate(getApplicationContext(), R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
				// The footer is clickable only while more pages remain; a click bumps PN and
				// requests, and responseData1 then appends because PN is above 1.
				if(PN < PageNumber){
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(PN == PageNumber){
								showToast("没有更多数据！");
								return;
							}
							PN ++;
							lp_more_tv.setVisibility(View.VISIBLE);
							lp_load_ll.setVisibility(View.GONE);
							requestData1();
						}
					});
				}else{
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			}else{
				view = getLayoutInflater().inflate(R.layout.item_stafffile, null);
				TextView tv1 = (TextView)view.findViewById(R.id.tv1);
				TextView tv2 = (TextView)view.findViewById(R.id.tv2);
				TextView tv3 = (TextView)view.findViewById(R.id.tv3);
				TextView tv4 = (TextView)view.findViewById(R.id.tv4);
				CheckBox check = (CheckBox)view.findViewById(R.id.check);
				final StaffBean bean = list.get(position);

				if(chooseType == 1){
					view.findViewById(R.id.img).setVisibility(View.VISIBLE);
					check.setVisibility(View.GONE);
				}else if(chooseType == 2){
					view.findViewById(R.id.img).setVisibility(View.GONE);
					check.setVisibility(View.VISIBLE);
					// bean.isCheck mirrors the box so a rebuilt row shows its earlier state; it is
					// kept apart from sList, which holds the picks sent back.
					check.setChecked(bean.isCheck);
					check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							bean.isCheck = isChecked;
						}
					});
				}
				tv1.setText(bean.CODE);
				tv2.setText(bean.NAME);
				tv3.setText(bean.POSITION);
				// SEX "0" shows as male and any other value as female, the same coding
				// StaffSetting writes.
				tv4.setText(bean.SEX.equals("0") ? "男" : "女");
			}
			return view;
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and every key, back or not, is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK ) 
			finish();
		
		return true;
	}
}
