/*
 * Shows a paged list of card-opening details for the date range and page number carried in the
 * "cCount" extra. requestData1 runs the HTTP call inside execute and passes the result to
 * postMessage. responseData1 parses "PageData", and changeUI shows the rows. The page number lives
 * in cCount: onRefresh clears the adapter and sets it to 1, and onLoadMore raises it by one. Each
 * response is appended to the adapter.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.KaiKDetailsBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui.adapter.newadapter.KaiKDetailsAdapter;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_KaiKDetailsActivity extends BaseActivity implements XListView.XListViewListener {
	
    private XListView lv;
    private TextView tvNoData;
    private Tab mTab;
    private CzCount cCount;

	private List<KaiKDetailsBean> beans;
	private PageInfo pageInfo;
	private int pn=1;
	private KaiKDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter=new KaiKDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        // Load-more starts off, and changeUI turns it on when the response's page is below its
        // page count.
        lv.setPullLoadEnable(false);
        // cCount must be present, because requestData1 reads its dates and page number with no
        // null check.
        cCount=(CzCount) getIntent().getSerializableExtra("cCount");
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("开卡详情");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        // The first request is sent only after onCreate has read cCount.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;


            default:
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        execute(new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put("InterfaceCode", "21002070905");
                // The shop id comes from the application's current store info.
                map.put("ShipID",app.mMDInfoBean.ID);
                map.put("BeginDate", cCount.getBeginDate()+"");
                map.put("EndDate", cCount.getEndDate()+"");
                map.put("PageData", "");
                map.put("PN", cCount.getPN() + "");
                // getDt is called inside the Runnable handed to execute, and its HttpBean goes to
                // postMessage.
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);

            }
        });

    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("wangqin",bean.toString());
        // Resetting beans makes a failed response count as an empty page in changeUI.
        beans = null;
        if (bean.success){
            JSONObject jo = JSONObject.parseObject(bean.content);
            JSONObject pageData=jo.getJSONObject("PageData");
            pageInfo=JSON.parseObject(pageData.toString(),PageInfo.class);
            beans=JSON.parseArray(pageData.getString("DataArr"),KaiKDetailsBean.class);
        }
        changeUI();

    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // The page numbers come from the response. For example, PN 1 of 3 pages enables
            // load-more, and PN 3 of 3 disables it.
            if (pageInfo.getPN()<pageInfo.getPageNumber()){
                lv.setPullLoadEnable(true);

            }else {
                lv.setPullLoadEnable(false);
            }
        }

        // Rows are always appended; only onRefresh empties the adapter, and it does so before its
        // request is sent.
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Clearing before the request means the refreshed page one replaces the old rows when it
        // is appended.
        adapter.clean();
        cCount.setPN(1);
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page number in cCount is raised before the request, so the parameters carry the next
        // page.
        cCount.setPN(cCount.getPN()+1);
        requestData1();
    }
}
