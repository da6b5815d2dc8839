/*
 * Shows one promotion's details and lets the user end or resume it, or open it for editing. The
 * PrePromotionBean passed under "BILLID" supplies the bill id. initData requests the details with
 * tag 1, and onSuccess routes the reply to postMessage, which parses the "obj" field into dataBean
 * and redraws through changeUI. The commit button sends a stop or resume request with tag 2; when
 * it succeeds, a list-refresh event is broadcast and the back stack is cleared. The edit icon
 * opens FragmentIssuePrePromotion with dataBean, and a FragmentMessage addressed to this class
 * sets isRefresh so the details are fetched again when this fragment reappears.
 */
package andr.members2.ui.fragment.Preferential.Promotion;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.bean.dianpu.PrePromotionCheckBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCheckPromotion extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private NewFragmentCheckPromotionBinding mBinding;
    private New_PreferentialActivity activity;
    private View view;
    /**
     * Promotion received from the caller; its bill id and ISSTOP flag drive both requests and the
     * button label. It is read without null checks, so the "BILLID" argument must be present.
     */
    private PrePromotionBean bean;
    /**
     * Set only from FragmentMessage and kept at the last received value; while true, every unhide
     * triggers a refetch.
     */
    private boolean isRefresh = false;
    /**
     * Details from the last successful tag-1 reply. It is null until then, which makes changeUI
     * return early and hands the editor a null bean.
     */
    private PrePromotionCheckBean dataBean;

    @SuppressLint("ValidFragment")
    public FragmentCheckPromotion() {
    }

    public static FragmentCheckPromotion newInstance(Bundle args) {
        FragmentCheckPromotion fragment = new FragmentCheckPromotion();
        if (null != args) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PrePromotionBean) getArguments().getSerializable("BILLID");
        }
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_promotion, container, false);
        view = mBinding.getRoot();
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
        // A stopped promotion offers resume (恢复活动); a running one offers end (结束活动).
        if (bean.getISSTOP()) {
            mBinding.btnCommit.setText("恢复活动");
        } else {
            mBinding.btnCommit.setText("结束活动");
        }


        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_edit_dark);
        mBinding.tab.setBtnRightAddListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;
            case R.id.btn_left:
                // Pops only the top entry, returning to the screen that added this one.
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.img_add:
                // Passing the fetched details makes the editor open in edit mode; if dataBean is
                // still null, the editor finds no bean and opens blank as a new promotion.
                Bundle b = new Bundle();
                b.putSerializable("PrePromotionCheckBean", dataBean);
                showFragment(FragmentIssuePrePromotion.newInstance(b), "FragmentIssuePrePromotion");
                break;
        }
    }


    /**
     * Only messages whose mark equals this class's simple name count; FragmentIssuePrePromotion
     * posts one with true after a successful save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage message) {
        if (message != null && message.getMARK().equals(FragmentCheckPromotion.class.getSimpleName())) {
            isRefresh = message.isRequestSuccess();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when becoming visible with a refresh pending, for example after the
        // editor pops itself and this hidden fragment is shown again.
        if (!hidden && isRefresh) {
            requestData1();
        }
    }

    private void requestData1() {

        HashMap<String, String> map = new LinkedHashMap<>();

        map.put("InterfaceCode", "210021003");
        map.put("BillId", bean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 1);
    }


    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            // The reply content is a JSON object whose "obj" field holds the promotion as a JSON
            // string. On failure dataBean keeps its previous value, and changeUI redraws that.
            String str = JSONObject.parseObject(httpBean.content).getString("obj");
            dataBean = JSON.parseObject(str, PrePromotionCheckBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        if (dataBean == null) {
            return;
        }
        mBinding.tvCaption.setText(dataBean.getCAPTION());
        // A null remark is hidden with INVISIBLE, which keeps its space in the layout; an empty
        // string is still shown.
        if (dataBean.getREMARK1() == null) {
            mBinding.tvRemark1.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark1.setVisibility(View.VISIBLE);
            mBinding.tvRemark1.setText(dataBean.getREMARK1());
        }
        if (dataBean.getREMARK2() == null) {
            mBinding.tvRemark2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark2.setVisibility(View.VISIBLE);
            mBinding.tvRemark2.setText(dataBean.getREMARK2());
        }
        if (dataBean.getREMARK3() == null) {
            mBinding.tvRemark3.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark3.setVisibility(View.VISIBLE);
            mBinding.tvRemark3.setText(dataBean.getREMARK3());
        }
        mBinding.tvPhone.setText("活动热线：" + Utils.getContent(dataBean.getTEL()));
        mBinding.tvAddress.setText(dataBean.getADDRESS());
        mBinding.tvTime.setText(dataBean.getDATENAME());
    }

    private void requestData2() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Chooses the request by current state, one code when stopped and another when running;
        // both carry the same BillId.
        if (bean.getISSTOP()) {
            map.put("InterfaceCode", "210021006");
        } else {
            map.put("InterfaceCode", "210021004");
        }
        map.put("BillId", bean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void postMessage2(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        Utils.toast(httpBean.message);
        // On success the list is told to reload and the whole back stack is popped, closing this
        // screen; on failure only the server message is toasted.
        if (httpBean.success) {
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Each reply is wrapped as a success-flagged HttpBean; the what tag (1 for details, 2 for
        // stop/resume) picks the handler.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (what) {
            case 1:
                postMessage(httpBean);
                break;
            case 2:
                postMessage2(httpBean);
                break;

        }
    }

    @Override
    public void onFail(Object object, int what) {

    }

    /**
     * Hides this fragment instead of replacing it, so its state survives and onHiddenChanged fires
     * when back is pressed. The new fragment goes into the R.id.fragment container, and
     * commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    private void showFragment(Fragment fragment, String mark) {
        if (null != fragment) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.fragment, fragment, mark);
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

}
