/*
 * Sets an account's starting amount. The user picks an account in New_ChoosePayModeActivity and
 * enters an amount, then Save sends the shop ID, the chosen account ID and the amount on a pool
 * thread. The chosen ChoosePayModeBean arrives in onActivityResult and stays in mode until
 * requestData1 reads it. postMessage moves the reply to the UI thread. On success it posts the
 * same FragmentMessage as the add form, so FragmentPayMode reloads, and it pops this fragment.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 初始账户
 */
public class FragmentInitAccount extends BaseFragment implements View.OnClickListener {
    private View view;
    private New_PayModeActivity activity;
    private Button btnSave;
    private TextView tvType;
    private LinearLayout llType;
    private EditText etPrice;
    /**
     * Set only in onActivityResult; requestData1 reads its ID when building the request.
     */
    private ChoosePayModeBean mode;
    /**
     * The request code passed to startActivityForResult and matched in onActivityResult. Results
     * carrying any other code are ignored.
     */
    private static final int CHOOSEPAYMODE = 11123;

    @SuppressLint("ValidFragment")
    public FragmentInitAccount() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_init_account, container, false);
        initView();
        return view;
    }

    private void initView() {
        // The back button is looked up directly in this layout, so onClick's R.id.btn_left case
        // pops this fragment.
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        tvType = (TextView) view.findViewById(R.id.tvType);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        llType = (LinearLayout) view.findViewById(R.id.llType);
        llType.setOnClickListener(this);
    }

    private void checkData() {

        String type = tvType.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        // The checks run in order, account first and then amount. The first failure shows a single
        // toast and stops, so no request is sent. The amount is checked only for being empty, and
        // its trimmed text is sent as typed.
        if (TextUtils.isEmpty(type)) {
            activity.showToast("请选择项目");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            activity.showToast("请输入金额");
            return;
        }
        requestData1();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnSave:
                // When Utils.isFastClick returns true the tap is dropped before validation, so
                // that tap starts no request.
                if(Utils.isFastClick()){
                    return;
                }
                checkData();
                break;
            case R.id.llType:
                // 选择账户
                Intent intent1 = new Intent(activity,
                        New_ChoosePayModeActivity.class);
                // Because the fragment's own startActivityForResult is used, the result returns to
                // this fragment's onActivityResult with CHOOSEPAYMODE.
                startActivityForResult(intent1, CHOOSEPAYMODE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        if (requestCode == CHOOSEPAYMODE) {
            // A cancelled or failed pick leaves both mode and tvType as they were.
            if (resultCode == activity.RESULT_OK) {
                // The picked account arrives as the serialized "mode" extra. In this class tvType
                // is set only here, which ties checkData's non-empty test on tvType to a chosen
                // mode.
                mode = (ChoosePayModeBean) datas.getSerializableExtra("mode");
                tvType.setText(mode.getNAME());
            }
        }

    }

    private void requestData1() {
        activity.showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "210020903");
                // The shop ID comes from the application's current shop info bean.
                params.put("ShopId", activity.getApp().mMDInfoBean.ID);
                params.put("PayTypeId", mode.getID());
                // The amount is read again from the view on the worker thread, not reused from
                // checkData.
                params.put("FirstMoney", etPrice.getText().toString().trim());
                HttpBean dt = HttpServer.getInstance().getDt(params);
                postMessage(dt);
            }
        });
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The server message is toasted through Utils before progress is hidden, on
                    // both outcomes.
                    Utils.toast(bean.message);
                    activity.hideProgress();
                    if (bean.success) {
                        // The mark matches the one FragmentPayMode.onMessageEvent checks, so a
                        // successful save flags that list for a reload when it is shown again.
                        FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(),true);
                        EventBus.getDefault().post(message);
                        activity.getSupportFragmentManager().popBackStack();
                    } else {
                        Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
