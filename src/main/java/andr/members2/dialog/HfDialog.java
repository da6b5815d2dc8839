/*
 * A dialog for adding or changing a return-visit reminder. It shows a service name and a day
 * count, and lets the user choose a service in New_SPGLActivity. The chosen service comes back
 * over EventBus while the dialog is started and fills the ID and NAME of hyhfNotifyBean. The mode
 * value decides what happens. In show(), mode 0 clears the title, name, time and bean, mode 1
 * retitles the dialog and fills from the bean, and mode 2 only fills. The add-service button opens
 * the activity only in modes 0 and 3. The sure button runs the listener given to the constructor,
 * which can then read getHyhfNotifyBean.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.ServicemoduleHyhfDialogBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加回访弹框
 */
public class HfDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ServicemoduleHyhfDialogBinding mBinding;
    private View.OnClickListener onClickListener;
    /**
     * setMode has to be called before show(), which reads this value. The add-service button also
     * checks for the value 3.
     */
    private int mode;//0添加回访提醒，1修改回访提醒 2没编辑的数据上面填充
    private HyhfNotifyBean hyhfNotifyBean;

    public HfDialog(Context context) {
        // Uses no theme and no confirm listener, so the sure button is given a null listener.
        this(context, 0, null);
    }

    public HfDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.mContext = context;
        // Inflated in the constructor rather than in onCreate, so setName and getmBinding can
        // reach the views before the dialog is first shown.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.servicemodule_hyhf_dialog, null, false);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        mBinding.tvCancel.setOnClickListener(this);
        // Confirm goes to the caller's listener, and this dialog does not dismiss itself on
        // confirm.
        mBinding.tvSure.setOnClickListener(onClickListener);
        mBinding.llAddService.setOnClickListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a service picked while the dialog is not
        // started is not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.ll_add_service) {
            if (mode == 0) {
                Bundle bundle = new Bundle();
                // "which" is 0 in mode 0 and 1 in mode 3. In any other mode this button does
                // nothing.
                bundle.putInt("which", 0);
                Intent intent = new Intent(mContext, New_SPGLActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else if (mode == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt("which", 1);
                Intent intent = new Intent(mContext, New_SPGLActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Casts the message payload to SPGLBean, then creates the reminder bean if there is none
        // so the picked ID and NAME are kept.
        SPGLBean spglBean = ((SPGLBean) message.getMessage());
        mBinding.tvName.setText(Utils.getContent(spglBean.getNAME()));
        if (hyhfNotifyBean == null) {
            hyhfNotifyBean = new HyhfNotifyBean();
        }
        hyhfNotifyBean.setID(spglBean.getID());
        hyhfNotifyBean.setNAME(spglBean.getNAME());
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private void setFw() {
        if (mode == 1) {
            mBinding.tvTitle.setText("修改回访提醒");
            if (hyhfNotifyBean != null) {
                mBinding.tvName.setText(Utils.getContent(hyhfNotifyBean.getNAME()));
                mBinding.edTime.setText(Utils.getContent(hyhfNotifyBean.getRETURNVISITDAY()));
            }
        } else if (mode == 2) {
            if (hyhfNotifyBean != null) {
                mBinding.tvName.setText(Utils.getContent(hyhfNotifyBean.getNAME()));
                mBinding.edTime.setText(Utils.getContent(hyhfNotifyBean.getRETURNVISITDAY()));
            }
        }
    }

    public void setHyhfNotifyBean(HyhfNotifyBean hyhfNotifyBean) {
        this.hyhfNotifyBean = hyhfNotifyBean;
    }

    @Override
    public void show() {
        // Runs after super.show(), so onCreate has already set the content. In mode 0 the previous
        // reminder is dropped, and setFw then changes nothing.
        super.show();
        if (mode == 0) {
            mBinding.tvTitle.setText("添加回访提醒");
            hyhfNotifyBean = null;
            setName("");
            mBinding.edTime.setText("");
        }
        setFw();
    }

    public void setName(String string) {
        if (mBinding != null) {
            mBinding.tvName.setText(Utils.getContent(string));
        }
    }

    public HyhfNotifyBean getHyhfNotifyBean() {
        // Reads edTime through Utils.getContentZ, parses it as an int and stores it as hfTimes on
        // the same bean instance it returns.
        hyhfNotifyBean.setHfTimes(Integer.parseInt(Utils.getContentZ(mBinding.edTime)));
        return hyhfNotifyBean;
    }

    public ServicemoduleHyhfDialogBinding getmBinding() {
        return mBinding;
    }


}
