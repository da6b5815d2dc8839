/*
 * Shows the details of one issued card bill and lets the user switch it between enabled and
 * stopped. onCreate reads BILLID and PreCardBean from the arguments. onActivityCreated fetches the
 * bill on the MPools pool, parses the obj field of the reply into dataBean and binds it, with the
 * card bean, on the UI thread. The commit button sends a request whose code depends on ISVALID,
 * and on success it posts a list-refresh event and clears the back stack. dataBean is written on a
 * pool thread and read by the toggle request, so the code sent depends on whether the first load
 * has finished.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentCheckPrecard1Binding;
import andr.members1.utils.MPools;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.bean.dianpu.PreCardCheckBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class FragmentCheckCard1 extends Fragment implements View.OnClickListener {

    private New_PreferentialActivity activity;

    private String billid;
    private PreCardBean preCardBean;

    private NewFragmentCheckPrecard1Binding mBinding;

    private PreCardCheckBean dataBean;

    public FragmentCheckCard1() {
    }

    /**
     * Arguments are attached only when non-null. Without them billid stays null, and both requests
     * send a null BillId.
     */
    public static FragmentCheckCard1 newInstance(Bundle args) {
        FragmentCheckCard1 fragment = new FragmentCheckCard1();
        // 可携带数据
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billid = getArguments().getString("BILLID");
            // PreCardBean is only bound to the layout for display, and the requests use billid
            // alone.
            preCardBean = (PreCardBean) getArguments().getSerializable("PreCardBean");
        }

        activity = (New_PreferentialActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_precard1, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setOnClick(this);
        // Loading starts here, once the host activity exists, because changeUI posts its work
        // through activity.runOnUiThread.
        initData();
        initView();


    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        mBinding.getRoot().findViewById(R.id.btn_left).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                if (activity != null) {
                    activity.getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Sends the toggle request when the view is btnCommit, and any other id is ignored.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;
        }
    }


    private void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                // The request runs on the MPools pool so the getDt call stays off the UI thread,
                // and postMessage then runs on that same pool thread.
                map.put("InterfaceCode", "210021024_01");
                map.put("BillId", billid);
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage(hb);
            }
        });

    }

    private void postMessage(final HttpBean hb) {
        Log.e("fbr", hb.toString());
        // Only a successful reply replaces dataBean. On failure the previous value, null at first,
        // is kept, but the layout is still rebound.
        if (hb.success) {
            JSONObject jb = JSONObject.parseObject(hb.content);
            // The bill sits under the obj key of the JSON content, so a reply like {"obj":{...}}
            // becomes a PreCardCheckBean.
            String list = jb.getString("obj");
            dataBean = JSON.parseObject(list, PreCardCheckBean.class);
        }

        changeUI();
    }

    private void changeUI() {
        // The binding setters are applied on the UI thread because postMessage runs on a pool
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.setBean(dataBean);
                mBinding.setCardBean(preCardBean);
            }
        });
    }

    private void requestData2() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                // ISVALID 0 picks 210021028. Any other value, or a bean that has not loaded, picks
                // 210021025.
                if (dataBean != null && dataBean.getISVALID() == 0) {
                    map.put("InterfaceCode", "210021028");//开启
                } else {
                    map.put("InterfaceCode", "210021025");//停用
                }

                map.put("BillId", billid);
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage2(hb);
            }
        });

    }

    private void postMessage2(final HttpBean hb) {
        Log.e("fbr", hb.toString());
        // A failed reply is only logged: no toast is shown and the screen stays open.
        if (hb.success) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.toast(hb.message);
                    // Posts event EVENT_UPDATE_DATA_PROMOTION_LIST, the same code FragmentIssueCommit posts after issuing.
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, not
                    // only the top one, which leaves this detail screen and the screens stacked
                    // under it.
                    getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            });

        }
    }
}
