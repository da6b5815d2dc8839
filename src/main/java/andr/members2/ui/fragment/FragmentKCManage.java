/*
 * Lists the current shop's stock page by page in an XListView, with a search box that filters by
 * the typed text. The first page is requested when the view is created. Pulling down or editing
 * the search text resets to page 1, clears the adapter and requests again, while load-more asks
 * for the next page and appends it. Replies arrive through NetCallBack.onSuccess, which adds the
 * page, keeps load-more enabled only while pages remain, and swaps between the list and the empty
 * view. Every request reads the shared pn and searchStr fields.
 */
package andr.members2.ui.fragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.adapter.newadapter.KCManageAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商品档案 - 库存管理: 本店商品的库存分页列表, 可按名称或编码搜索.
 */
public class FragmentKCManage extends Fragment implements NetCallBack {

    private View view;
    private XListView lv;
    private TextView tvEmpty;
    private KCManageAdapter adapter;
    private PageInfo pageInfo;
    /**
     * A page number starting at 1 and sent as PN; load-more raises it and refresh resets it.
     */
    private int pn = 1;
    private String searchStr = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        // 标题栏由宿主页面(两个单选标签)提供
        view.findViewById(R.id.tab).setVisibility(View.GONE);
        // initView must run before the first request, because onSuccess uses the lv, tvEmpty and
        // adapter it assigns.
        initView();
        requestData1();
        return view;
    }

    private void initView() {
        lv = (XListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        EditText etSearch = (EditText) view.findViewById(R.id.edt_Search);
        etSearch.setHint("请输入商品名称或编码");
        lv.setPullRefreshEnable(true);
        // Load-more starts off and is only turned on after a reply reports further pages.
        lv.setPullLoadEnable(false);
        adapter = new KCManageAdapter(getActivity());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pn is raised before the request so that the next page is the one requested.
                pn++;
                requestData1();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text starts a new first-page search, giving one request per
                // edit.
                searchStr = s.toString().trim();
                refresh();
            }
        });
    }

    private void refresh() {
        pn = 1;
        // The adapter is cleared before the request so the reply replaces the old results instead
        // of extending them.
        adapter.clean();
        adapter.notifyDataSetChanged();
        requestData1();
    }

    private void requestData1() {
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021241");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("CategoryId", "");
        // Keys are sent exactly as spelled, including Satus.
        map.put("Satus", "-1");
        map.put("ZeroQty", "-1");
        map.put("Filter", searchStr);
        map.put("OrderType", "");
        map.put("OrderMode", "");
        map.put("PN", pn + "");
        // The host activity must implement Cances or this cast throws ClassCastException; the
        // callbacks never read request code 1.
        XUitlsHttp.http().post(map, this, (Cances) getActivity(), 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Drops a reply that arrives before onCreateView has assigned view.
        if (view == null) {
            return;
        }
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        lv.stopRefresh();
        lv.stopLoadMore();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            List<KCmanageBean> list = JSON.parseArray(pageData.getString("DataArr"), KCmanageBean.class);
            adapter.addData(list);
        } else {
            Utils.toast(bean.message);
        }
        adapter.notifyDataSetChanged();
        // Load-more stays on only while the returned page is before the last: PN 2 of a PageNumber
        // of 3 enables it, and PN 3 of 3 disables it. After a failed reply, the previous pageInfo
        // still decides.
        lv.setPullLoadEnable(pageInfo != null && pageInfo.getPN() < pageInfo.getPageNumber());
        // The empty state depends on the adapter's total row count, not on this page alone.
        boolean empty = adapter.getCount() == 0;
        lv.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // A failure only stops the indicators and leaves the list and pn as they were.
        if (view != null) {
            lv.stopRefresh();
            lv.stopLoadMore();
        }
    }
}
