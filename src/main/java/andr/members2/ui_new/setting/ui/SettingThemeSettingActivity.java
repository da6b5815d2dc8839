/*
 * Lets the user switch the home theme between concise (0) and standard (1), and opens the
 * background picker. init sets two checkboxes from the type stored in MyApplication's
 * companyConfig and builds one confirm dialog per type. Confirming a dialog puts the chosen type
 * and image in fields and sends them through SettingThemeViewModel. The reply arrives on the theme
 * LiveData observed in init, and only then is the type written back to companyConfig.
 */
package andr.members2.ui_new.setting.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiActivitySettingThemeSettingBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.ui_new.setting.viewmodel.SettingThemeViewModel;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.view.View;

public class SettingThemeSettingActivity extends NewBaseActivity<UiActivitySettingThemeSettingBinding> {

    private int THEMETYPE = 0;//0表示是简洁风格 1表示是标准风格
    /**
     * Sent as values2: the configured THEMEIMG when switching to concise, and an empty string when
     * switching to standard.
     */
    private String THEMEIMAGE = "";
    private SettingThemeViewModel mViewModel;
    private BaseDialog mBaseDialogConcies;
    private BaseDialog mBaseDialogStandard;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_setting_theme_setting;
    }

    @Override
    public void init() {
        mBinding.setOnClick(this);
        // Sets the checkboxes from the stored type before any dialog or request, so the screen
        // opens showing the current theme.
        setCheck();
        // Each dialog is built once and reused on every tap; its confirm handler sets both fields
        // before request(), so the request carries the type and image for that choice.
        mBaseDialogConcies = DialogUtils.getSubmitCancelDialog(this, "是否切换主题为简洁风格", new BaseDialog.Builder
                .OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                THEMETYPE = 0;
                THEMEIMAGE = MyApplication.getmDemoApp().companyConfig.getTHEMEIMG();
                request();
            }
        });
        mBaseDialogStandard = DialogUtils.getSubmitCancelDialog(this, "是否切换主题为标准风格", new BaseDialog.Builder
                .OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                THEMETYPE = 1;
                THEMEIMAGE = "";
                request();
            }
        });

        // The view model must exist before the next line, which reads its repository.
        mViewModel = ViewModelProviders.of(this).get(SettingThemeViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()));

        // On success the new type is stored in the shared config, the screen closes and event
        // EVENT_HOME_PAGE_CHAGNE is posted for other listeners. On failure only the progress is
        // hidden, and the stored theme stays as it was.
        mViewModel.getThemeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean response) {
                hideProgress();
                if (response.isSuccess()) {
                    // THEMETYPE still holds the value the confirming dialog set before request(),
                    // so the stored type matches the one that was sent.
                    MyApplication.getmDemoApp().companyConfig.setTHEMETYPE(THEMETYPE);
                    setCheck();
                    finish();
                    EventBusUtil.post(new EventBusMessage<>(Constant.EVENT_HOME_PAGE_CHAGNE));

                }
            }
        });
    }

    private void setCheck() {
        if (MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0) {
            mBinding.checkBoxConcise.setChecked(true);
            mBinding.checkBoxStandard.setChecked(false);
        } else {
            mBinding.checkBoxStandard.setChecked(true);
            mBinding.checkBoxConcise.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_concise://简洁风格
                // Tapping the row of the theme that is already checked returns without a dialog,
                // so an unchanged theme sends no request.
                if (mBinding.checkBoxConcise.isChecked()) {
                    return;
                }
                mBaseDialogConcies.show();
                break;
            case R.id.rl_standard://标准风格
                if (mBinding.checkBoxStandard.isChecked()) {
                    return;
                }
                mBaseDialogStandard.show();
                break;
            case R.id.iv_edit_concise://背景图
                RouterUtil.skipActivity(SettingThemeBackGroundActivity.class);
                break;
        }
    }

    /**
     * The progress shown here is hidden by the LiveData observer on any reply; REQUEST1 is the
     * only code SettingThemeViewModel.requestData passes to its repository.
     */
    private void request() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST1);
        requestBean.addValue("values1", THEMETYPE);
        requestBean.addValue("values2", THEMEIMAGE);
        mViewModel.requestData(requestBean);
    }

}
