/*
 * Lists time-slot card statistics across members, filtered by a member code typed in or read by QR
 * scan. `requsetData1` runs a blocking request on a pool thread. `postMessage` then moves to the
 * UI thread to merge the page into the adapter and call `changeUI`. Typing only records the search
 * text and raises `isEdit`. A polling loop started in `onResume` and stopped in `onPause` checks
 * that flag every 1.5 seconds and runs the search. Tapping a row opens that card's detail screen
 * with the row's bean.
 */
package andr.members2.ui.fragment.vipyecx;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.FragmentVipyecxBinding;
import andr.members1.utils.MPools;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui.activity.New_CXDetailsActivity;
import andr.members2.ui.activity.New_VipExtraTimeActivity;
import andr.members2.ui.adapter.newadapter.HYYCCountAdapter;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * 会员时段卡统计Fragment
 */

public class FragmentVipTime extends MyBaseFragment implements View.OnClickListener {
    private static final String TAG = "fbr";

    private New_CXDetailsActivity activity;
    private List<HYYCCountBean> beans;
    private HYYCCountAdapter adapter;

    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private int pn = 1;
    private String searchStr = "";
    private boolean isEdit;
    private boolean isTime;
    private EditText edtSearch;

    private TextView tvEmpty, tv1, tv_price, tv_price2, tv_top_value;
    private View view;
    private XListView lv;

    private FragmentVipyecxBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a `New_CXDetailsActivity`. Its `app` field supplies the shop ID for
        // every request.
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
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tv_top_value = (TextView) view.findViewById(R.id.tv_top_value);

        // The shared layout has more summary fields than this screen uses. Only the card and
        // member counts are shown.
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);

        lv = (XListView) view.findViewById(R.id.listView);
        // Load-more starts off and is turned on by `changeUI` only when the server reports more
        // rows than are shown.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include the XListView's header rows, so these are subtracted to
                // index into the adapter's own bean list.
                int index = position - lv.getHeaderViewsCount();
                Intent intent = new Intent(activity, New_VipExtraTimeActivity.class);
                intent.putExtra("bean", adapter.getBeans().get(index));
                startActivity(intent);
            }
        });

        adapter = new HYYCCountAdapter(activity, 0x02);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Page 1 is not cleared here. `postMessage` clears the adapter when the reply
                // reports page 1.
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requsetData1();
            }
        });

        edtSearch = ((EditText) view.findViewById(R.id.edt_Search));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the state is recorded here. The request is sent by the polling loop in
                // `TimeTask`, so each keystroke does not start its own request.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtSearch.getText().toString().length() > 0) {
                    mBinding.includeLv.includeTitleSearch.btnDelete.setVisibility(View.VISIBLE);
                    // A new click listener is set on every change that leaves text. Clearing the
                    // field runs this watcher again, which hides the button.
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

        requsetData1();
    }

    private void requsetData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // This runs on a pool thread, and `getDt` blocks until the reply arrives.
                // `searchStr` and `pn` are read when the task runs, not when it was queued.
                HashMap<String, String> map = new HashMap<>();
                map.put("InterfaceCode", "21002070603");
                // `VipCode` carries the search text, and an empty string sends no filter.
                map.put("Shops", activity.app.mMDInfoBean.ID);
                map.put("VipCode", searchStr);
                map.put("VipFlag", "");
                map.put("GoodsId", "");         //商品id
                map.put("PN", pn + "");
                map.put("PageData", "");
                map.put("VipCount", "");

                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    /**
     * 会员时段卡消费统计
     */
    private void postMessage(final HttpBean httpBean) {
        // UI work must run on the main thread, while the reply arrives on the pool thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, httpBean.toString());
                if (httpBean.success) {
                    String json = httpBean.content;

                    JSONObject jsonObject = JSONObject.parseObject(json);
                    JSONObject datas = jsonObject.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(datas.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(json, DataInfo.class);

                    String dataPacks = datas.getString("DataArr");

                    beans = JSON.parseArray(dataPacks, HYYCCountBean.class);
                    // The server's own page number decides when to replace the list rather than
                    // append. This covers refresh and new searches, since both reset `pn` to 1.
                    if (pageInfo.getPN() == 1) {
                        adapter.clean();
                    }
                    adapter.addData(beans);
                }
                // This runs even when the request fails, so the refresh and load-more indicators
                // are always stopped. `beans` then keeps its previous page.
                changeUI();
            }
        });
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // `beans` is only the last page received, so an empty later page hides the whole list.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // For example, with a total of 45, after pages of 20 and 20 the count is 40, so
            // load-more stays on. At 45 it turns off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        // The header totals come from the top level of the reply, not from `PageData`.
        if (dataInfo != null) {
            tv_top_value.setText("共" + Utils.getContent(dataInfo.getCardQty()) + "张时段卡");
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Each tick sleeps 1.5 seconds, then runs at most one search if text changed. For example,
     * typing "12" and then "123" within one tick sends a single request for "123". The loop ends
     * once `isTime` is false, after its current sleep.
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
                                // Old results are cleared before the search request goes out, so
                                // rows from the previous filter are not mixed in.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requsetData1();
                                // The flag is cleared only after the request is queued. Text typed
                                // before this point is still covered, because the pool task reads
                                // `searchStr` when it runs.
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
        // Stops the polling loop so it does not keep calling into the activity while the fragment
        // is paused.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // A new polling task is started on each resume, paired with the flag reset in `onPause`.
        TimeTask();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_nfc) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), QRScanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1 ties the scan result to `onActivityResult` below.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("result");
                // Setting the text fires the watcher, which marks a search as pending, so the
                // scanned code is searched on the next poll.
                edtSearch.setText(result);
            }
        }
    }
}
