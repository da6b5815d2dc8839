/*
 * Shows a paged list of balance and points statistics with totals, driven by a search box and a
 * filter screen. Text changes and filter results only set state (searchStr, searchFlag, fBean,
 * isEdit, pn). A background loop started in onResume checks isEdit every 1500 ms and, on the UI
 * thread, clears the adapter and calls requestData1. requestData1 builds the request off the UI
 * thread and passes the HttpBean to postMessage; responseData1 parses it, appends the page and
 * calls changUI to refresh the list and the three total views. Pull-to-refresh restarts at page 1,
 * and pull-up asks for pn + 1.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.ui.adapter.newadapter.YEJFCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;

/** 余额积分统计 */
public class New_BalanceIntegralActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Request code that pairs the startActivityForResult call in showdialog with the check in
     * onActivityResult.
     */
    private static final int BACK = 0x14b;
    private FilterBean fBean;
    private String searchStr = "";
    /**
     * When true, requestData1 takes shop, member code and flag from fBean instead of the search
     * text; any text change clears it.
     */
    private boolean searchFlag;
    /**
     * 1-based page number sent as PN; onRefresh and a text change reset it to 1, and onLoadMore
     * raises it.
     */
    private int pn = 1;
    private PageInfo pi;
    private DataInfo dataInfo;
    /**
     * Holds every page received so far; responseData1 only appends to it, so each path that
     * restarts at page 1 must clear it first.
     */
    private YEJFCountAdapter YEJFCountAdapter;
    /**
     * Rows of the last successfully parsed page only, not the whole list; changUI uses it to
     * decide visibility.
     */
    private List<YEJFCountBean> beans;
    private XListView lv;
    private EditText edtSearch;
    private TextView tv_price, tv_price2, tv2;
    private LinearLayout llbottom;

    private Tab mTab;
    /**
     * isEdit tells the polling loop that a new request is due; isTime keeps that loop running and
     * is cleared in onPause.
     */
    private boolean isEdit, isTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
    }

    private void initView() {
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_price2 = (TextView) findViewById(R.id.tv_price2);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("余额积分统计");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        YEJFCountAdapter = new YEJFCountAdapter(this);
        lv.setAdapter(YEJFCountAdapter);

        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Only records the change; the polling task in TimeTask issues the request. pn
                // goes back to 1 because a new search starts from the first page, and a typed
                // search replaces the filter.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
                searchFlag = false;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // First load, made with an empty search text and no filter because searchFlag starts
        // false.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                showdialog();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void showdialog() {
        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        i.putExtra("position", 9);
        startActivityForResult(i, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // setText fires the watcher above, which sets isEdit, so the polling task clears the
            // list and makes the next request. searchFlag, set after it, makes that request and
            // the later pages use the filter.
            edtSearch.setText("");
            searchFlag = true;
        }
    }

    @Override
    public void requestData1() {
        // execute runs this body off the UI thread, so the blocking getDt call can be made here;
        // its HttpBean is then passed to postMessage.
        execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
                param.put("InterfaceCode", "21002070601");
                // searchFlag is only set in onActivityResult right after fBean is assigned, so the
                // else branch reads a filter chosen on the filter screen.
                if (!searchFlag) {
                    param.put("Shops", app.mMDInfoBean.ID);
                    param.put("VipCode", searchStr);
                    param.put("VipFlag", "");
                } else {
                    if (fBean.getShopId() != null)
                        param.put("Shops", fBean.getShopId().getSHOPID());
                    else
                        param.put("Shops", "");
                    param.put("VipCode", Utils.getContent(fBean.getVipFilter()));
                    param.put("VipFlag", Utils.getContent(fBean.getVipFlag()));
                    // The flag stays set, so later pages and refreshes keep the filter until the
                    // search text changes.
                }
                param.put("PN", pn + "");
                // These keys go out empty; responseData1 reads PageData and the totals back from
                // the response content.
                param.put("PageData", "");
                param.put("VipCount", "");
                param.put("TotalMoney", "");
                param.put("TotalIntegral", "");

                HttpBean bean = HttpServer.getInstance().getDt(param);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String data = bean.content;
            // The content holds a PageData object with paging info and a DataArr array of rows,
            // and the same content parsed whole gives the totals in DataInfo.
            JSONObject pageDate = JSONObject.parseObject(data).getJSONObject("PageData");
            pi = JSON.parseObject(pageDate.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(data, DataInfo.class);
            beans = JSON.parseArray(pageDate.getString("DataArr"), YEJFCountBean.class);
            // Appends rather than replaces, which is why onRefresh and the polling task clear the
            // adapter before asking for page 1.
            YEJFCountAdapter.addData(beans);
        } else {
            // onLoadMore raised pn before the request: the failed page is asked for again next time.
            if (pn > 1) pn--;
            Utils.toast(bean.getMessage());
        }
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // A failed request leaves beans unchanged, so the list keeps the visibility it had after
        // the previous page.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Example: with 20 rows shown and TotalNumber 45, pull-up stays enabled; once all 45
            // are loaded it is turned off.
            if (YEJFCountAdapter.getCount() < pi.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }

        // dataInfo stays null until the first success, so the total views are left untouched
        // before then.
        if (dataInfo != null) {
            tv2.setText(Utils.getContent(dataInfo.getVipCount()));
            tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
            tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
        }
        YEJFCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Cleared first because responseData1 appends the incoming page to what the adapter
        // already holds.
        YEJFCountAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Starts one polling loop on the MPools pool each time onResume runs; the loop ends once it
     * sees isTime false after its current sleep.
     */
    private void TimeTask() {// 时间调任务
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        // Edits that arrive within one 1.5-second window cost a single request,
                        // using whatever searchStr holds when the posted runnable runs; for
                        // example, typing three characters inside one window sends one query with
                        // all three.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // 搜索内容变化后重新请求
                    if (isEdit) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Runs on the UI thread because it touches the adapter and list;
                                // clearing before requestData1 keeps the new search's rows from
                                // being appended to the old ones.
                                YEJFCountAdapter.clean();
                                YEJFCountAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling loop, and onResume starts a fresh one.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }
}
