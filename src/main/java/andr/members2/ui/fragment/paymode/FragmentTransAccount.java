/*
 * Moves an amount of money from one payment mode to another. The user picks the outgoing and
 * incoming modes through New_ChoosePayModeActivity, types an amount and saves. The save posts a
 * request on the MPools worker pool. The reply is handled on the UI thread: a result whose content
 * contains BillId broadcasts a refresh message over EventBus and pops this fragment. The fields
 * inMode and outMode are filled only by picker results, and checkData requires both names on
 * screen before a request is sent.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentTransAccount extends BaseFragment implements View.OnClickListener {
    private View view;
    private Tab tab;
    /**
     * Separate request codes tell which row, incoming or outgoing, a picker result belongs to.
     */
    private static final int CHOOSEPAYMODEIN = 11123;
    private static final int CHOOSEPAYMODEOUT = 11124;
    private TextView tvIn, tvOut;
    private LinearLayout llIn, llOut;
    private EditText etPrice;
    /**
     * Picked modes whose IDs go into the transfer request; each stays null until its picker
     * returns RESULT_OK.
     */
    private ChoosePayModeBean inMode, outMode;
    private New_PayModeActivity activity;

    @SuppressLint("ValidFragment")
    public FragmentTransAccount() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_transform_account, container, false);
        initView();
        return view;
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        tvIn = (TextView) view.findViewById(R.id.tvIn);
        tvOut = (TextView) view.findViewById(R.id.tvOut);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        llIn = (LinearLayout) view.findViewById(R.id.llIn);
        llOut = (LinearLayout) view.findViewById(R.id.llOut);
        llIn.setOnClickListener(this);
        llOut.setOnClickListener(this);
        view.findViewById(R.id.btnSave).setOnClickListener(this);
    }

    private void checkData() {
        // Checks the shown names rather than the mode objects. Those names are set only from
        // picker results, so non-empty text means the matching mode was picked.
        String inName = tvIn.getText().toString().trim();
        String outName = tvOut.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(inName)) {
            activity.showToast("请选择转入账户");
            return;
        }
        if (TextUtils.isEmpty(outName)) {
            activity.showToast("请选择转出账户");
            return;
        }
        // Only checks that an amount was entered; the trimmed text is sent to the server as typed,
        // with no numeric parsing here.
        if (TextUtils.isEmpty(price)) {
            activity.showToast("请输入金额");
            return;
        }
        requestData1();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Ignores a second tap that comes too soon after the first, so one press cannot
                // start two transfers.
                if (Utils.isFastClick()) {
                    return;
                }
                checkData();
                break;
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.llIn:
                // Both rows open the same picker and differ only by request code.
                startActivityForResult(new Intent(activity, New_ChoosePayModeActivity.class), CHOOSEPAYMODEIN);
                break;
            case R.id.llOut:
                startActivityForResult(new Intent(activity, New_ChoosePayModeActivity.class), CHOOSEPAYMODEOUT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice and its label unchanged.
        if (requestCode == CHOOSEPAYMODEIN && resultCode == activity.RESULT_OK) {
            inMode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            tvIn.setText(inMode.getNAME());
        } else if (requestCode == CHOOSEPAYMODEOUT && resultCode == activity.RESULT_OK) {
            outMode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            tvOut.setText(outMode.getNAME());
        }
    }

    /**
     * 转换账户
     */
    private void requestData1() {
        // The progress indicator shown here is hidden only in postMessage, once the server reply
        // arrives.
        activity.showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // A linked map keeps the parameters in the order they were added when the request
                // is built.
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020905");
                map.put("ShopId", activity.getApp().mMDInfoBean.ID);
                map.put("OutPaytypeId", outMode.getID());
                map.put("InPaytypeId", inMode.getID());
                map.put("Money", etPrice.getText().toString().trim());
                map.put("Remark", "");
                // The call blocks until the server answers, which is why this runs on the worker
                // pool rather than the UI thread.
                final HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    private void postMessage(final HttpBean dt) {
        Log.e("fbr", dt.toString());
        // Skipped if the fragment was never attached. Otherwise the UI work is posted to the main
        // thread, because this method is called from the worker thread.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.toast(dt.message);
                    activity.hideProgress();
                    if (dt.success) {
                        // A success is acted on only when the reply content names a BillId.
                        // Without one, the screen stays open with the message shown.
                        if (dt.content.contains("BillId")) {
                            // The message is keyed by FragmentPayMode's simple class name, so a
                            // subscriber listening for that name can refresh its list before this
                            // fragment is popped.
                            FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(), true);
                            EventBus.getDefault().post(message);
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        Toast.makeText(activity, dt.message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
