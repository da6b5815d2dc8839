/*
 * Builds the form for creating a new account: the user types a name and an optional remark, and
 * Save sends both to the server on a pool thread. The reply comes back through postMessage, which
 * switches to the UI thread. On success it posts a FragmentMessage marked with FragmentPayMode's
 * simple name and pops this fragment, so the list screen can reload when it reappears. On failure
 * it shows the server's message and keeps the form open.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.ui.activity.New_PayModeActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增账户
 */
public class FragmentAddPayMode extends BaseFragment implements View.OnClickListener {


    private Tab mTab;
    private View view;
    private New_PayModeActivity activity;
    private EditText etType;
    private EditText etRemark;
    private Button btnSave;
    private Tab tab;

    @SuppressLint("ValidFragment")
    public FragmentAddPayMode() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if a different activity type hosts this fragment. All
        // later toasts, progress calls and fragment-manager access go through this reference.
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_add_paymode, container, false);
        initView();
        return view;
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setTitle("新增账户");
        mTab = (Tab) view.findViewById(R.id.tab);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        mTab.setBtnLeftListener(this);
        btnSave.setOnClickListener(this);
        etType = (EditText) view.findViewById(R.id.etType);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
    }

    private void checkData() {
        String saveType = etType.getText().toString().trim();
        String saveRemark = etRemark.getText().toString().trim();
        // Only the name is required. Input made only of whitespace is trimmed to empty and
        // rejected here, before any progress dialog or request starts.
        if (TextUtils.isEmpty(saveType)) {
            activity.showToast("请输入项目");
            return;
        }
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A click whose id is R.id.btn_left acts as back and pops this fragment without
            // saving.
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnSave:
                checkData();
                break;
        }
    }

    private void requestData1() {
        // The progress shown here is hidden inside postMessage's UI-thread runnable, on both the
        // success and the failure path.
        activity.showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps insertion order, so getDt receives the parameters in the
                // order they are put below.
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "21002060303");
                params.put("ID", "");
                // Name and remark are read again from the views here on the worker thread, not
                // taken from the values checkData trimmed.
                params.put("Name", etType.getText().toString().trim());
                params.put("Remark", etRemark.getText().toString().trim());
                HttpBean dt = HttpServer.getInstance().getDt(params);
                postMessage(dt);
            }
        });
    }

    /**
     * Runs on the worker thread, so every view and toast call is placed inside the runnable that
     * runOnUiThread executes on the UI thread.
     */
    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgress();
                if (bean.success) {
                    Toast.makeText(activity, "创建成功", Toast.LENGTH_SHORT).show();
                    // The mark must equal the string FragmentPayMode.onMessageEvent compares
                    // against; otherwise its reload flag is never set.
                    FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(),true);
                    EventBus.getDefault().post(message);
                    // Popping re-shows the fragment that showFragment hid. If that fragment
                    // received the message above, its onHiddenChanged reloads the account list.
                    activity.getSupportFragmentManager().popBackStack();
                } else {
                    Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
