/*
 * Preview and publish step for a new promotion drafted in FragmentIssuePrePromotion. It reuses the
 * check-promotion layout, fills it from the PrePromotionIssueBean passed under "bean", and
 * relabels the commit button to publish (发布). Publishing sends one request with tag 1. postMessage
 * treats a reply containing a BillId as success; it then broadcasts the list-refresh event and
 * clears the back stack, and it toasts failures.
 */
package andr.members2.ui.fragment.Preferential.Promotion;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.PrePromotionIssueBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentIssuePromotionSubmit extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private NewFragmentCheckPromotionBinding mBinding;
    private New_PreferentialActivity activity;
    private View view;
    /**
     * Draft built by the form; it is read without null checks in showData and requestData1, so the
     * "bean" argument must be present.
     */
    private PrePromotionIssueBean bean;


    @SuppressLint("ValidFragment")
    public FragmentIssuePromotionSubmit() {
    }

    public static FragmentIssuePromotionSubmit newInstance(Bundle args) {
        FragmentIssuePromotionSubmit fragment = new FragmentIssuePromotionSubmit();
        if (null != args) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PrePromotionIssueBean) getArguments().getSerializable("bean");
        }
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout and binding class as FragmentCheckPromotion, so the preview shows
        // the draft in the same fields as the detail screen.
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

    }

    @Override
    protected void initView() {

        mBinding.btnCommit.setText("发布");
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        showData();
    }

    private void showData() {

        mBinding.tvCaption.setText(bean.getCaption());
        // A remark is shown only when it is non-null and non-empty; otherwise it is hidden with
        // INVISIBLE, which keeps its space.
        if (bean.getRemark1() != null && bean.getRemark1().length() > 0) {
            mBinding.tvRemark1.setVisibility(View.VISIBLE);
            mBinding.tvRemark1.setText(bean.getRemark1());
        } else {
            mBinding.tvRemark1.setVisibility(View.INVISIBLE);
        }
        if (bean.getRemark2() != null && bean.getRemark2().length() > 0) {
            mBinding.tvRemark2.setVisibility(View.VISIBLE);
            mBinding.tvRemark2.setText(bean.getRemark2());
        } else {
            mBinding.tvRemark2.setVisibility(View.INVISIBLE);
        }

        if (bean.getRemark3() != null && bean.getRemark3().length() > 0) {
            mBinding.tvRemark3.setVisibility(View.VISIBLE);
            mBinding.tvRemark3.setText(bean.getRemark3());
        } else {
            mBinding.tvRemark3.setVisibility(View.INVISIBLE);
        }

        mBinding.tvPhone.setText("活动热线：" + bean.getTel());
        mBinding.tvAddress.setText(bean.getAddress());
        // Dates are shown exactly as the form produced them, joined by 至.
        mBinding.tvTime.setText("活动时间：" + bean.getBeginDate() + "至" + bean.getEndDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // A rapid repeat tap is dropped, so a double tap does not send the publish request
                // twice.
                if (Utils.isFastClick()) {
                    return;
                }
                requestData1();
                break;
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    private void requestData1() {

        // Dates are sent DateUtil-converted and the image index as decimal text; ShopList is
        // always sent as an empty string.
        HashMap<String, String> map = new LinkedHashMap<>();

        map.put("InterfaceCode", "210021001");
        map.put("ImgName", bean.getImgName() + "");
        map.put("Caption", bean.getCaption());
        map.put("Remark1", bean.getRemark1());
        map.put("Remark2", bean.getRemark2());
        map.put("Remark3", bean.getRemark3());
        map.put("BeginDate", DateUtil.getLongFromString(bean.getBeginDate()) + "");
        map.put("EndDate", DateUtil.getLongFromString(bean.getEndDate()) + "");
        map.put("Tel", bean.getTel());
        map.put("Address", bean.getAddress());
        map.put("ShopList", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }


    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            String str = httpBean.content;
            // Success alone is not enough: the reply JSON must contain a BillId. Otherwise nothing
            // happens and the preview stays open.
            if (JSONObject.parseObject(str).containsKey("BillId")) {
                activity.showToast("发布成功");
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST)); // 发布完成，通知界面刷新
                // Clearing the whole back stack also removes the form beneath this preview, so
                // back does not return to the draft.
                getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            // For a failure reported by the server, its message is shown and the preview stays
            // open so the user can tap publish again.
            showToast(httpBean.message);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (what) {
            case 1:
                postMessage(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object object, int what) {
        // For a transport failure, the error object's text is toasted and the screen stays open.
        showToast(object.toString());
    }
}
