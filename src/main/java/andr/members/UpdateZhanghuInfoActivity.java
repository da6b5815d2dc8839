/*
 * Edits the merchant account: fields are filled from app.mZhangHu, the industry is picked from a
 * server-fetched list in a single-choice dialog, and the save button submits name, industry ID,
 * SMS signature, signature toggle and card mode. The chosen industry lives on tv_Trade, with its
 * name as the text and its ID as the tag, and save reads the tag. IsUseSign and CardMode are kept
 * current by listeners rather than read at submit time. On success the same values are written
 * back into app.mZhangHu and the screen closes with RESULT_OK.
 */
package andr.members;

import andr.members.bean.HttpBean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateZhanghuInfoActivity extends BaseActivity implements View.OnClickListener {

	EditText edt_CompanyName;
	TextView tv_tradeid;
	
	EditText edt;
	CheckBox checkBox;
	RadioGroup rgp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updatezhanghuinfo);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		edt_CompanyName=(EditText)findViewById(R.id.edt_CompanyName);
		tv_tradeid= (TextView) findViewById(R.id.tv_Trade);
		findViewById(R.id.btn_Trade).setOnClickListener(this);
		
		edt = (EditText)findViewById(R.id.edt1);
		checkBox = (CheckBox)findViewById(R.id.check1);
		rgp = (RadioGroup)findViewById(R.id.rgp1);
		// Maps the selected radio button to CardMode: rbtn1 gives 0, rbtn2 gives 1, and any other
		// id gives 2.
		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId==R.id.rbtn1){
					CardMode=0;
				}else if(checkedId==R.id.rbtn2){
					CardMode=1;
				}else{
					CardMode=2;
				}
			}
		});
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				IsUseSign=isChecked;
			}
		});
		
		// Both listeners are attached before this block, so rgp.check and setChecked here also
		// copy the stored card mode and signature flag into CardMode and IsUseSign. When mZhangHu
		// is null the fields stay empty and the defaults CardMode 0 and IsUseSign false are used.
		if (this.app.mZhangHu != null) {
			edt_CompanyName.setText(app.mZhangHu.name);
			tv_tradeid.setText(app.mZhangHu.tradename);
			// The tag carries the industry ID that requestData1 submits, and the text is only the
			// display name.
			tv_tradeid.setTag(app.mZhangHu.tradeid);
			edt.setText(app.mZhangHu.SmsSign);
			checkBox.setChecked(app.mZhangHu.IsUseSign);
			if(app.mZhangHu.CardMode==2){
				rgp.check(R.id.rbtn3);
			}else if(app.mZhangHu.CardMode==1){
				rgp.check(R.id.rbtn2);
			}else{
				rgp.check(R.id.rbtn1);
			}
		}
	}

	/**
	 * Message code for the industry-list reply; getSelectList passes it to postMessage, and
	 * handlerMessage matches it against msg.what.
	 */
	private final int flag_getTrade=1;
	String name,trade,SmsSign;
	boolean IsUseSign;
	int CardMode=0;
	@Override
	void requestData1() {
		SmsSign = edt.getText().toString();
		name=edt_CompanyName.getText().toString();
		// The ID comes from the tag set at load time or by selectDialog. It is null after the
		// dialog is confirmed with nothing chosen, so the industry toast below is shown.
		trade=(String)((TextView)findViewById(R.id.tv_Trade)).getTag();
		if (name.equals("")) {
			showToast("商家名称不能为空!");
		}else if(trade==null||trade.equals("")){
			showToast("请选择所属行业!");
		} else {

			showProgress();
			execute(new Runnable() {

				@Override
				public void run() {
					// The card mode is sent as text, so mode 1 goes out as "1".
					HttpBean bean = mHttpServer.updateZhangHuInfo(app.user.CompanyID, SmsSign, IsUseSign, CardMode+"", name, trade);
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			// The cached account is only changed after the server accepts the update. tradename is
			// taken from the label's current text.
			if (app.mZhangHu != null) {
				app.mZhangHu.name=name;
				app.mZhangHu.tradeid=trade;
				app.mZhangHu.tradename=tv_tradeid.getText().toString();
				
				app.mZhangHu.IsUseSign=IsUseSign;
				app.mZhangHu.SmsSign=SmsSign;
				app.mZhangHu.CardMode=CardMode;
			}
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}

	}
	@Override
	void handlerMessage(Message msg) {
		// Only industry-list replies arrive here; the save reply goes through responseData1.
		if (msg.what == flag_getTrade) {
			responseSelectList((HttpBean) msg.obj,flag_getTrade);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.btn_Trade:
			getSelectList(flag_getTrade);
			break;
		}
	}


	
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getTradeList();
				postMessage(bean, flag);
			}

		});
	}

	/**
	 * Expects content shaped as {"list":[{"NAME":..,"ID":..},..]} and turns each entry into a map
	 * with those two keys. Any parse error is only printed, so no dialog opens.
	 */
	private void responseSelectList(HttpBean bean,int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if(flag==flag_getTrade){
				try {
					List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						JSONObject temp = ja.getJSONObject(i);
						map.put("NAME", temp.getString("NAME"));
						map.put("ID", temp.getString("ID"));
						list.add(map);
					}
					selectDialog("选择行业", list, R.id.tv_Trade);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}


	private int selectIndex;
	/**
	 * 弹出选择框
	 */
	public void selectDialog(String title, final List<HashMap<String, String>> list, final int setTv_id) {
		// Reset on every call, so pressing OK without tapping an item counts as no selection
		// rather than reusing the previous choice.
		selectIndex = -1;
		if (list.size() == 0) {
			showToast("没有可选数据！");
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			// Initial checked item -1 means no row is preselected.
			builder.setSingleChoiceItems(new ListAdapter(this, list), -1, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					selectIndex = which;
				}
			});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// With no selection, the text and tag are both cleared. This undoes any
					// earlier choice, and save then refuses until an industry is picked again.
					if (selectIndex != -1) {
						((TextView) findViewById(setTv_id)).setText(list.get(selectIndex).get("NAME"));
						((TextView) findViewById(setTv_id)).setTag(list.get(selectIndex).get("ID"));
					} else {
						((TextView) findViewById(setTv_id)).setText("");
						((TextView) findViewById(setTv_id)).setTag(null);
					}
				}
			}).setNegativeButton("取消", null);
			// Back and outside taps do not dismiss the dialog; only its two buttons do.
			builder.setCancelable(false);
			builder.create().show();
		}
	}

	public class ListAdapter extends BaseAdapter {
		public LayoutInflater mInflater;
		public List<HashMap<String, String>> list;
		public Context context;

		public ListAdapter(Context context, List<HashMap<String, String>> list) {
			this.context = context;
			this.list = list;
			this.mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on every call and ignores convertView. The row's tag holds the
			// item's map.
			convertView = mInflater.inflate(R.layout.list_dialog_item1, null);
			HashMap<String, String> map = list.get(position);
			CheckedTextView tv = (CheckedTextView) convertView.findViewById(R.id.text1);
			tv.setText(map.get("NAME"));
			convertView.setTag(map);
			return convertView;
		}

	}
}
