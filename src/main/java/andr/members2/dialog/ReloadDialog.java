/*
 * Offers to retry a login or go back to the login screen. Confirm runs HttpServer's login on an
 * xUtils background task and posts a successful result to a Handler, which toasts the server
 * message and closes the dialog. Cancel starts LoginActivity, asks the application to go to it by
 * class name, then closes.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.xutils.x;

public class ReloadDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener onClickListener;
    private TextView tvMsg;

    public ReloadDialog(Context context) {
        // Theme 0 selects the default dialog theme, and no click listener is stored.
        this(context, 0,null);
    }

    public ReloadDialog(Context context, int theme,View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reload_dialog);
        // tvMsg exists only after onCreate, which runs when the dialog is first shown, so
        // setTextMsg has to be called after show.
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                // The login call runs off the calling thread, and its result comes back through
                // handler.
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("InterfaceCode", "21002060701");
                        map.put("List", "");
                        map.put("Condition", "");
                        HttpBean bean = HttpServer.getInstance().login();
                        // Only a successful login is posted, so after a failed one nothing is
                        // shown and the dialog stays open.
                        if (bean.success) {
                            Message message = handler.obtainMessage();
                            message.obj = bean;
                            handler.sendMessage(message);
                        }
                    }
                });
                break;
            case R.id.tv_cancel:
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
                MyApplication.getmDemoApp().goActicityByName(LoginActivity.class.getName());
                dismiss();
                break;
        }

    }


    /**
     * Created along with the dialog, so it delivers messages on the looper of the thread that
     * built the dialog, and that thread must have one.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HttpBean bean = (HttpBean) msg.obj;
            Utils.toast(bean.message);
            if (bean.success) {
                dismiss();
            }
        }
    };


    public void setTextMsg(String msg) {
        tvMsg.setText(msg);
    }
}
