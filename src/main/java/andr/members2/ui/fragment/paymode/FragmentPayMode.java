/*
 * Account management screen. It loads the shop's account list on a pool thread, shows it in an
 * XListView, and opens the other paymode screens as fragments stacked over itself. showFragment
 * hides this fragment and adds the new one to the back stack, so going back makes this one visible
 * again. Forms that save successfully post a FragmentMessage with this class's simple name.
 * onMessageEvent stores that as a flag, and onHiddenChanged reloads the list once when the
 * fragment reappears with the flag set. Data flows from requestData1, through postMessage on the
 * worker thread, to changeUI on the UI thread.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui.adapter.newadapter.AccountManageAdapter;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户管理
 */
public class FragmentPayMode extends MyBaseFragment implements View.OnClickListener {


    /**
     * Replaced by each successful reply's parsed list; a failed reply leaves the previous list
     * here.
     */
    private List<AccountManageBean> dataBean = new ArrayList<>();
    private XListView lv;
    private TextView tvEmpty;
    private Button btnAdd;
    private Button btnInital;
    private Button btnTransform;
    /**
     * The fragment fields below are reassigned to a fresh instance on every click that opens them.
     */
    private FragmentPayModeDetail fragmentPayModeDetail;
    private Tab tab;
    private View view;
    private New_PayModeActivity activity;
    private AccountManageAdapter adapter;
    private ArrayList<String> list;
    private ArrayList<Integer> listIcon;
    private FragmentAddPayMode fragmentAddPayMode;
    private FragmentInitAccount fragmentInitAccount;
    private FragmentTransAccount fragmentTransAccount;
    private ImageView img_add;
    private LinearLayout ll_bottom;

    @SuppressLint("ValidFragment")
    public FragmentPayMode() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads this view field, so it depends on onCreateView having run first.
        view = inflater.inflate(R.layout.new_fragment_paymode, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        requestData1();
    }

    @Override
    protected void initView() {
        img_add = (ImageView) view.findViewById(R.id.img_add);
        img_add.setVisibility(View.VISIBLE);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.VISIBLE);
        btnAdd = (Button) view.findViewById(R.id.btnAdd);
        btnInital = (Button) view.findViewById(R.id.btnInital);
        btnTransform = (Button) view.findViewById(R.id.btnTransform);
        btnAdd.setOnClickListener(this);
        btnInital.setOnClickListener(this);
        btnTransform.setOnClickListener(this);
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        lv = (XListView) view.findViewById(R.id.lv);
        // Only pull-to-refresh is enabled; the list is loaded in one request and onLoadMore does
        // nothing.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new AccountManageAdapter(activity);
        lv.setAdapter(adapter);
        lv.setDividerHeight(0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header count is subtracted to map list positions to adapter rows. For
                // example, with one header view, position 1 selects bean 0.
                int index = position - lv.getHeaderViewsCount();
                AccountManageBean bean = adapter.getBeans().get(index);
                fragmentPayModeDetail = new FragmentPayModeDetail();
                Bundle bundle = new Bundle();
                // "AccountManageBean" is the same key FragmentPayDetail1 reads from its arguments
                // to pick the account.
                bundle.putSerializable("AccountManageBean", bean);
                fragmentPayModeDetail.setArguments(bundle);
                showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared first because changeUI appends with addData instead of
                // replacing the rows.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void showFragment(Fragment fragment, String tag) {
        // A null fragment is ignored and no transaction is started.
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Hiding instead of replacing keeps this fragment's view and list alive. Popping the
            // back stack reverses the hide, and onHiddenChanged(false) runs.
            transaction.hide(this);
            // Every caller in this class passes a newly constructed fragment, so in practice the
            // add branch runs.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fragment, fragment, tag);
            }
            // A back-stack entry is recorded, so popBackStack in the opened fragment undoes this
            // hide and add.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnAdd:
                // Opens the detail screen without arguments, unlike an item click, which passes
                // the selected account.
                fragmentPayModeDetail = new FragmentPayModeDetail();
                showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
                break;
            case R.id.btnInital:
                fragmentInitAccount = new FragmentInitAccount();
                showFragment(fragmentInitAccount, "FragmentInitAccount");
                break;
            case R.id.btnTransform:
                fragmentTransAccount = new FragmentTransAccount();
                showFragment(fragmentTransAccount, "FragmentTransAccount");
                break;
            case R.id.btn_left:
                // btn_left closes the whole activity rather than popping a fragment.
                activity.finish();
                break;

            case R.id.btn_right:
                // Opens the add form, whose successful save triggers this list's reload through
                // the FragmentMessage flag.
                fragmentAddPayMode = new FragmentAddPayMode();
                showFragment(fragmentAddPayMode, "FragmentAddPayMode");
                break;

            default:
                break;
        }
    }

    private void requestData1() {
        // The progress shown here is hidden in changeUI's UI-thread runnable.
        showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "210020901");
                // The shop ID comes from the application's shop info bean, and Filter is sent
                // empty.
                params.put("ShopId", activity.getApp().mMDInfoBean.ID);
                params.put("Filter", "");
                HttpBean dt = HttpServer.getInstance().getDt(params);
                postMessage(dt);
            }
        });
    }

    /**
     * Set by onMessageEvent and consumed by onHiddenChanged, so each successful save causes at
     * most one reload.
     */
    private boolean isRequestSuccess = false;
    /**
     * ThreadMode.MAIN delivers on the main thread, the same thread onHiddenChanged runs on, so the
     * flag is only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage message) {
        // Messages with any other mark are ignored and leave the flag as it was.
        if (message != null && message.getMARK().equals(FragmentPayMode.class.getSimpleName())) {
            isRequestSuccess = message.isRequestSuccess();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both conditions are needed, the fragment becoming visible and a save having been
        // reported. The flag is then cleared, so a later return without a save does not reload.
        if (!hidden &&isRequestSuccess) {
            adapter.clean();
            requestData1();
            isRequestSuccess = false;
        }
    }

    /**
     * Runs on the worker thread, so only parsing happens here. All view work is left to changeUI.
     */
    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());

        if (bean.success) {
            // The accounts are read from the "List" array inside the reply content.
            dataBean = JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), AccountManageBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    // addData appends. The refresh and reload paths clear the adapter before
                    // requesting, which keeps rows from repeating.
                    adapter.addData(dataBean);
                    lv.stopRefresh();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


}
