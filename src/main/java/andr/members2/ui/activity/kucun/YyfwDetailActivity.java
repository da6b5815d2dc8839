/*
 * Shows one appointment passed as the "value" extra and lets the user cancel it or change its
 * status. onCreate binds the layout and finishes at once if the extra is missing. initView formats
 * the service time, renders the current status and observes the YyfwModel detail LiveData. Both
 * action buttons send a REQUEST2 request with the bean and an action type. On success the observer
 * updates STATUS locally according to that type, re-renders, sets RESULT_OK and closes.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYyfwDetailsBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.kucun.YyfwModel;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YyfwDetailActivity extends BaseActivity {

    private YyfwBean yyfwBean;
    private ServicemoduleYyfwDetailsBinding dataBinding;
    /**
     * The last action clicked: 1 for cancel, 2 for the confirm or restore button. The observer
     * reads it to choose the new status.
     */
    private int type;
    private YyfwModel viewModel;

    private Tab mTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_yyfw_details);
        dataBinding.setListener(this);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("预约详情");
        yyfwBean = (YyfwBean) getIntent().getSerializableExtra("value");
        if (yyfwBean == null) {
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        dataBinding.setBean(yyfwBean);
        Utils.ImageLoader(this, yyfwBean.getIMAGEURL(), dataBinding.ivImg, R.drawable.ic_hycz);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // SERVICETIME is read as epoch milliseconds in a string; Long.parseLong throws
        // NumberFormatException if the string is not a decimal long.
        String format1 = format.format(new Date(Long.parseLong(Utils.getContentZ(yyfwBean.getSERVICETIME()))));
        dataBinding.tvYykssj.setText(Utils.getContent(format1));
        changeState();
        //--- 商品模式为1时隐藏预约数量
        dataBinding.llYyNum.setVisibility("1".equals(yyfwBean.getGOODSMODE()) ? View.GONE : View.VISIBLE);
        viewModel = ViewModelProviders.of(this).get(YyfwModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // On any state other than LOADSUCCESS, only the progress is hidden and the screen
                // stays as it was.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    // Cancel always sets status "2".
                    if (type == 1) {
                        yyfwBean.setSTATUS("2");
                    } else if (type == 2) {
                        // The other button moves the status through a cycle: "0" becomes "1", "1"
                        // becomes "2", and "2" becomes "0". Any other value is left unchanged.
                        String status = Utils.getContent(yyfwBean.getSTATUS());
                        switch (status) {
                            case "0":
                                yyfwBean.setSTATUS("1");
                                break;
                            case "1":
                                yyfwBean.setSTATUS("2");
                                break;
                            case "2":
                                yyfwBean.setSTATUS("0");
                                break;
                        }
                    }
                    changeState();
                    // RESULT_OK tells the calling screen that the appointment status changed.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void changeState() {
        /**
         *	--》状态 一般状态为0正常、1是已到店、2是已取消
         * "STATUS": "0",
         */
        String status = Utils.getContent(yyfwBean.getSTATUS());
        // A status outside "0", "1" and "2" matches no case, so the buttons and the status label
        // keep their layout defaults.
        switch (status) {
            case "0":
                // Case "0" never sets tvCancel's visibility, so it keeps whatever the layout gives
                // it.
                dataBinding.tvCancel.setText("取消预约");
                dataBinding.tvEnsure.setText("到店确认");
                dataBinding.tvStatus.setBackground(getResources().getDrawable(R.drawable.servicemodule_hlts_bg));
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.ui_common_red));
                dataBinding.tvStatus.setText("预约中");
                break;
            case "1":
                dataBinding.tvCancel.setText("取消预约");
                dataBinding.tvCancel.setVisibility(View.GONE);
                dataBinding.tvEnsure.setVisibility(View.VISIBLE);
                dataBinding.tvEnsure.setText("恢复预约");
                dataBinding.tvStatus.setBackground(getResources().getDrawable(R.drawable.service_hlzqtx_bg));
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.ui_common_green));
                dataBinding.tvStatus.setText("已到店");
                break;
            case "2":
                dataBinding.tvCancel.setText("取消预约");
                dataBinding.tvCancel.setVisibility(View.GONE);
                dataBinding.tvEnsure.setVisibility(View.VISIBLE);
                dataBinding.tvEnsure.setText("恢复预约");
                dataBinding.tvStatus.setBackground(getResources().getDrawable(R.drawable.ui_shape_stroke_gray_radius3));
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.ui_color_gray99));
                dataBinding.tvStatus.setText("已取消");
                break;
        }
        // The style argument is 1 while the cancel button is visible and 0 otherwise, so after
        // statuses "1" and "2" tvEnsure gets style 0.
        TextTypeUtils.setTextClickStyle(this, dataBinding.tvEnsure, dataBinding.tvCancel.getVisibility() == View.VISIBLE ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // The two buttons build the same request and differ only in the type value, which the
        // observer later reads.
        if (v.getId() == R.id.tv_cancel) {
            type = 1;
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("value", yyfwBean);
            requestBean.addValue("values1", type);
            viewModel.loadData(requestBean);
        } else if (v.getId() == R.id.tv_ensure) {
            type = 2;
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("value", yyfwBean);
            requestBean.addValue("values1", type);
            viewModel.loadData(requestBean);
        }else if (v.getId() == R.id.btn_left){
            finish();
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


}
