/*
 * Shows a card about to be issued and sends it to the server. onCreate takes the PreCardIssueBean
 * from the "bean" argument, and initView binds it to the layout. The commit button builds the
 * 210021021 request from the bean's fields and sends it on the MPools pool. The reply is handled
 * on the UI thread: the progress indicator is hidden, the server message is toasted, and only a
 * successful reply containing BillId posts the list-refresh event and clears the back stack.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentCheckPrecardBinding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.PreCardIssueBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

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

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class FragmentIssueCommit extends BaseFragment implements View.OnClickListener {

    private New_PreferentialActivity activity;

    private NewFragmentCheckPrecardBinding mBinding;

    private PreCardIssueBean bean;

    private Tab tab;


    public FragmentIssueCommit() {
    }

    public static FragmentIssueCommit newInstance(Bundle args) {
        FragmentIssueCommit fragment = new FragmentIssueCommit();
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
            // The bean must be present, because initView binds it and requestData1 reads its
            // fields directly.
            bean = (PreCardIssueBean) getArguments().getSerializable("bean");
        }

        activity = (New_PreferentialActivity) getActivity();
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_precard, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here rather than in onCreateView, and by this point both view and bean are
        // set.
        initView();
    }


    private void initView() {
        tab = view.findViewById(R.id.tab);
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        mBinding.setBean(bean);
        mBinding.setOnClick(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    public void click(View v) {
        switch (v.getId()) {

            case R.id.btnCommit:
                // When Utils.isFastClick() returns true the tap is dropped before showProgress, so
                // neither a request nor the progress indicator starts.
                if (Utils.isFastClick()) {
                    return;
                }

                requestData1();
                break;

        }
    }


    private void requestData1() {
        // Progress is shown on the UI thread before the hand-off, and postMessage hides it for
        // every reply, success or failure.
        showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210021021");

                // Appending "" turns the value into its string form.
                map.put("ImgName", bean.getIMAGENAME() + "");
                map.put("ShopList", "");
                map.put("Money", bean.getMoney());
                map.put("Qty", bean.getQty());
                map.put("Remark", Utils.getContent(bean.getRemark()));
                // Each date string is sent as the long value DateUtil.getLongFromString returns
                // for it, written as text.
                map.put("BeginDate", DateUtil.getLongFromString(bean.getBeginDate()) + "");
                map.put("EndDate", DateUtil.getLongFromString(bean.getEndDate()) + "");
                // A missing phone becomes an empty string and a missing limit price becomes "0",
                // so neither key carries null.
                map.put("Tel", bean.getTel() != null ? bean.getTel() : "");
                map.put("LimitMoney", bean.getLimitPrice() != null ? bean.getLimitPrice() : "0");
                map.put("Address", "");
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage(hb);
            }
        });

    }

    private void postMessage(final HttpBean bean) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                Log.e("fbr", bean.toString());
                Utils.toast(bean.message);
                // A failed reply ends after the toast and leaves the screen open, so the user can
                // submit again.
                if (bean.success) {

                    JSONObject jb = JSONObject.parseObject(bean.content);
                    // A success without a BillId key in the content only shows the toast. In that
                    // case the list is not refreshed and the screen stays open.
                    if (jb.containsKey("BillId")) {
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                        // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack,
                        // the same exit FragmentCheckCard1 uses after a toggle.
                        getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }

                }
            }
        });
    }

}
