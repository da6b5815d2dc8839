/*
 * Shows and edits one account's function permissions. The account comes from the "AccountBean"
 * intent extra; if it is present, the header is filled and requestData1 loads the permission list
 * into list. MyAdapter shows each entry with a checkbox that writes straight back into
 * LimitBean.ISPURVIEW. Save turns list into JSON and posts it under message code 100, which
 * handlerMessage handles.
 */
package andr.members;

import andr.members.bean.AccountBean;
import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserLimitActivity extends BaseActivity implements View.OnClickListener {

	AccountBean account;
	ListView lv;
	MyAdapter ada;
	List<LimitBean> list = new ArrayList<LimitBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userlimit);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		lv=(ListView)findViewById(R.id.listview1);
		ada=new MyAdapter();
		lv.setAdapter(ada);
		// Tapping a row toggles its checkbox, and the adapter's listener then updates the bean.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			    CheckBox check=(CheckBox)view.findViewById(R.id.check1);
			    check.setChecked(!check.isChecked());
			}
		});
		
		account = (AccountBean) this.getIntent().getSerializableExtra("AccountBean");

		// Without an account, only a toast is shown and the list stays empty.
		if (account == null) {
			showToast("操作无效!");
		} else {
			((TextView) findViewById(R.id.tv1)).setText(account.USERCODE);
			((TextView) findViewById(R.id.tv2)).setText(account.USERNAME);
			if (account.ISADMIN) {
				((TextView) findViewById(R.id.tv3)).setText("管理员");
			} else {
				((TextView) findViewById(R.id.tv3)).setText("普通账户");
			}
			requestData1();
		}
	}
	
	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean=mHttpServer.getUserLimitList(app.user.CompanyID, account.USERID);
				postMessage(bean);
			}
		});
	}
    
	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				// The key here is "List" with a capital L. list is cleared first, so a reload
				// replaces entries instead of appending.
				JSONArray ja = new JSONObject(bean.content).getJSONArray("List");
				list.clear();
				for (int i = 0; i < ja.length(); i++) {
					LimitBean item = new LimitBean();
					// getString on an object element returns its JSON text, which init parses
					// again.
					item.init(ja.getString(i));
					list.add(item);
				}
				ada.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
				showToast("数据解析错误!");
			}
		} else {
			showToast(bean.getMessage());
		}
	}
	
	/**
	 * Built on the calling thread before the background task runs, so the request sends the
	 * checkbox state as it was at the moment of the tap.
	 */
	String limitListJsonStr = null;

	void requestData2() {
		limitListJsonStr = getJsonStr();
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean bean=mHttpServer.saveLimitList(app.user.CompanyID, account.USERID, limitListJsonStr);
				postMessage(bean, 100);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		// Progress is hidden for every message, but only code 100, the save reply, is acted on.
		hideProgress();
		if (msg.what == 100) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("操作成功!");
				setResult(RESULT_OK);
				finish();
			} else {
				showToast(bean.getMessage());
			}
		}
	}
	
	
	/**
	 * Sends only FunID and IsPurview per entry, for example [{"FunID":"A1","IsPurview":true}]. It
	 * returns an empty string if building the JSON throws.
	 */
	String getJsonStr() {
		try {
			JSONArray ja = new JSONArray();
			for (LimitBean item : list) {
				JSONObject jo = new JSONObject();
				jo.put("FunID", item.FUNID);
				jo.put("IsPurview", item.ISPURVIEW);
				ja.put(jo);
			}
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				return "";
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return null;
	}

	class LimitBean {
		boolean ISPURVIEW;
		String MODULENAME;
		String FUNID;
		/**
		 * Fields are read in order, so a missing key stops parsing at that point. For example,
		 * without MODULENAME, ISPURVIEW is set while MODULENAME and FUNID stay null.
		 */
		public void init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				ISPURVIEW = jo.getBoolean("ISPURVIEW");
				MODULENAME = jo.getString("MODULENAME");
				FUNID = jo.getString("FUNID");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData2();
			break;

		}
	}
	/**
	 * One adapter instance is the listener for every row checkbox and finds the bean through the
	 * checkbox tag.
	 */
	class MyAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener{

		@Override
		public int getCount() {
			return list.size();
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
			// A new row is inflated on every call, so no recycled checkbox carries another row's
			// listener or tag.
			View view=getLayoutInflater().inflate(R.layout.item_userlimit, null);
			TextView tv1=(TextView)view.findViewById(R.id.tv1);
			TextView tv2=(TextView)view.findViewById(R.id.tv2);
			CheckBox check=(CheckBox)view.findViewById(R.id.check1);
			LimitBean bean=list.get(position);
			tv1.setText(bean.FUNID);
			tv2.setText(bean.MODULENAME);
			check.setTag(bean);
			// The checked state is set before the listener is attached, so binding a row never
			// writes back into the bean.
			check.setChecked(bean.ISPURVIEW);
			check.setOnCheckedChangeListener(this);
			return view;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			LimitBean bean=(LimitBean)buttonView.getTag();
			bean.ISPURVIEW=isChecked;
		}
		
	}
}
