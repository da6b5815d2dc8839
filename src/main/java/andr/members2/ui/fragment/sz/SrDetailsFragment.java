/*
 * Shows one page of a shop's funds detail list (income, expense or turnover, picked by pageNo 0, 1
 * or 2) under a label with the day's total from showMoney. onCreateView builds the XListView once
 * and asks for the first page. initDataPost posts the request, and the reply comes back to
 * onSuccess or onFail. onSuccess parses the reply and hands it to initLV. The page number lives in
 * the inherited cCount: onRefresh sets it to 1, onLoadMore raises it and onFail lowers it, while
 * initLV reads the returned PN to decide between replacing and appending rows.
 */
package andr.members2.ui.fragment.sz;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.SRBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.YXDetailsAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 资金账户(收入,支出,流水)
 */
public class SrDetailsFragment extends MyFragment implements View.OnClickListener, NetCallBack, XListView.XListViewListener {
    private XListView lv;
    private PageInfo pageInfo;
    private List<SRBean> srBeans;
    private YXDetailsAdapter adapter;
    /**
     * 0 means income, 1 expense and 2 turnover, and the value picks both the interface code and
     * the label text. Any other value sends no InterfaceCode and leaves the label with its layout
     * text.
     */
    private int pageNo;
    private TextView tv_info;
    /**
     * Day total shown in the label, formatted through Utils.m2.
     */
    private Float showMoney;

    @SuppressLint("ValidFragment")
    public SrDetailsFragment(){
    }

    @SuppressLint("ValidFragment")
    public SrDetailsFragment(int pageNo,Float showMoney){
        super();
        this.pageNo=pageNo;
        this.showMoney=showMoney;
        // Kept as arguments too: a fragment the system recreates through the no-argument
        // constructor reads them back in onCreate.
        Bundle args = new Bundle();
        args.putInt("pageNo", pageNo);
        args.putSerializable("showMoney", showMoney);
        setArguments(args);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values the two-argument constructor stored, so arguments holding pageNo
        // and showMoney must have been set before the fragment is created.
        pageNo = getArguments().getInt("pageNo");
        showMoney = (Float) getArguments().getSerializable("showMoney");
    }

    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only once and then kept, so the list, the adapter and the loaded rows
        // survive later onCreateView calls, and the first request is sent only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sz_details, null);
            lv = (XListView) view.findViewById(R.id.lv);
            lv.setPullLoadEnable(false);
            setXUX(lv);
            adapter = new YXDetailsAdapter(getActivity());
            lv.setAdapter(adapter);
            lv.setRefreshListViewListener(this);
            initDataPost();
            tv_info= (TextView) view.findViewById(R.id.tv_info);
            switch (pageNo){
                case 0:
                    tv_info.setText("今日收入:"+ Utils.m2(showMoney));
                    break;
                case 1:
                    tv_info.setText("今日支出:"+ Utils.m2(showMoney));
                    break;
                case 2:
                    tv_info.setText("今日营业额:"+ Utils.m2(showMoney));
                    break;
            }
        } else {
            // A view can have only one parent, so the cached view is detached from its previous
            // container before it is returned for a new one.
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initDataPost() {
        Map<String,String> map=new LinkedHashMap<>();
        MyApplication application = MyApplication.getmDemoApp();
        switch (pageNo){
            case 0:

                map.put("InterfaceCode","210020202");
                break;
            case 1:

                map.put("InterfaceCode","210020203");
                break;
            case 2:
                map.put("InterfaceCode","210020204");
                break;

        }

        // The shop comes from the application's current shop info, and PN is the page number kept
        // in cCount.
        map.put("ShopID",application.mMDInfoBean.ID);
        map.put("PageData","");
        map.put("PN",cCount.getPN()+"");
        // This fragment is passed as the callback, so the reply arrives in onSuccess or onFail.
        XUitlsHttp.http().post(map,this, this,1);
    }

    @Override
    public void onSuccess(String content, int type) {
        Log.e("devlog",content);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (httpBean.success) {
            // The list rows come from PageData.DataArr, and the paging fields (PN, PageNumber) are
            // parsed from the PageData object itself.
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            jsonObject = jsonObject.getJSONObject("PageData");
            srBeans = JSONArray.parseArray(jsonObject.getString("DataArr"), SRBean.class);
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            initLV();
        } else {
            onFail(httpBean.getMessage(), type);
        }
    }
    private void initLV() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Page 1 replaces the list (onCreateView and the lazy load both ask for it); later pages
        // are appended in order.
        if (pageInfo.getPN() == 1) adapter.clean();
        adapter.addData(srBeans);
        adapter.notifyDataSetChanged();
        if (srBeans != null&&srBeans.size()!=0) {
            lv.setVisibility(View.VISIBLE);
            // Pull-up loading stays on only while more pages exist. For example, PN 2 of
            // PageNumber 3 enables it, and PN 3 of 3 disables it.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            // An empty or missing page hides the whole list.
            lv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        // The rows are cleared at once, so the old list is not shown while page 1 is fetched.
        adapter.clean();
        adapter.notifyDataSetChanged();
        cCount.setPN(1);
        initDataPost();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page, and initLV appends it because its PN is above 1.
        cCount.setPN(cCount.getPN() + 1);
        initDataPost();
    }

    @Override
    public void onFail(Object content, int type) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // onLoadMore raised the page before the request: the failed page is asked for again next time.
        if (cCount.getPN() > 1) cCount.setPN(cCount.getPN() - 1);
        Utils.toast(content.toString());
    }
}
