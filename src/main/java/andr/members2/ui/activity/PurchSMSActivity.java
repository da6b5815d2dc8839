/*
 * Lets the user pick one of two fixed options, ll_80 or ll_350, by colour and opens an
 * InvaliDateDialog on save. onClick makes the tapped row blue and the other black, so the choice
 * lives only in the views' backgrounds, not in a field. The dialog receives this activity as its
 * third argument.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.dialog.InvaliDateDialog;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

public class PurchSMSActivity extends BaseActivity {

    /**
     * Kept as fields because every option tap must restyle both rows.
     */
    private LinearLayout ll_80, ll_350;
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purch_sms_info);

        initView();
    }

    private void initView() {
        ll_80 = (LinearLayout) findViewById(R.id.ll_80);
        ll_350 = (LinearLayout) findViewById(R.id.ll_350);

        ll_80.setOnClickListener(this);
        ll_350.setOnClickListener(this);

        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A new dialog is built on each save press, replacing the previous reference.
            case R.id.btn_save:
                //付款...
                invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
                invalDialog.show();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_80:
                ll_350.setBackgroundResource(R.drawable.bg_black_solid);
                ll_80.setBackgroundResource(R.drawable.bg_blue_solid);
                break;
            case R.id.ll_350:
                ll_350.setBackgroundResource(R.drawable.bg_blue_solid);
                ll_80.setBackgroundResource(R.drawable.bg_black_solid);
                break;
        }
    }

    /**
     * These network hooks are empty; this screen sends no request itself.
     */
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
