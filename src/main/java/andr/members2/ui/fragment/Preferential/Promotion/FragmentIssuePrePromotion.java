/*
 * Edit form for a promotion poster, also used to draft a new one. When a PrePromotionCheckBean
 * argument is given, the form is prefilled and saving sends an update request with tag 1. If that
 * succeeds, FragmentCheckPromotion is notified through a FragmentMessage and the form pops back to
 * it. Without the argument the form starts from today's date; after validation, CheckData packs
 * the fields into a PrePromotionIssueBean and opens FragmentIssuePromotionSubmit, which does the
 * actual publish. CheckData fills the string fields that requestData reads, so it must run first.
 */
package andr.members2.ui.fragment.Preferential.Promotion;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentIssuePrepromotionBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PrePromotionCheckBean;
import andr.members2.bean.dianpu.PrePromotionIssueBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FragmentIssuePrePromotion extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private NewFragmentIssuePrepromotionBinding mBinding;
    private New_PreferentialActivity activity;
    /**
     * Promotion being edited; null means a new promotion, and this null check selects the mode in
     * both initView and CheckData.
     */
    private PrePromotionCheckBean bean;
    /**
     * Snapshot of the form taken by CheckData; requestData sends these values rather than reading
     * the views again.
     */
    private String beginDate, endDate, caption, remark1, remark2, remark3, phone, address;
    /**
     * Poster image index for new drafts; nothing in this class changes it, so drafts carry 0.
     */
    private int imageId = 0;

    @SuppressLint("ValidFragment")
    private FragmentIssuePrePromotion() {
    }

    public static FragmentIssuePrePromotion newInstance(Bundle args) {
        FragmentIssuePrePromotion fragment = new FragmentIssuePrePromotion();
        if (null != args) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PrePromotionCheckBean) getArguments().getSerializable("PrePromotionCheckBean");
        }
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_prepromotion, container, false);
        mBinding.setOnClick(this);
        return mBinding.getRoot();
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
        if (bean != null) {
            Log.e("fbr", bean.toString());
            // Edit mode retitles the screen and relabels the button to save (保存). Dates are
            // converted through DateUtil, and the remaining fields come from the layout's data
            // binding of bean.
            mBinding.tab.setTitle("微信活动海报详情");
            mBinding.btnCommit.setText("保存");
            mBinding.tvBeginDate.setText(DateUtil.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(DateUtil.getLongFromString(bean.getENDDATE()));
            mBinding.setBean(bean);
        } else {

            // New mode: Calendar.MONTH is zero-based, so +1 gives the calendar month. For example,
            // MONTH 2 yields begin "Y-3-D" and end "Y-4-D", one month later on the same day.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            mBinding.tvBeginDate.setText(year + "-" + month + "-" + day);
            mBinding.tvEndDate.setText(year + "-" + (month + 1) + "-" + day);
        }

        // The back arrow is found by id in the root view, so its clicks reach the btn_left case in
        // onClick.
        mBinding.getRoot().findViewById(R.id.btn_left).setOnClickListener(this);
        mBinding.llBg.setOnClickListener(this);

    }

    @Override
    public void onSuccess(String result, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (what) {
            case 1:
                // The message is posted before the pop so FragmentCheckPromotion already has
                // isRefresh set when it is shown again and refetches. On failure, and in onFail,
                // the form stays open with no message.
                if (httpBean.success) {
                    String str = httpBean.content;
                    EventBus.getDefault().post(new FragmentMessage(FragmentCheckPromotion.class.getSimpleName(), true));
                    getActivity().getSupportFragmentManager().popBackStack();
                }
        }

    }

    @Override
    public void onFail(Object object, int what) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_BeginDate:
                // The flag is the month offset for the picker's starting date: 0 opens on today,
                // and 1 opens a month ahead for the end date.
                showdialog(mBinding.tvBeginDate, 0);
                break;
            case R.id.ll_EndDate:
                showdialog(mBinding.tvEndDate, 1);
                break;
            case R.id.btnCommit:
                CheckData();
                break;
            case R.id.btn_left:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    private void CheckData() {

        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        caption = mBinding.etCaption.getText().toString().trim();
        endDate = mBinding.tvEndDate.getText().toString().trim();
        beginDate = mBinding.tvBeginDate.getText().toString().trim();
        remark1 = mBinding.etRemark1.getText().toString().trim();
        remark2 = mBinding.etRemark2.getText().toString().trim();
        remark3 = mBinding.etRemark3.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        address = mBinding.etAddress.getText().toString().trim();

        if (caption.length() <= 0) {
            activity.showToast("请输入活动主题");
            return;
        }
        // At least one of the three remark lines must be non-empty.
        if (remark1.length() <= 0 && remark2.length() <= 0 && remark3.length() <= 0) {
            activity.showToast("请输入优惠内容");
            return;
        }
        // Dates are compared after DateUtil conversion; an end date equal to the begin date
        // passes.
        if (DateUtil.getLongFromString(endDate) < DateUtil.getLongFromString(beginDate)) {
            activity.showToast("结束日期不能小于开始日期");
            return;
        }

        // Edit mode saves directly; new mode hands a draft to the preview screen, which publishes
        // it.
        if (this.bean != null) {
            requestData();
        } else {
            PrePromotionIssueBean bean = new PrePromotionIssueBean();
            bean.setImgName(imageId);
            bean.setCaption(Utils.getContent(caption));
            bean.setRemark1(Utils.getContent(remark1));
            bean.setRemark2(Utils.getContent(remark2));
            bean.setRemark3(Utils.getContent(remark3));
            // Dates stay in the form's text format here; FragmentIssuePromotionSubmit converts
            // them when it sends the request.
            bean.setBeginDate(beginDate);
            bean.setEndDate(endDate);
            bean.setTel(Utils.getContent(phone));
            bean.setAddress(Utils.getContent(address));

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            showFragment(FragmentIssuePromotionSubmit.newInstance(bundle), "FragmentIssuePromotionSubmit");
        }
    }


    private void requestData() {
        // Keeps the edited promotion's image name and bill id and takes everything else from the
        // CheckData snapshot; dates go out in their DateUtil-converted form.
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021005");
        map.put("ImgName", Utils.getContent(bean.getIMGNAME()));
        map.put("Caption", Utils.getContent(caption));
        map.put("Remark1", Utils.getContent(remark1));
        map.put("Remark2", Utils.getContent(remark2));
        map.put("Remark3", Utils.getContent(remark3));
        map.put("BeginDate", Utils.getContent(DateUtil.getLongFromString(beginDate)));
        map.put("EndDate", Utils.getContent(DateUtil.getLongFromString(endDate)));
        map.put("Tel", Utils.getContent(phone));
        map.put("Address", Utils.getContent(address));
        map.put("BillId", Utils.getContent(bean.getBILLID()));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Hides this form under the new fragment rather than removing it, so back from the preview
     * returns to the filled-in form.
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

    private void showdialog(final TextView textView, int flag) {
        final Calendar calendar = Calendar.getInstance();

        // The dialog always opens from the current date, not from the date already shown.
        // DatePicker months are zero-based, which is why month + 1 is used when the result is
        // written back as year-month-day.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + flag,
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
