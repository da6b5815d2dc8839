/*
 * Shows a searchable, sortable, paged list of member balance and points records with running
 * totals, and opens a detail screen for a tapped row. initView wires the list, search box, sort
 * headers and scan button, then asks for page 1. requestData1 sends the query on a pool thread
 * using the shared fields searchStr, pn, OrderBy and OrderType. postMessage then moves to the UI
 * thread to parse the reply and fill the adapter, and changeUI updates the list, empty view and
 * totals. Typing does not query at once: it sets isEdit, and a polling task started in onResume
 * and stopped by onPause sends the query.
 */
package andr.members2.ui.fragment.vipyecx;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.FragmentVipyecxBinding;
import andr.members1.utils.MPools;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.helper.SortViewManager;
import andr.members2.ui.activity.New_CXDetailsActivity;
import andr.members2.ui.activity.New_YEJFChangeActivity;
import andr.members2.ui.adapter.newadapter.YEJFCountAdapter;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Is hosted by New_CXDetailsActivity, reads the shop ID from it and runs UI work through it; pn is
 * the 1-based page number sent with each request.
 */
public class FragmentVipInt extends MyBaseFragment implements View.OnClickListener {
    private XListView lv;
    private View view;
    private TextView tvEmpty;
    private YEJFCountAdapter yejfCountAdapter;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private List<YEJFCountBean> beans;
    private String searchStr = "";
    private EditText edtSearch;
    private TextView tv1;
    private TextView tv_price;
    private TextView tv_price2;
    private int pn = 1;
    private New_CXDetailsActivity activity;
    /**
     * Keeps the polling loop in TimeTask running; onResume sets it and onPause clears it.
     */
    private boolean isTime = false;
    /**
     * Set by the search watcher and cleared by the polling task once it has sent the query, so a
     * burst of keystrokes leads to one request on the next tick.
     */
    private boolean isEdit;
    private TextView tv_top_value;
    private FragmentVipyecxBinding mBinding;
    private SortViewManager mSortViewManager;
    /**
     * Sort column sent to the server: 0 balance, 1 points, 2 member, 3 date, chosen in the
     * initSort listener; OrderType is 1 for ascending and 0 for descending.
     */
    private int OrderBy = 0;
    private int OrderType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be New_CXDetailsActivity; any other host throws
        // ClassCastException here.
        activity = (New_CXDetailsActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx, null, false);
        view = mBinding.getRoot();
        return view;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.includeLv.includeTitleSearch.setOnClick(this);
        tv1 = view.findViewById(R.id.tv1);
        tv_price = view.findViewById(R.id.tv_price);
        tv_price2 = view.findViewById(R.id.tv_price2);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        lv = view.findViewById(R.id.listView);
        tv_top_value = view.findViewById(R.id.tv_top_value);
        // Placeholder totals shown until the first reply arrives and changeUI replaces them.
        tv_top_value.setText("共0位会员，总余额：0元，总积分：0");
        lv.setPullRefreshEnable(true);
        lv.setDivider(ItemDecorationUtils.getDivider(getContext(), 15));
        // Load-more starts off and is switched on by changeUI only once the server reports more
        // rows than the adapter holds.
        lv.setPullLoadEnable(false);
        lv.setHeaderDividersEnabled(false);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1; the adapter is cleared only when the reply reports PN
                // 1, so old rows stay visible until the new page lands.
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
            }
        });
        yejfCountAdapter = new YEJFCountAdapter(getActivity());
        lv.setAdapter(yejfCountAdapter);

        setXUX(lv);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // XListView counts its header views in the position, so they are subtracted to
                // index the adapter's own list.
                position = position - lv.getHeaderViewsCount();
                YEJFCountBean bean = yejfCountAdapter.getBeans().get(position);
                Intent intent = new Intent(activity, New_YEJFChangeActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
        //搜索查询
        edtSearch = view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text and resets to page 1, but only flags the change;
                // TimeTask sends the request on its next tick.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtSearch.getText().toString().length() > 0) {
                    mBinding.includeLv.includeTitleSearch.btnDelete.setVisibility(View.VISIBLE);
                    // Clearing the text from the delete button fires this watcher again, which
                    // hides the button and queues a query with an empty search.
                    mBinding.includeLv.includeTitleSearch.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    mBinding.includeLv.includeTitleSearch.btnDelete.setVisibility(View.GONE);
                }
            }
        });


        initSort();

        requestData1();
    }

    private void initSort() {
        mBinding.includeLv.rlSort.setVisibility(View.VISIBLE);

        RelativeLayout rlBalance = (RelativeLayout) view.findViewById(R.id.rl_balance);
        TextView tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        ImageView ivBalance = (ImageView) view.findViewById(R.id.iv_balance);

        RelativeLayout rlIntegral = (RelativeLayout) view.findViewById(R.id.rl_integral);
        TextView tvIntegral = (TextView) view.findViewById(R.id.tv_integral);
        ImageView ivIntegral = (ImageView) view.findViewById(R.id.iv_integral);

        RelativeLayout rlVip = (RelativeLayout) view.findViewById(R.id.rl_vip);
        TextView tvVip = (TextView) view.findViewById(R.id.tv_vip);
        ImageView ivVip = (ImageView) view.findViewById(R.id.iv_vip);

        RelativeLayout rlDate = (RelativeLayout) view.findViewById(R.id.rl_date);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        ImageView ivDate = (ImageView) view.findViewById(R.id.iv_date);


        mSortViewManager = new SortViewManager(getActivity());
        mSortViewManager.setTextColor(R.color.ui_commodity_sort_unselected, R.color.ui_commodity_sort_selected);
        mSortViewManager.setIcon(R.drawable.ic_sort_defalut, R.drawable.ic_asc, R.drawable.ic_desc);//设置图标
        mSortViewManager.addView(rlBalance, tvBalance, ivBalance);
        mSortViewManager.addView(rlIntegral, tvIntegral, ivIntegral);
        mSortViewManager.addView(rlVip, tvVip, ivVip);
        mSortViewManager.addView(rlDate, tvDate, ivDate);

        mSortViewManager.initStatus(false);

        // 按所选排序项设置排序字段和升降序，并从第一页重新查询
        mSortViewManager.setOnSelectedListener(new SortViewManager.OnSelectedListener() {
            @Override
            public void onSelectedClick(int viewId, boolean isAscending) {
                switch (viewId) {
                    case R.id.rl_balance:
                        OrderBy = 0;
                        break;
                    case R.id.rl_integral:
                        OrderBy = 1;
                        break;
                    case R.id.rl_vip:
                        OrderBy = 2;
                        break;
                    case R.id.rl_date:
                        OrderBy = 3;
                        break;
                }
                if (isAscending) {
                    OrderType = 1;
                } else {
                    OrderType = 0;
                }
                pn = 1;
                requestData1();
            }
        });
    }


    public void setXUX(ListView lv) {
    }

    /**
     * The HTTP call runs on an MPools worker, and the field values are read when the task runs,
     * not when it is queued; fields the server fills are sent empty.
     */
    private void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                params.put("InterfaceCode", "21002070601");
                params.put("Shops", activity.app.mMDInfoBean.ID);
                params.put("VipCode", searchStr);
                params.put("VipFlag", "");
                params.put("PN", pn + "");
                params.put("PageData", "");
                params.put("VipCount", "");
                params.put("TotalMoney", "");
                params.put("TotalIntegral", "");
                params.put("OrderBy", OrderBy + "");
                params.put("OrderType", OrderType + "");
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean);
            }
        });
    }

    /**
     * Runs on the UI thread because the adapter and views may only be touched there.
     */
    private void postMessage(final HttpBean httpBean) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("fbr", httpBean.toString());
                if (httpBean.success) {
                    String content = httpBean.content;
                    // The reply holds the page data under PageData (paging info plus the DataArr
                    // row array), while the member count and totals sit at the top level and are
                    // read into DataInfo.
                    JSONObject PageData = JSONObject.parseObject(content).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(PageData.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(content, DataInfo.class);
                    beans = JSON.parseArray(PageData.getString("DataArr"), YEJFCountBean.class);
                    // Page 1 replaces the list and later pages are appended, so refresh, search
                    // and sort show fresh results while load-more grows the list.
                    if (pageInfo.getPN() == 1) {
                        yejfCountAdapter.clean();
                    }
                    yejfCountAdapter.addData(beans);
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        // Both spinners stop on every reply, failed ones included, because postMessage always
        // calls changeUI.
        lv.stopRefresh();
        lv.stopLoadMore();
        //处理列表UI
        if (beans != null && beans.size() > 0) {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are held than the server total; for example 20
            // of 45 keeps it on, and 45 of 45 turns it off.
            if (yejfCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
            //处理统计
            if (dataInfo != null) {
                // The same totals go into the combined top line and into three separate text
                // views; each value passes through Utils.getContent before display.
                tv_top_value.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员，总余额：" +
                        Utils.getContent(dataInfo.getTotalMoney()) + "元，总积分：" +
                        Utils.getContent(dataInfo.getTotalIntegral()));
                tv1.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
                tv_price.setText("，总余额：" + Utils.getContent(dataInfo.getTotalMoney()) + "元，");
                tv_price2.setText("总积分：" + Utils.getContent(dataInfo.getTotalIntegral()));
            }
            yejfCountAdapter.notifyDataSetChanged();
        } else {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Polls every 1500 ms on a pool thread while isTime is true; onPause stops it after the
     * current sleep. When isEdit is set it clears the list and sends the query on the UI thread,
     * so a search goes out at most 1.5 s after typing stops.
     */
    private void TimeTask() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                yejfCountAdapter.clean();
                                yejfCountAdapter.notifyDataSetInvalidated();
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
    public void onResume() {
        super.onResume();
        isTime = true;
        // The polling loop is started again on every resume, so search works again after returning
        // to this screen.
        TimeTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(getActivity(), QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 ties the scan result to onActivityResult below.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            // Putting the scanned code into the search box fires the text watcher, so the scan
            // result is searched on the next polling tick like typed text.
            edtSearch.setText(result);
        }

    }
}
