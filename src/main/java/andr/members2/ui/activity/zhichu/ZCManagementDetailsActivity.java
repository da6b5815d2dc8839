/*
 * Shows one expense record passed in through the intent and lets the user delete it on the server.
 * onCreate reads the record, then intiview fills the text views from it and builds a prompt
 * dialog. A tap on the delete button posts a delete request keyed by company id and bill id.
 * onSuccess then either returns RESULT_OK and closes the screen, or hides progress and shows the
 * prompt. The record must be read before intiview runs, because every text view and the request
 * read from it.
 */
package andr.members2.ui.activity.zhichu;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.CustTsDialog;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.xutils.common.Callback;

import java.util.HashMap;

public class ZCManagementDetailsActivity extends BaseActivity implements NetCallBack {

    private TextView tv_beizhu;
    private TextView tv_title;
    private Button tv_delete;
    private TextView tv_zctime;
    private TextView tv_jbr;
    private TextView tv_paytype;
    private TextView tv_zcmoney;
    private TextView tv_zcxm;
    private TextView tv_zcmd;
    private ZCManageBean zcManageBean;
    private CustTsDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcmanagedetails);
        // The "value" extra must hold a ZCManageBean; intiview dereferences it at once, so a
        // missing extra fails there.
        zcManageBean = (ZCManageBean) getIntent().getSerializableExtra("value");
        intiview();
    }

    public void intiview() {
        tv_beizhu = (TextView) findViewById(R.id.tv_beizhu);
        tv_zctime = (TextView) findViewById(R.id.tv_zctime);
        tv_jbr = (TextView) findViewById(R.id.tv_jbr);
        tv_paytype = (TextView) findViewById(R.id.tv_paytype);
        tv_zcmoney = (TextView) findViewById(R.id.tv_zcmoney);
        tv_zcxm = (TextView) findViewById(R.id.tv_zcxm);
        tv_zcmd = (TextView) findViewById(R.id.tv_zcmd);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("支出详情");
        tv_delete = (Button) findViewById(R.id.tv_delete);
        // The activity itself is the click listener, so taps on the delete button arrive in
        // onClick below.
        tv_delete.setOnClickListener(this);

        // Each getter is joined with "" so setText gets a String; a null field is shown as the
        // text "null", not as a blank.
        tv_zcmd.setText(zcManageBean.getSHOPNAME() + "");
        tv_beizhu.setText(zcManageBean.getREMARK() + "");
        tv_zctime.setText(zcManageBean.getDATESTR() + "");
        tv_jbr.setText(zcManageBean.getEMPNAME() + "");
        tv_paytype.setText(zcManageBean.getPAYTYPENAME() + "");
        tv_zcxm.setText(zcManageBean.getITEMNAME() + "");
        tv_zcmoney.setText(zcManageBean.getEXPENDMONEY() + "");
        // Built once here and shown only from onSuccess when the server reply does not report
        // success; its confirm button only dismisses it.
        dialog = new CustTsDialog(this, R.style.dialog, new CustTsDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ts_queren:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:

                // The delete request is sent at once on tap, with no confirmation step before it.
                requestData1();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 参数
     */
    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<>();
        // The request carries the interface code, the company id of the current shop, and the bill
        // id of the shown record; the id values become strings through +"".
        params.put("InterfaceCode", "501020614");
        params.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID() + "");
        params.put("BillId", zcManageBean.getBILLID() + "");
        XUitlsHttp xUitlsHttp = XUitlsHttp.http();
        // Progress is shown before posting and hidden in both branches of onSuccess.
        showProgress();
        // Tag 1 comes back as the request argument of onSuccess, which acts only on tag 1; the
        // returned handle is kept in post1.
        post1 = xUitlsHttp.post(params, this, this, 1);
    }

    private Callback.Cancelable post1;

    /**
     * 联网回调
     *
     * @param s
     * @param request Request类型
     */
    @Override
    public void onSuccess(String s, int request) {
        if (request == 1) {
            // HttpBean parses the raw reply string, and its success flag chooses between closing
            // the screen and showing the prompt.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, s);
            if (bean.success) {
                Utils.toast("删除成功!");
                hideProgress();
                // RESULT_OK lets the calling screen tell a finished delete apart from a plain back
                // press, which leaves the default result.
                setResult(RESULT_OK);
                finish();
            } else {
                hideProgress();
                dialog.show();
            }
        }
    }

    /**
     * 联网请求失败返回类
     *
     * @param error
     * @param request Request类
     */
    @Override
    public void onFail(Object error, int request) {

    }

    /**
     * 数据的返回
     * @param httpBean
     */
    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
