/*
 * Lists a member's coupons page by page inside New_YHQFileActivity. position picks the coupon Type
 * sent to the server: 3 or 4. initDataPost posts page pn. onSuccess reads the paging info and the
 * page's rows, pre-checks the coupon whose ID matches the activity's mYHQNewBean, and appends the
 * rows to the adapter. Refresh clears the adapter and goes back to page 1, while load-more asks
 * for the next page. changeUI turns pull-to-load on only while fewer rows are loaded than the
 * server's total, and getResult returns the adapter's chosen coupon.
 */
package andr.members2.ui.fragment.yhq;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.ui.adapter.newadapter.YHQAdapter;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class YHQFragment extends MyFragment implements XListView.XListViewListener, NetCallBack {

    View layout;
    private YHQAdapter adapter;
    private XListView lv;
    private PageInfo pageInfo;
    private New_YHQFileActivity mContext;
    /**
     * A position of 1 requests Type 3 and any other value requests Type 4; the adapter also
     * receives it.
     */
    private int position;

    @SuppressLint("ValidFragment")
    public YHQFragment(int position) {
        // position is held only in this field. A fragment built with the no-argument constructor
        // keeps position 0 and requests Type 4.
        this.position = position;
    }

    @SuppressLint("ValidFragment")
    public YHQFragment() {
    }

    /**
     * The page number to request, starting at 1.
     */
    private int pn = 1;
    private List<YHQNewBean> beans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be hosted by New_YHQFileActivity, whose jzBean and
        // mYHQNewBean it reads.
        mContext = (New_YHQFileActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == layout) {
            layout = inflater.inflate(R.layout.fragment_yhq_details, null);
            initData();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (null != parent) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void initView() {
        adapter = new YHQAdapter(mContext, position);
        lv = (XListView) layout.findViewById(R.id.lv);
        lv.setAdapter(adapter);
        lv.setDividerHeight(0);
        lv.setRefreshListViewListener(this);
    }

    @Override
    public void onSuccess(String responseMsg, int requestCode) {
        Log.e("YHQFragment", responseMsg);
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, responseMsg);
            if (bean.success) {
                JSONObject parseObject = JSONObject.parseObject(bean.content);
                JSONObject pageData = parseObject.getJSONObject("PageData");
                // PageData carries both the paging totals and the DataArr row array.
                pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
                beans = JSON.parseArray(pageData.getString("DataArr"), YHQNewBean.class);
                // Marks the coupon already chosen in the activity, by matching IDs, so it appears
                // checked when it is loaded again.
                if (mContext.mYHQNewBean != null)
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).getID().equals(mContext.mYHQNewBean.getID()))
                            beans.get(i).setCheck(true);
                    }
                // addData appends rather than replaces, so successive pages build up in the
                // adapter until onRefresh clears it.
                adapter.addData(beans);
                adapter.notifyDataSetChanged();
                changeUI();
            }
        }
    }

    private void changeUI() {
        if (mContext != null) {
            // The list is updated on the activity's UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    // beans holds only the latest page, so this check looks at the page just
                    // received and not at all the rows loaded so far.
                    if (beans == null || beans.size() == 0) {
                        lv.setVisibility(View.GONE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        // If the total is 25 and two pages of 10 have loaded, 20 < 25 keeps
                        // load-more on. Once all 25 rows are loaded it turns off.
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initDataPost() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021027");
        // Without a member bean, openID and VipId are sent as empty strings.
        if (mContext.jzBean != null) {
            map.put("openID", mContext.jzBean.getOPENID());
            map.put("VipId", mContext.jzBean.getID());
        } else {
            map.put("openID", "");
            map.put("VipId", "");
        }
        map.put("PN", pn + "");
        map.put("PageData", "");
        if (position == 1) {
            map.put("Type", "3");
        } else {
            map.put("Type", "4");
        }
        // Request code 1 matches the only code onSuccess processes.
        XUitlsHttp.http().post(map, this, this, 1);
    }
    public YHQNewBean getResult(){
        // Returns the coupon selected in the adapter, for the host activity to read.
        return adapter.getReturnBean();
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared before page 1 is requested, so the refreshed page replaces the
        // old rows instead of being appended to them.
        adapter.clean();
        pn = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page, whose rows onSuccess appends after the ones already shown.
        pn += 1;
        initData();
    }

    @Override
    public void onFail(Object msg, int requestCode) {
    }

    void requestData1() {
    }
}
