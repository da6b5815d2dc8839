/*
 * Edits an existing shop or creates a new one: when the intent carries an MDInfoBean the form is
 * filled from it and a delete button is shown, otherwise the form starts empty. Province, city and
 * district are picked from server lists shown in a dialog, and each pick stores the matching ID
 * and clears the levels below it. Save reads the form, requires a shop name and sends every field
 * with the region IDs; delete asks for confirmation and sends the shop ID. Region-list and delete
 * replies come back through handlerMessage keyed by Message.what, and currentAddressFlag must
 * still hold the requested level when a dialog item is tapped.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class New_MDInfoSettingActivity extends BaseActivity {
    private Tab mTab;
    private EditText mEt_ShopName;
    private EditText mEt_ManagerName;
    private EditText mEt_Phone;
    private LinearLayout mLl_Province;
    private TextView mTv_Province;
    private LinearLayout mLl_City;
    private TextView mTv_City;
    private LinearLayout mLl_County;
    private TextView mTv_County;
    private EditText mEt_Address;
    private Button mBt_save;

    /**
     * Null means create mode and non-null means edit mode; it decides the title, the delete button
     * and whether ShopID and ShopCode are sent as the shop's values or as "".
     */
    private MDInfoBean mMDInfoBean;
    private Button mBt_delect;

    /**
     * These flags are also used as Message.what codes for address-list replies, so they must
     * differ from each other and from FLAG_DELETE, the delete reply code.
     */
    final int FLAG_PRIVINCE = 132423434;
    final int FLAG_CITY = 132423435;
    final int FLAG_DISTRICT = 132423436;

    /**
     * Level of the latest address request, used twice: as the what code of the list reply and,
     * later, to decide which field a dialog tap fills.
     */
    int currentAddressFlag = FLAG_PRIVINCE;

    /**
     * Parallel to the names array passed to the dialog: index i of both comes from the same list
     * entry, so the tapped position maps a name to its ID. Replaced on each list reply.
     */
    String[] addressID = null;

    /**
     * Parent value sent with an address-list request: "1" for provinces, then the chosen province
     * or city ID for the next level down.
     */
    String pid = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_mdinfo_setting);

        // When the extra is absent this is null and the screen works in create mode.
        mMDInfoBean = (MDInfoBean) getIntent().getSerializableExtra("MDInfoBean");

        bindView();
    }

    private void bindView() {
        mTab = findViewById(R.id.tab);

        mEt_ShopName = findViewById(R.id.et_ShopName);
        mEt_ManagerName = findViewById(R.id.et_ManagerName);
        mEt_Phone = findViewById(R.id.et_Phone);
        mLl_Province = findViewById(R.id.ll_Province);
        mTv_Province = findViewById(R.id.tv_Province);
        mLl_City = findViewById(R.id.ll_City);
        mTv_City = findViewById(R.id.tv_City);
        mLl_County = findViewById(R.id.ll_County);
        mTv_County = findViewById(R.id.tv_County);
        mEt_Address = findViewById(R.id.et_Address);
        mBt_save = findViewById(R.id.bt_save);
        mBt_delect = findViewById(R.id.bt_delect);

        mLl_Province.setOnClickListener(this);
        mLl_City.setOnClickListener(this);
        mLl_County.setOnClickListener(this);

        mBt_save.setOnClickListener(this);
        mBt_delect.setOnClickListener(this);

        //编辑
        if (mMDInfoBean != null){
            mTab.setTitle("编辑店铺信息");
            mBt_delect.setVisibility(View.VISIBLE);

            mEt_ShopName.setText(mMDInfoBean.getSHOPNAME());
            mEt_ManagerName.setText(mMDInfoBean.getMANAGER());
            mEt_Phone.setText(mMDInfoBean.getPHONENO());
            mTv_Province.setText(mMDInfoBean.getPROVINCENAME());
            mTv_City.setText(mMDInfoBean.getCITYNAME());
            mTv_County.setText(mMDInfoBean.getDISTRICTNAME());
            mEt_Address.setText(mMDInfoBean.getADDRESS());
            provinceID = mMDInfoBean.getPROVINCEID();
            cityID = mMDInfoBean.getCITYID();
            countyID = mMDInfoBean.getDISTRICTID();
        }

        TextTypeUtils.setTextClickStyle(this, mBt_save, mMDInfoBean != null ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_Province:
                // The flag is set before the request because requestAddress reads it when its
                // Runnable runs, to tag the reply.
                pid = "1";
                currentAddressFlag = FLAG_PRIVINCE;
                requestAddress(pid);
                break;
            case R.id.ll_City:
                // provinceID comes from the edited shop or from picking a province in the dialog,
                // so it is null when creating until then.
                if (TextUtils.isEmpty(provinceID)) {
                    showToast("请先选择省份");
                    break;
                }
                pid = provinceID;
                currentAddressFlag = FLAG_CITY;
                requestAddress(pid);
                break;
            case R.id.ll_County:
                if (TextUtils.isEmpty(cityID)) {
                    showToast("请先选择城市");
                    break;
                }
                pid = cityID;
                currentAddressFlag = FLAG_DISTRICT;
                requestAddress(pid);
                break;
            case R.id.bt_save:
                // When Utils.isFastClick() reports true the tap returns early and sends no save
                // request.
                if (Utils.isFastClick()){
                    return;
                }
                requestData1();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.bt_delect:
                showDelectDialog();
                break;
        }
    }

    /**
     * Both buttons dismiss the dialog; only tv_submit goes on to requestDelete.
     */
    private void showDelectDialog() {
        new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "是否确认删除店铺？")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.tv_submit){
                            requestDelete();
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the base class; this screen starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Filled by requestData1 from the form and read later inside the save Runnable, so they hold
     * the text as it was when save was tapped.
     */
    private String shopName;
    private String managerName;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;

    @Override
    public void requestData1() {
        // Every value is trimmed, so a shop name of only spaces becomes "" and is rejected below.
        shopName = mEt_ShopName.getText().toString().trim();
        managerName = mEt_ManagerName.getText().toString().trim();
        phone = mEt_Phone.getText().toString().trim();
        province = mTv_Province.getText().toString().trim();
        city = mTv_City.getText().toString().trim();
        county = mTv_County.getText().toString().trim();
        address = mEt_Address.getText().toString().trim();

        // Only the shop name is required; the other fields may be sent empty. Progress is shown
        // only after this check, so a rejected save shows none.
        if (shopName.equals("")){
            showToast("店名不能为空!");
            return;
        }
        showProgress();

        getParamsForRequest();
    }

    private void getParamsForRequest() {
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the insertion order, so parameters are sent in the order
                // they are put.
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "21002060903");

                // In create mode both are sent as "", for example ShopID "" and ShopCode "".
                params.put("ShopID", mMDInfoBean != null ? mMDInfoBean.getSHOPID() : "");
                params.put("ShopCode", mMDInfoBean != null ? mMDInfoBean.getSHOPCODE() : "");
                params.put("ShopName", shopName);
                params.put("Manager", managerName);
                params.put("Address", address);
                // Region IDs start as the edited shop's and change with dialog picks. A level never
                // picked when creating is sent as null, and a cleared level is sent as "".
                params.put("ProvinceID", provinceID);
                params.put("CityID", cityID);
                params.put("DistrictID", countyID);
                params.put("PhoneNo", phone);

                // Longitude and Latitude are always sent as "0".
                params.put("Longitude", "0");
                params.put("Latitude", "0");

                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                // Posted without a what code, unlike the delete and address requests, which pass
                // FLAG_DELETE or a level flag for handlerMessage to match.
                postMessage(httpBean);

            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // Progress is hidden before branching, so it clears on both success and failure.
        hideProgress();

        Log.e("tester", httpBean.toString());
        // On success the screen returns RESULT_OK, closes, and posts an EventBus message for
        // listeners of the home page shop update; on failure the server message is shown and the
        // form stays open.
        if (httpBean.success) {
            showToast("操作成功!");
            setResult(RESULT_OK);
            finish();
            EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_HOME_PAGE_SHOP));
        } else {
            showToast(httpBean.message);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Runs for every message, including address-list replies, which showed no progress.
        hideProgress();

        if (msg.what == FLAG_DELETE) {
            HttpBean httpBean = (HttpBean) msg.obj;
            // The server message is shown on both outcomes; on failure it is shown a second time
            // below.
            Utils.toast(httpBean.message);

            if (httpBean.success) {
                setResult(RESULT_OK);
                finish();
                EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_HOME_PAGE_SHOP));
            }else {
                showToast(httpBean.getMessage());
            }
        }else if(msg.what ==  FLAG_PRIVINCE || msg.what ==  FLAG_CITY || msg.what ==  FLAG_DISTRICT){
            HttpBean httpBean = (HttpBean) msg.obj;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(httpBean.content);
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                // Both arrays are sized from the same list; a list of 3 fills strings[0..2] and
                // addressID[0..2], index for index.
                String[] strings = new String[jsonArray.length()];
                addressID = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject region = jsonArray.getJSONObject(i);
                    strings[i] = region.getString("NAME");
                    addressID[i] = region.getString("ID");
                }

                showAddressDialog(strings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //删除店铺
    void requestDelete(){
        showProgress();

        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "21002060904");
                params.put("ID", mMDInfoBean.getSHOPID());

                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean, FLAG_DELETE);
            }
        });
    }

    /**
     * pid is captured as a final parameter, but currentAddressFlag is read when the Runnable runs,
     * so the caller sets the flag before calling.
     */
    void requestAddress(final String pid){
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean httpBean = mHttpServer.getMDInfoAddress(pid);
                postMessage(httpBean, currentAddressFlag);
            }
        });
    }

    /**
     * The dialog lists names only; on a tap, currentAddressFlag chooses which level receives the
     * name and its ID.
     */
    void showAddressDialog(final String[] address){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择");

        builder.setItems(address, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking a province clears city and district text and IDs to "" and enables only
                // the city. For example, with a city and district already chosen, a new province
                // leaves both at "", so a save sends CityID "" and DistrictID "".
                if (currentAddressFlag == FLAG_PRIVINCE) {
                    mTv_Province.setText(address[which]);
                    provinceID = addressID[which];

                    mTv_City.setEnabled(true);
                    mTv_City.setText("");
                    cityID = "";
                    mTv_County.setText("");
                    countyID = "";
                    mTv_County.setEnabled(false);

                } else if (currentAddressFlag == FLAG_CITY){
                    mTv_City.setText(address[which]);
                    cityID = addressID[which];

                    mTv_County.setText("");
                    mTv_County.setEnabled(true);
                    countyID = "";

                } else if (currentAddressFlag == FLAG_DISTRICT) {
                    mTv_County.setText(address[which]);

                    // The ID is stored only when the tapped position is inside addressID;
                    // otherwise the district name changes and countyID keeps its value.
                    if (addressID.length > which) {
                        countyID = addressID[which];
                    }
                }
            }
        });

        // This button has a null listener, so it only closes the dialog and leaves every field
        // unchanged.
        builder.setPositiveButton("取消", null);
        builder.create().show();
    }

    /**
     * Copied from mMDInfoBean in edit mode, then set through the address dialog.
     */
    private String provinceID;
    private String cityID;
    private String countyID;
}
