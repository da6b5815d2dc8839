/*
 * Shows a paged list of consumption detail rows for one member. onCreate reads two serialized
 * intent extras: a HYFXListBean that supplies the shop and member ids, and a CzCount that supplies
 * the date range and page number. It then calls requestData1, which builds the request on a
 * background task through execute and hands the HttpBean to postMessage. responseData1 takes that
 * bean, parses PageData into pageInfo and csCountList, appends the rows to the adapter and calls
 * changeUI. onRefresh and onLoadMore reset or advance the page number stored in cCount before
 * requesting again, so cCount holds the page that is sent.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.HYFXDetailsBean;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.ui.adapter.newadapter.HYFXDetailsAdapter;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYFXdetailActivity extends BaseActivity implements XListView.XListViewListener {
    XListView lv;
    private PageInfo pageInfo;
    private List<HYFXDetailsBean> csCountList;
    private HYFXDetailsAdapter csCountDetailsAdapter;
    private Tab mTab;


    private HYFXListBean hyfxListBean;
    private CzCount cCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        // Pull-to-load and pull-to-refresh both start disabled; changeUI later turns load-more on
        // only while the current page is below the page count.
        lv = (XListView) findViewById(R.id.listview);
        csCountDetailsAdapter = new HYFXDetailsAdapter(this);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        lv.setAdapter(csCountDetailsAdapter);
        lv.setRefreshListViewListener(this);


        // Both extras are required, because requestData1 dereferences cCount and hyfxListBean
        // without a null check.
        hyfxListBean = (HYFXListBean) getIntent().getSerializableExtra("hyfxListBean");
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        requestData1();
    }

    private void initView() {
        mTab=(Tab)findViewById(R.id.tab);
        mTab.setTitle("消费详情");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public void requestData1() {
        // pageInfo stays null until a response has been parsed, so the spinner shows only for the
        // first load and not for later pages.
        if (null == pageInfo) {
            showProgress();
        }
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070502");
                map.put("BeginDate", "" + cCount.getBeginDate());
                map.put("EndDate", "" + cCount.getEndDate());
                map.put("Shops", hyfxListBean.getSHOPID());
                // The page number comes from cCount, so onRefresh and onLoadMore choose which page
                // is fetched by writing to it first.
                map.put("PN", "" + cCount.getPN());
                map.put("PageData", "");
                map.put("AppType", "1");
                map.put("vipid", hyfxListBean.getVIPID());

                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();

        Log.e("HYFXdetail", httpBean.toString());
        if (httpBean.success) {
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);

            // The paging fields and the row array both sit under PageData; the same object is
            // parsed once as PageInfo, and its DataArr string is parsed as the row list.
            jsonObject = jsonObject.getJSONObject("PageData");

            pageInfo = JSON.parseObject(jsonObject.toString(),PageInfo.class);

            csCountList = JSON.parseArray(jsonObject.getString("DataArr"), HYFXDetailsBean.class);
        }

        // Rows are appended rather than replaced, so later pages accumulate; onRefresh clears the
        // adapter before asking for page 1.
        csCountDetailsAdapter.addData(csCountList);
        csCountDetailsAdapter.notifyDataSetChanged();
        changeUI();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void changeUI() {


        lv.stopLoadMore();
        lv.stopRefresh();
        if (csCountList == null || csCountList.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Example: PN 2 with PageNumber 3 leaves load-more on, while PN 3 with PageNumber 3
            // turns it off.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        initView();
        // This check runs after the first one and decides the final state: a null list shows the
        // no-data text, while any non-null list, even an empty one, leaves the list visible.
        if (csCountList == null) {
            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_no_data).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        csCountDetailsAdapter.clean();
        // Page 1 is written back into the shared cCount so the next request starts over.
        cCount.setPN(1);
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Advances the page held in cCount by one, e.g. from 1 to 2, before fetching;
        // responseData1 appends the new rows.
        cCount.setPN(cCount.getPN() + 1);
        requestData1();
    }


}
