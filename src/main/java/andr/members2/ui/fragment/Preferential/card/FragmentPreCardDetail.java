/*
 * Shows a paged, pull-to-refresh list of card usage records for one month. The fragment is marked
 * deprecated and must be hosted by New_PreferentialActivity. onCreateView builds the list and sets
 * the month label to the current month, and onActivityCreated fires the first request.
 * requestData1 sends the month label and page number from a pool thread, and postMessage appends
 * the returned page on the UI thread. changeUI then toggles the empty view and load-more. Refresh
 * and picking a new month both clear the list and restart at page 1; load-more advances the page.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui.adapter.newadapter.PreCardUseDetailAdapter;
import andr.members2.utils.TimePickerDialog;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class FragmentPreCardDetail extends Fragment implements View.OnClickListener {
    private View view;
    private XListView lv;
    private TextView tvDate;
    private New_PreferentialActivity activity;
    /**
     * One-based page number sent as PN; reset to 1 on refresh or a new month, and incremented on
     * load-more.
     */
    private int pn = 1;
    private PreCardUseDetailAdapter adapter;
    /**
     * The same yyyy-MM format drives the label and, through tvDate's text, the DateStr request
     * parameter.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Holds only the most recently received page, not everything in the adapter.
     */
    private List<PreCardUseBean> preCardUseBeans;
    private PageInfo pageInfo;
    private TimePickerDialog mTimePickerDialog;
    private Tab tab;

    @SuppressLint("ValidFragment")
    public FragmentPreCardDetail() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast fails with ClassCastException if the host is any other activity.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_pre_card_detail, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, because requestData1 calls
        // activity.showProgress and reads app state through it.
        initData();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        View ll_tab = view.findViewById(R.id.ll_tab);
        ll_tab.setVisibility(View.VISIBLE);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvDate.setOnClickListener(this);
        View tvAll = view.findViewById(R.id.tvAll);
        tvAll.setOnClickListener(this);

        tab = (Tab) view.findViewById(R.id.tab);
        tab.setTitle("卡券使用明细");
        tab.setBtnRightVisible(View.INVISIBLE);

        view.findViewById(R.id.btn_left).setOnClickListener(this);

        lv = (XListView) view.findViewById(R.id.lv);
        // Load-more starts off; changeUI turns it on only while fewer rows are loaded than the
        // server's total.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new PreCardUseDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared before page 1 is fetched again, so a refresh does not
                // duplicate rows.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
            }
        });
        setTextDate();

    }

    private void setTextDate() {
        //获取系统当前时间
        Date date = new Date(System.currentTimeMillis());
        tvDate.setText(simpleDateFormat.format(date));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAll:
            // Both views fall through to the same month picker.
            case R.id.tvDate:
                showdialog();
                break;
            case R.id.btn_left:
                // Leaves by popping the fragment back stack, not by finishing the activity.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

        }
    }

    private void showdialog() {
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(activity, false);
        mChangeBirthDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener1() {

            @Override
            public void onClick(String year, String month, String day, String hour, String min) {
                // Year, month and day are joined and parsed by Utils.getNewDate1, but only year
                // and month survive the yyyy-MM format, so the chosen day has no effect on the
                // query.
                Date date = Utils.getNewDate1(year + month + day);
                String text = simpleDateFormat.format(date);
                tvDate.setText(text);
                pn = 1;
                adapter.clean();
                // The old month's rows are cleared and the list redrawn before the new request
                // returns.
                adapter.notifyDataSetChanged();
                requestData1();
            }

        });
    }

    private void requestData1() {
        activity.showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, String> lm = new LinkedHashMap<>();
                lm.put("InterfaceCode", "210021026");
                lm.put("ShopId", activity.getApp().mMDInfoBean.ID);
                // The label text is the query month, for example a label showing yyyy-MM is sent
                // unchanged as DateStr.
                lm.put("DateStr", tvDate.getText().toString().trim());
                lm.put("UserName", "");
                lm.put("PN", pn + "");

                HttpBean httpBean = HttpServer.getInstance().getDt(lm);
                postMessage(httpBean);
            }
        });
    }

    private void postMessage(final HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgress();
                // On failure nothing is added, but changeUI still runs so the refresh and
                // load-more indicators stop.
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: as a PageInfo for the total count, and for its
                    // DataArr array, which holds the rows.
                    pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    preCardUseBeans = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), PreCardUseBean.class);
                    // The page is appended; only refresh and month changes clear earlier rows.
                    adapter.addData(preCardUseBeans);
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        // Both indicators are stopped, whichever action started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        // Emptiness is judged by the latest page, not by the adapter's count; after a failed
        // request preCardUseBeans keeps the previous page's value.
        if (preCardUseBeans != null && preCardUseBeans.size() != 0) {
            view.findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // For example, 20 rows loaded of a total of 45 enables load-more, while 45 of 45
            // disables it.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            lv.setVisibility(View.GONE);
            view.findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
