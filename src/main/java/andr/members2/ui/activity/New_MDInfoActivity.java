/*
 * Lists the stores returned by one request. Depending on the extras, a tap opens a store's
 * settings, returns one chosen store, or ticks stores for a multi-select return. "isChose" selects
 * single-pick return, and "TYPE" 1 switches on multi-select with checkboxes and a bottom bar.
 * "type" 1 reads the "List1" array instead of "List", and "outShopID" hides invalid stores and
 * that store. requestData1 posts request id 1, and onSuccess routes it to responseData1, which
 * filters the stores, pre-ticks those in the "MDInfoBean" extra, fills the adapter and calls
 * changeUI. A RESULT_OK return from the settings screen under FLAG_UPDATE clears everything and
 * reloads.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.MDInfoAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("InflateParams")
public class New_MDInfoActivity extends BaseActivity implements View.OnClickListener, NetCallBack {

	MDInfoAdapter adapter;
	XListView lv;
	private int type;
	private String outShopID;
	boolean isChose = false;
	private List<MDInfoBean> checkBeans;
	private int mode = 0;
	private List<MDInfoBean> beans;
	private Tab tab;

	/**
	 * start puts "type", "isChose" and "outShopID" but not "TYPE", so a screen opened this way
	 * runs with mode 0.
	 */
	public static void start(Context context, int type, boolean isChose,String shopID) {
		context.startActivity(new Intent(context, New_MDInfoActivity.class).putExtra("type", type).putExtra("isChose", isChose).putExtra("outShopID", shopID));
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdinfo1);
        isChose = getIntent().getBooleanExtra("isChose", false);//是否执行onItemClick事件
        
        type = getIntent().getIntExtra("type", -1);
        outShopID=getIntent().getStringExtra("outShopID");
		// "TYPE" is a different key from "type": mode 1 means multi-select and shows the bottom
		// bar with the confirm and select-all buttons.
		mode = getIntent().getIntExtra("TYPE", 0);
		findViewById(R.id.ll_bottom).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
		tab = (Tab) findViewById(R.id.tab);
        findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		findViewById(R.id.btn_all).setOnClickListener(this);

		// The previously chosen stores, whose SHOPIDs get ticked in each loaded list.
		checkBeans= (List<MDInfoBean>) getIntent().getSerializableExtra("MDInfoBean");
        tab.setBtnRightVisible(View.VISIBLE);
        tab.setBtnRight("");
        tab.setBtnRightAddListener(this);

        lv = (XListView) findViewById(R.id.listView);
		lv.setDividerHeight(0);// Listview的分隔符高0 相当于没分隔符
		lv.setHeaderDividersEnabled(false);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	
                // The row index is the click position minus the header count; with one header,
                // position 1 maps to index 0.
                MDInfoBean bean = (MDInfoBean) adapter.getBeans().get(position - lv.getHeaderViewsCount());
				// In multi-select mode a tap only toggles the tick and never returns a store or
				// opens settings.
				if (mode == 1) {//不是直接跳转界面，更好用户多选
					bean.setCheck(!bean.isCheck());
					adapter.notifyDataSetChanged();
					return;
				}
                if (isChose) {//判断是否执行，跳转界面
                    Intent intent = new Intent();
                    intent.putExtra("MDInfoBean", bean);
                    setResult(RESULT_OK, intent);
					// A single pick reaches the caller twice: through setResult and as an EventBus
					// message with EVENT_RETURN_SHOP.
					EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_RETURN_SHOP, bean));
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_MDInfoSettingActivity.class);
                    intent.putExtra("MDInfoBean", bean);
                    // FLAG_UPDATE is also used by the add button. On RESULT_OK, onActivityResult reloads
                    // the whole list.
                    New_MDInfoActivity.this.startActivityForResult(intent, FLAG_UPDATE);
                }
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // responseData1 always appends, so the adapter is emptied first to keep stores
                // from showing twice.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new MDInfoAdapter(this);
		adapter.setShowCheckBox(mode == 1);
        lv.setAdapter(adapter);
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: // 返回
                finish();
                break;
            case R.id.btn_right: // 添加
				startActivityForResult(new Intent(getApplicationContext(), New_MDInfoSettingActivity.class), FLAG_UPDATE);
                break;
			case R.id.btn_confirm://多选确定时
				Intent intent = new Intent();
				// The returned "data" extra holds the adapter's checked stores, cast to
				// Serializable for the intent.
				intent.putExtra("data", (Serializable) adapter.getCheckBean());
				setResult(RESULT_OK, intent);
				finish();
				break;
			case R.id.btn_all://多选全选时
				// Select-all ticks only the rows currently held by the adapter.
				for (int i = 0; i < adapter.getBeans().size(); i++)
					((MDInfoBean) adapter.getBeans().get(i)).setCheck(true);
				adapter.notifyDataSetChanged();
				break;
            default:
                break;
        }

    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//门店设置成功返回
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			// beans is emptied as well, so the list shows as empty until the reload's response
			// arrives.
			adapter.clean();//清空选中和adapter中所有数据
			if (beans != null)
				beans.clear();
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
			requestData1();

		}
	}

	@Override
    public void requestData1() {
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "21002060901");
		map.put("List", "");
		XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("wangqin",bean.toString());
        if (bean.success) {
            JSONObject res = JSONObject.parseObject(bean.content);
            if (type == 1) {
				beans = JSON.parseArray(res.getString("List1"), MDInfoBean.class);
			} else {
				beans = JSON.parseArray(res.getString("List"), MDInfoBean.class);
			}
			//若要调拨到门店，就不显示发起方门店
			if (!TextUtils.isEmpty(outShopID)) {
				Iterator<MDInfoBean> iterator=beans.iterator();
				//去掉无效门店
				while(iterator.hasNext()){
					if(iterator.next().isInvalid()){
						iterator.remove();
					}
				}
				iterator=beans.iterator();
				while(iterator.hasNext()){
					//去掉发起方门店
					if(iterator.next().getSHOPID().equals(outShopID)){
						iterator.remove();
						break;
					}
				}
			}
			// Each loaded store is compared with each chosen one. For example, if checkBeans holds
			// store A and the list has A and B, only A is ticked.
			if (checkBeans != null)
				for (MDInfoBean mdInfoBean : beans)
					for (MDInfoBean innerInfoBean : checkBeans)
						if (innerInfoBean.getSHOPID().equals(mdInfoBean.getSHOPID()))
							mdInfoBean.setCheck(true);
            adapter.addData(beans);//给adapter中添加数据
        } else {
            // On failure the adapter is left as it was, and the server message is shown.
            Utils.toast(bean.message);
        }
        changeUI();
    }

    private void changeUI() {
		// changeUI is also called after a failure, and stopping the refresh here ends the pull
		// header in both cases.
		lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True is returned for every key, so keys other than back get no further handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }
    
	@Override
	public void onSuccess(String data, int requestId) {
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
		if (requestId == 1) {
			responseData1(httpBean);
		}
	}

	@Override
	public void onFail(Object data, int requestId) {
		// A failed load shows the failure data as a toast and runs changeUI, so the pull header
		// stops and the list or empty view matches the current beans.
		if (requestId == 1) {
			hideProgress();
			Utils.toast(String.valueOf(data));
			changeUI();
		}
	}

}
