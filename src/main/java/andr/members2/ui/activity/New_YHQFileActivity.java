/*
 * Picks a coupon for a purchase whose amount arrives as the MONEY extra and returns it to the
 * caller as a YHQNewBean. Two YHQFragment pages in a ViewPager stay in step with a two-tab
 * SegmentTabLayout. The bottom button returns the first page's selection unless its limit exceeds
 * MONEY. The title bar's right button opens a YHQDialog for typing or scanning a coupon code.
 * btn_useyhq stores that code through setYHQInfo, requestData1 posts it, and onSuccess returns a
 * coupon built from the reply when the reply's status name is '未使用'.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.callback.NetCallBack;
import andr.members2.dialog.YHQDialog;
import andr.members2.ui.fragment.yhq.YHQFragment;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_YHQFileActivity extends BaseActivity implements NetCallBack, YHQDialog.YHQInfo {
    private List<Fragment> list = new ArrayList<>();
    private Tab mTab;
    public YHQNewBean mYHQNewBean;
    /**
     * Holds the purchase amount from the caller, 0 when the extra is missing; a coupon whose limit
     * is larger is refused.
     */
    private double MONEY;
    private ViewPager vp;
    private RadioGroup rg;
    private MyFragmentAdapter adapter;
    private YHQDialog yhqDialog;
    private SegmentTabLayout tab_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhq_mode);
        // The caller's extras go into public fields; jzBean and the mYHQNewBean field are not read
        // again in this class, since onSuccess uses a local of the same name.
        jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
        MONEY = getIntent().getDoubleExtra("MONEY", 0);
        mYHQNewBean = (YHQNewBean) getIntent().getSerializableExtra("YHBEAN");
        initView();

    }
    public HYListbean jzBean;

    private void initView() {
        vp = (ViewPager) findViewById(R.id.vp);
        rg = (RadioGroup) findViewById(R.id.titlegroup);
        tab_layout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        // Page 0 is built with 1 and page 1 with 3, in the same order as the two tab titles set
        // below.
        list.add(new YHQFragment(1));
        list.add(new YHQFragment(3));
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        tab_layout.setTabData(new String[]{"可使用", "未到期"});
        // Tab taps move the pager and page swipes move the tab, so both always show the same
        // index.
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTab = (Tab) findViewById(R.id.tab);
        findViewById(R.id.btn).setVisibility(View.VISIBLE);
        findViewById(R.id.btn).setOnClickListener(this);
        mTab.setBtnLeftListener(this);
        mTab.setBtnRigthListener(this);
        mTab.setTitle("优惠券选择");
        mTab.setBtnRight("优惠码");

        // Created once and reused across shows; this activity is passed in as its YHQInfo, which
        // holds the code that requestData1 sends.
        yhqDialog = new YHQDialog(this, R.style.DialogCenterHint, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                showdialog();
                break;
            case R.id.btn_back:
                yhqDialog.dismiss();
                break;
            case R.id.btn:
                // Only the first page's selection is checked and returned; the second page's is
                // never read here.
                YHQFragment fragment = (YHQFragment) list.get(0);
                // With nothing selected, the empty branch falls through, so the activity still
                // finishes with RESULT_OK and a null YHQNewBean extra.
                if (fragment.getResult() == null) {

                } else if (DataConvertUtil.convertDouble(fragment.getResult().getLIMITMONEY()) > MONEY) {
                    Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("YHQNewBean", fragment.getResult());
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.ivSaoMa2:
                intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 marks the scan, so onActivityResult can put the scanned text into
                // the dialog.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_useyhq:
                // The code must be stored before requestData1, which reads yhqInfo when it builds
                // the request.
                setYHQInfo(yhqDialog.getEdText());
                requestData1();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String result = data.getExtras().getString("result");
                    // The scanned text only fills the dialog; the lookup still waits for
                    // btn_useyhq.
                    yhqDialog.setEdText(result);
                }
                break;
        }
    }

    private void showdialog() {
        yhqDialog.show();

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020521");
        // Only Code carries a value; every other field is sent as an empty string.
        map.put("Code", Utils.getContent(yhqInfo));
        map.put("Money", "");
        map.put("OutTime", "");
        map.put("BeginDate", "");
        map.put("EndDate", "");
        map.put("VipId", "");
        map.put("VipCode", "");
        map.put("VipName", "");

        map.put("MobileNo", "");

        map.put("ReceiveTime", "");
        map.put("UseVipId", "");
        map.put("UseVipCode", "");

        map.put("UseVipName", "");

        map.put("UseTime", "");
        map.put("username", "");

        map.put("IsUse", "");
        map.put("StatusName", "");

        // Request code 1 and this activity as NetCallBack route the reply to onSuccess or onFail.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String resultStr, int requestCode) {
        Log.e("lihua", resultStr);
        // The raw response is wrapped in an HttpBean created with FLAGSUCCESS, and its success
        // field decides between parsing and the failure toast.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, resultStr);
        if (bean.success) {
            YHQBean mYHQBean = JSON.parseObject(bean.content, YHQBean.class);
            // Any other status name, including a missing one, gives the invalid-code toast, and
            // the dialog closes without a result.
            if (Utils.getContent(mYHQBean.getStatusName()).equals("未使用")) {
                YHQNewBean mYHQNewBean = new YHQNewBean();
                // The code comes from the stored input rather than the reply, while the limit and
                // the amount come from the reply.
                mYHQNewBean.setCOUPONCODE(getYHQInfo());
                mYHQNewBean.setLIMITMONEY(Utils.getContentZ(mYHQBean.getLimitMoney()));
                mYHQNewBean.setMONEY(Utils.getContent(mYHQBean.getMoney()));
                Intent intent = new Intent();
                intent.putExtra("YHQNewBean", mYHQNewBean);
                setResult(RESULT_OK, intent);
                finish();

            } else {
                Toast.makeText(this, "请输入正确的优惠卡券", Toast.LENGTH_SHORT).show();

            }

        } else {
            Toast.makeText(this, "优惠卡查询失败，请重试", Toast.LENGTH_SHORT).show();
        }
        // Runs on all three paths, including after finish has been called.
        hideProgress();
        yhqDialog.dismiss();
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onFail(Object errorResponse, int requestCode) {

    }

    @Override
    public void setYHQInfo(String mYHQInfo) {
        this.yhqInfo = mYHQInfo;
    }


    private String yhqInfo;

    @Override
    public String getYHQInfo() {
        return yhqInfo;
    }
}
