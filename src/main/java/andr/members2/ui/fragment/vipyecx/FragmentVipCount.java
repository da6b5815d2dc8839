/*
 * Lists count-card summaries for the current shop, fetched from interface 21002070602, and can be
 * filtered by member code through a search box. Each request runs on a pool thread through
 * HttpServer.getDt, and postMessage hands the result back to the UI thread. On page 1 it replaces
 * the adapter contents; on later pages it appends to them. changeUI then sets the empty state,
 * load-more, and the totals shown in the header. Typing only sets a flag; a polling task started
 * in onResume checks that flag every 1.5 s and reloads, and the task stops once onPause clears
 * isTime. A scanned QR result is written into the search box and goes through the same path.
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
import andr.members2.ui.activity.New_VipExtraCountActivity;
import andr.members2.ui.adapter.newadapter.HYYCCountAdapter;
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class FragmentVipCount extends MyBaseFragment implements View.OnClickListener {
    private static final String TAG = "fbr";

    private XListView lv;
    private View view;
    private FragmentVipyecxBinding mBinding;
    private New_CXDetailsActivity activity;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a New_CXDetailsActivity, since the cast throws otherwise. Requests also
        // read the shop ID from activity.app.
        activity = (New_CXDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // resolved against any container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx, null, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    protected void initData() {

    }

    private TextView tvEmpty;
    private int pn = 1;
    private TextView tv_top_value;
    private TextView tv1, tv_price, tv_price2;

    @Override
    protected void initView() {
        // The search bar's clicks are routed to onClick, which only acts on the scan button.
        mBinding.includeLv.includeTitleSearch.setOnClick(this);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        tv1 = view.findViewById(R.id.tv1);
        tv_price = view.findViewById(R.id.tv_price);
        tv_price2 = view.findViewById(R.id.tv_price2);
        tv_top_value = view.findViewById(R.id.tv_top_value);
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);

        lv = view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changeUI learns that more rows exist than are shown.
        lv.setPullLoadEnable(false);
        lv.setDivider(ItemDecorationUtils.getDivider(getContext(), 15));
        adapter = new HYYCCountAdapter(activity, 1);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requsetData1();
            }


        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views, so they are subtracted before indexing
                // the adapter's beans. For example, with one header, position 3 maps to index 2.
                int realPosition = position - lv.getHeaderViewsCount();
                Intent intent = new Intent(activity, New_VipExtraCountActivity.class);
                intent.putExtra("bean", adapter.getBeans().get(realPosition));
                startActivity(intent);
            }
        });

        edtSearch = view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here. The new text, page 1 and isEdit are recorded, and the
                // polling task sends the request on its next tick.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is shown while there is text, and its listener is set again on
                // each change. Clearing the text fires this watcher again, which schedules an
                // unfiltered reload.
                if (edtSearch.getText().toString().length() > 0) {
                    mBinding.includeLv.includeTitleSearch.btnDelete.setVisibility(View.VISIBLE);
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

        // The first page is loaded as soon as the views are set up, without waiting for the
        // polling task.
        requsetData1();
    }

    private boolean isEdit;
    private EditText edtSearch;
    private String searchStr = "";

    /**
     * pn and searchStr are read when the pool thread runs the task, not when this method is
     * called. The other filter parameters are sent as empty strings.
     */
    private void requsetData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("InterfaceCode", "21002070602");
                map.put("Shops", activity.app.mMDInfoBean.ID);
                map.put("VipCode", searchStr);
                map.put("VipFlag", "");
                map.put("GoodsId", "");
                map.put("PN", pn + "");
                map.put("PageData", "");
                map.put("VipCount", "");
                // getDt is called directly on the pool thread, which then passes its result to
                // postMessage.
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });

    }

    private HYYCCountAdapter adapter;
    private List<HYYCCountBean> beans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    private void postMessage(HttpBean bean) {
        // View and adapter updates are posted to the UI thread, because this method is called from
        // the pool thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("fbr", bean.toString());
                if (bean.success) {
                    String content = bean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                    // DataInfo is parsed from the top level of the response, not from PageData. It
                    // supplies the card and member totals for the header.
                    dataInfo = JSON.parseObject(content, DataInfo.class);
                    beans = JSON.parseArray(jsonObject.getString("DataArr"), HYYCCountBean.class);
                    // The server's PN decides whether to clear: page 1 replaces the list, while
                    // later pages from load-more are appended.
                    if (pageInfo.getPN() == 1) {
                        adapter.clean();
                    }
                    adapter.addData(beans);
                }
                // changeUI also runs when the request fails, so the refresh and load-more
                // indicators stop. In that case beans and pageInfo keep their earlier values.
                changeUI();
            }
        });

    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();

        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Unlike the register list, this check runs after the new page is added. For example,
            // after 20 rows of a total of 35, load-more is enabled; at 35 of 35, it is disabled.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }

        // dataInfo stays null until the first successful response, so the header totals keep their
        // layout text until then.
        if (dataInfo != null) {
            tv_top_value.setText("共" + Utils.getContent(dataInfo.getCardCount()) + "项计次项目");
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        }

        adapter.notifyDataSetChanged();

    }

    //---------------开启一个子线程，定时检查搜索内容是否变化并重新请求
    private void TimeTask() {
        // The loop sleeps first and checks isTime only at the top, so it can run one more check
        // after onPause before it ends.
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
                                // The list is cleared and invalidated at once, so stale rows
                                // vanish before the filtered page arrives. isEdit is reset after
                                // the request is queued.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
                                requsetData1();
                                isEdit = false;
                            }
                        });
                    }


                }
            }
        });
    }

    private boolean isTime;

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isTime ends the polling loop, and onResume starts a new one, so no search
        // reload happens while the fragment is paused.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_nfc) {
            Intent i = new Intent();
            i.setClass(getActivity(), QRScanActivity.class);
            // The scanner is opened with request code 1, which is the code onActivityResult checks
            // for.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(i, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with extras is used. The "result" string is put into the search
        // box, which triggers the watcher and a reload on the next poll.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            edtSearch.setText(result);
        }
    }
}
