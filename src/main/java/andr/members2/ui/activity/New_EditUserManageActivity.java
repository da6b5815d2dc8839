/*
 * Creates or edits a staff account: the intent extra "UserManagerBean" selects edit mode when
 * present and add mode when absent. Saving runs a chain of server calls, each started from the
 * previous reply. The chain creates the account (add mode only), uploads document permissions,
 * uploads shop permissions, then updates name, code and stop status. It skips a permission or shop
 * upload when nothing was picked, and skips the status update for a just-created account. Picks
 * come back from child screens through onActivityResult and wait in qxBeans and shopBeans until
 * save. Save and delete replies reach onSuccess or onFail, routed by the request code passed with
 * each post.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.api.ApiParamSystemSetting;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.bean.dianpu.ShopBean;
import andr.members2.bean.dianpu.UPQXBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.PWDResetDialog;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class New_EditUserManageActivity extends BaseActivity implements NetCallBack {

    private LinearLayout mLl_PassWord;
    private LinearLayout mLl_Permissions;
    private LinearLayout mLl_Shop;
    private LinearLayout mLl_Status;
    private Tab mTab;
    private EditText mEt_Name;
    private EditText mEt_No;
    private EditText mEt_PassWord;
    private TextView mTv_Reset;
    private TextView mTv_Permissions;
    private TextView mTv_Shop;
    private CheckBox mCb_Status;
    private Button mBt_save;
    private Button btn_del;
    /**
     * Permission picks returned by the permission screen; null until one is returned, which makes
     * requestData1 skip the permission upload.
     */
    private List<QXBean> qxBeans;
    /**
     * Shop picks returned by the shop screen; null makes requestShop go straight to requestIsUse.
     */
    private List<ShopBean> shopBeans;
    /**
     * Account being edited; null means add mode. requestAddData replaces it with a bean holding
     * only the new USERID so the later save steps can run.
     */
    private UserManagerBean userBean;

    private String position, name, code, phone, sex, shopname, remark, shopid, idcardno; //添加所需参数
    /**
     * Id of an account created on this screen. requestIsUse compares it with userBean's id to tell
     * a just-created account from an edited one; when editing it stays null.
     */
    private String userID;//添加，返回id

    /**
     * Password reset dialog, built with this activity as its listener; onClick's tv_sure_jf case
     * reads its result.
     */
    private PWDResetDialog dialog;
    /**
     * Delete confirmation, created on first use by showDelDialog and reused afterward.
     */
    private BaseDialog mBaseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_usermanage);
        // A missing extra leaves userBean null, which every later branch treats as add mode.
        userBean = (UserManagerBean) getIntent().getSerializableExtra("UserManagerBean");
        bindView();
    }

    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mEt_Name = (EditText) findViewById(R.id.et_Name);
        mEt_No = (EditText) findViewById(R.id.et_No);
        mEt_PassWord = (EditText) findViewById(R.id.et_PassWord);
        mTv_Reset = (TextView) findViewById(R.id.tv_Reset);
        mLl_Permissions = (LinearLayout) findViewById(R.id.ll_Permissions);
        mTv_Permissions = (TextView) findViewById(R.id.tv_Permissions);
        mLl_Shop = (LinearLayout) findViewById(R.id.ll_Shop);
        mLl_Status = (LinearLayout) findViewById(R.id.ll_Status);
        mLl_PassWord = (LinearLayout) findViewById(R.id.ll_PassWord);
        mTv_Shop = (TextView) findViewById(R.id.tv_Shop);
        mCb_Status = (CheckBox) findViewById(R.id.cb_Status);
        mBt_save = (Button) findViewById(R.id.bt_save);
        btn_del = (Button) findViewById(R.id.btn_del);
        // Save button style and delete visibility depend on the mode; delete is only visible when
        // editing, so requestDel runs with a non-null userBean.
        TextTypeUtils.setTextClickStyle(this, mBt_save, userBean == null ? 0 : 1);
        btn_del.setVisibility(userBean == null ? View.GONE : View.VISIBLE);
        if (userBean != null) {
            mTab.setTitle("账户/权限编辑");
            mTv_Reset.setVisibility(View.VISIBLE);
            mLl_Status.setVisibility(View.VISIBLE);
            // In edit mode the stored password is not shown; the field holds a mask and changes
            // only through the reset dialog.
            mEt_PassWord.setEnabled(false);
            //填值
            mEt_Name.setText(userBean.getUSERNAME());
            mEt_No.setText(userBean.getUSERCODE());
            mEt_PassWord.setText("******");
            // Admin accounts get every field and row disabled; onClick also refuses to save them.
            if (userBean.getISADMIN()) {
                mTv_Permissions.setText("已有全部权限");
                mTv_Shop.setText("可操作全部店铺");
                mEt_Name.setEnabled(false);
                mEt_No.setEnabled(false);
                mLl_PassWord.setEnabled(false);
                mLl_Permissions.setEnabled(false);
                mLl_Shop.setEnabled(false);
                mLl_Status.setEnabled(false);
                mCb_Status.setEnabled(false);
            } else {
                mTv_Permissions.setText("单据权限" + userBean.getPURVIEWCOUNT() + "项");
                mTv_Shop.setText("店铺权限" + userBean.getSHOPCOUNT() + "项");
            }
            // The checkbox means "enabled", so it is the inverse of ISSTOP; requestIsUse inverts
            // it back when sending IsStop.
            if (userBean.getISSTOP() == false) {
                mCb_Status.setChecked(true);
            } else {
                mCb_Status.setChecked(false);
            }
            
            // The password row is clickable only when editing; in add mode the password is typed
            // directly.
            mLl_PassWord.setOnClickListener(this);
        }

        mLl_Permissions.setOnClickListener(this);
        mLl_Shop.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        btn_del.setOnClickListener(this);

        dialog = new PWDResetDialog(this, R.style.dialog_custom, this);

    }

    @Override
    public void onClick(View v) {
        // One dispatcher for this screen's views and for the reset dialog's confirm button.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_PassWord:
                dialog.show();
                break;
            case R.id.tv_sure_jf:  //修改密码
                dialog.cancel();
                // The new password is written into the field first, because changePWD hashes the
                // field text, not the dialog result.
                mEt_PassWord.setText(dialog.getResult());
                changePWD();
                break;
            case R.id.ll_Permissions:
                Intent intent1 = new Intent(this, New_ExpandListActivity1.class);
                intent1.putExtra("UserManagerBean", userBean);
                // Passes the current picks, or null before any choice.
                intent1.putExtra("qxList", (ArrayList) qxBeans);
                // Request code 12346 routes the returned list into qxBeans in onActivityResult.
                RouterUtil.skipActivityForQxCodeForResult(585, intent1, 12346);
                break;
            case R.id.ll_Shop:
                Intent intent2 = new Intent(this, New_ShopListActivity.class);
                intent2.putExtra("UserManagerBean", userBean);
                // Request code 12349 routes the returned list into shopBeans.
                RouterUtil.skipActivityForQxCodeForResult(584, intent2, 12349);
                break;
            case R.id.bt_save:
                // Ignores rapid repeat taps so the save chain is not started twice.
                if (Utils.isFastClick()) return;
                // Add mode creates the account first, then joins the same chain that edit mode
                // uses.
                if (userBean == null) {  //添加
                    requestAddData();
                } else {
                    if (userBean.getISADMIN()) { //admin不可改
                        Utils.toast("boss账号不可更改");
                        return;
                    }
                    requestData1();
                }
                break;
            case R.id.btn_del:
                showDelDialog();
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePWD() {
        // Sends the MD5 hash of the password field for this user right away, separate from the
        // save chain; a reply only shows its message.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "20660617");
        map.put("Companyid", app.shopInfo.getCompanyID());
        map.put("UserID", Utils.getContent(userBean.getUSERID()));
        map.put("Password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(bean.message);
            }

            @Override
            public void onFail(Object result, int requestCode) {

            }
        }, this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12348 && resultCode == RESULT_OK) {
            MDInfoBean tmdInfoBean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
            shopid = tmdInfoBean.getSHOPID();
        } else if (requestCode == 12346 && resultCode == RESULT_OK) {  //点击单据权限
            // Replaces the whole pick list, and the label shows its size: three returned items
            // read "单据权限3项".
            qxBeans = (List<QXBean>) data.getSerializableExtra("QXBean");
            if (qxBeans != null) {
                mTv_Permissions.setText("单据权限" + qxBeans.size() + "项");
            }
        } else if (requestCode == 12349 && resultCode == RESULT_OK) {
            // Same as for permissions: the shop list is replaced and its size shown.
            shopBeans = (List<ShopBean>) data.getSerializableExtra("ShopBean");
            if (shopBeans != null) {
                mTv_Shop.setText("店铺权限" + shopBeans.size() + "项");
            }
        }

    }

    //1.添加 获取userid
    private void requestAddData() {
        // Validation stops at the first empty field, in the order name, account, password, so only
        // one message appears.
        if (TextUtils.isEmpty(mEt_Name.getText().toString().trim())) {
            Utils.toast("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(mEt_No.getText().toString().trim())) {
            Utils.toast("请输入账号");
            return;
        } else if (TextUtils.isEmpty(mEt_PassWord.getText().toString().trim())) {
            Utils.toast("请输入密码");
            return;
        }
        showProgress();
        // Account creation runs on a worker thread through the blocking getDt call; UI work goes
        // back through runOnUiThread.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "2100109");
                map.put("Companyid", app.shopInfo.getCompanyID());
                // An empty userid with isadmin "false" asks the server for a new non-admin
                // account.
                map.put("userid", "");
                map.put("usercode", mEt_No.getText().toString().trim());
                map.put("username", mEt_Name.getText().toString().trim());
                map.put("password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));
                map.put("isadmin", "false");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                if (bean.success) {
                    // The reply content is JSON whose "id" field is the new account id.
                    JSONObject parseObject = JSONObject.parseObject(bean.content);
                    userID = parseObject.getString("id");
                    // A bean holding only USERID is enough here: the permission and shop steps
                    // read just the id, and requestIsUse stops at the id match before it reads
                    // anything else.
                    userBean = new UserManagerBean();
                    userBean.setUSERID(userID);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Continues into the permission step on the UI thread, leaving the
                            // progress indicator up.
                            requestData1();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Utils.toast(bean.getMessage());
                        }
                    });
                }

            }
        });
    }

    //2.修改单据权限
    @Override
    public void requestData1() {
        // Progress stays visible across the chain until the step that ends it hides it, or onFail
        // does.
        showProgress();
        if (qxBeans == null) {  //单据权限未改变
            requestShop();
            return;
        }
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100105");
        map.put("UserID", userBean.getUSERID());
        map.put("List", getUpStr());
        // The reply arrives in onSuccess as request code 3, which moves on to requestShop.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * Builds the permission payload: each picked QXBean becomes one UPQXBean with the company id,
     * its FUNID and IsPurview 1. PascalNameFilter capitalizes the first letter of each JSON key.
     * Requires qxBeans to be non-null.
     */
    private String getUpStr() {
        List<UPQXBean> upList = new ArrayList<>();
        for (int i = 0; i < qxBeans.size(); i++) {
            QXBean qx = qxBeans.get(i);
            UPQXBean upBean = new UPQXBean();
            upBean.setCompanyID(app.shopInfo.getCompanyID());
            upBean.setFunID(qx.getFUNID());
            upBean.setIsPurview(1);
            upList.add(upBean);
        }
        return JSON.toJSONString(upList, new PascalNameFilter(), new SerializerFeature[0]);
    }

    //修改店铺权限
    private void requestShop() {

        // No shop pick means no change, so the chain goes straight to the status step.
        if (shopBeans == null) { //店铺权限
            requestIsUse();
            return;
        }

        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100108");
        map.put("userid", userBean.getUSERID());
        map.put("Companyid", app.shopInfo.getCompanyID());
        map.put("list", getShopIdList());
        // writer is the logged-in user's id, taken from the app's shop info.
        map.put("writer", app.shopInfo.getUserID());
        // The reply arrives as request code 2, which continues with requestIsUse.
        XUitlsHttp.http().post(map, this, this, 2);

    }

    private void requestIsUse() {
        if(userBean==null){
            hideProgress();
            back();
            return;
        }
        // For an account created moments ago userID equals its id, so the status update is
        // skipped. When editing, userID is null, the equals check is false, and the update runs.
        if (userBean.getUSERID().equals(userID)) {  //刚添加的账号，不用停用启用
            hideProgress();
            back();
            return;
        }

        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100107");
        map.put("UserID", Utils.getContent(userBean.getUSERID()));
        map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("UserCode", Utils.getContent(mEt_No.getText().toString().trim()));
        // IsStop is the inverse of the checkbox: a checked box sends false.
        map.put("IsStop", Utils.getContent(Boolean.valueOf(!mCb_Status.isChecked())));
        map.put("UserName", Utils.getContent(mEt_Name.getText().toString().trim()));
        map.put("IsAdmin", Utils.getContent(userBean.getISADMIN()));
        // The reply arrives as request code 1 and goes to postIsUse.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    //修改用户启用(停用) requestCode1
    private void postIsUse(HttpBean bean) {
        // Last step of the chain: on success it returns to the caller through back; on failure it
        // stays on screen showing the message.
        hideProgress();
        if (bean.success) {
            Utils.toast(bean.message);
            back();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void back() {
        // Reports to the caller with RESULT_OK and the extra status "1".
        Intent result = new Intent();
        result.putExtra("status", "1");
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Builds the shop payload as a JSON array of {"ShopID": id} objects, one per picked shop in
     * list order; requires shopBeans to be non-null.
     */
    private String getShopIdList() {
        List<Map> shopList = new LinkedList<>();
        for (int i = 0; i < shopBeans.size(); i++) {
            Map<String, String> shopMap = new LinkedHashMap<>();
            shopMap.put("ShopID", shopBeans.get(i).getSHOPID());
            shopList.add(shopMap);
        }
        return JSON.toJSONString(shopList, new PascalNameFilter(), new SerializerFeature[0]);
    }


    @Override
    public void handlerMessage(Message msg) {
        // Only messages with what 12347 are handled here; the save chain replies through onSuccess
        // instead.
        if (msg.what == 12347) {  //修改账号权限
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                Utils.toast(bean.message);
                setResult(RESULT_OK);
                finish();
            } else {
                Utils.toast(bean.message);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On leaving, asks the main activity to reload permissions through initQX, if the app
        // still has it registered.
        MainActivity appContext = (MainActivity) app.getActivityByName(MainActivity.class.getName());
        if (appContext != null) {
            appContext.initQX();
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped as an HttpBean, and its success field decides whether the chain
        // goes on.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postIsUse(bean);
                break;
            case 2://修改店铺权限 success
                if (!bean.success) {
                    hideProgress();
                    Utils.toast(bean.message);
                    break;
                }
                requestIsUse();
                break;
            case 3:
                if (!bean.success) {
                    hideProgress();
                    Utils.toast(bean.message);
                    break;
                }
                requestShop();
                break;
            case 4:
                // Delete reply: on success the screen closes and EVENT_USER_MANAGE_DELETED is
                // posted through EventBusUtil.
                hideProgress();
                Utils.toast(bean.message);
                if (bean.success) {
                    finish();
                    EventBusUtil.post(new EventBusMessage<>(Constant.EVENT_USER_MANAGE_DELETED));
                }
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // Shared failure path for every request routed to this activity; hiding progress here ends
        // whichever chain step was in flight.
        showToastOnFail(result);
        hideProgress();
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    private void showDelDialog() {
        // Creates the confirm dialog only once; confirming calls requestDel.
        if (mBaseDialog == null) {
            mBaseDialog = DialogUtils.getSubmitCancelDialog(this, "是否删除？", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    requestDel();
                }
            });
        }
        mBaseDialog.show();
    }

    private void requestDel() {
        showProgress();
        // Parameters come from ApiParamSystemSetting for the edited account's id, and the reply
        // arrives as request code 4.
        Map<String, String> map = ApiParamSystemSetting.getUserrManageDel(userBean.getUSERID());
        XUitlsHttp.http().post(map, this, this, 4);

    }


}
