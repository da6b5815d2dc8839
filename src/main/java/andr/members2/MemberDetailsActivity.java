/*
 * Shows a read-only member card built entirely from intent extras. onCreate binds views in
 * bindViews, then reads the serialized jzBean and objCounts extras. changUI then copies the member
 * fields into text views, loads the avatar through the shared ImageLoader, and fills the list
 * through CenterAdapter. Nothing is fetched from the network, and the phone button dials the
 * member's mobile number when one is present.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.ui.adapter.newadapter.CenterAdapter;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 会员卡详情
 *
 */
public class MemberDetailsActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * 姓名
     */
    private TextView mTv1;
    /**
     * 会员编号
     */
    private TextView mTv_hytype;
    /**
     * 手机
     */
    private TextView mTv3;
    /**
     * 消费次数
     */
    private TextView mTv4;
    /**
     * vip标志
     */
    private TextView mTv5;
    /**
     * Shows the objCounts rows; it gets no adapter when that extra is missing or empty.
     */
    private ListView mLv;
    /**
     * 头像
     */
    private ImageView icon;

    /**
     * Member data from the 'jzBean' extra; when it is null, the text fields and avatar keep
     * whatever the layout defines.
     */
    private JZFSBean jzBean;
    /**
     * Per-entry counts from the 'objCounts' extra, shown through CenterAdapter.
     */
    private ArrayList<ObjCount> objCounts;
    private TextView tv_money;
    private TextView tv_jf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_member_details);
        findViewById(R.id.btn_left).setOnClickListener(this);
        // Views must be bound before changUI runs, because changUI writes into them.
        bindViews();
        initView();
        jzBean = (JZFSBean) getIntent().getSerializableExtra(
                "jzBean");
        // Unchecked cast of the serialized extra, so the sender must put an ArrayList of ObjCount
        // under this key.
        objCounts = (ArrayList<ObjCount>) getIntent().getSerializableExtra(
                "objCounts");
        changUI();
    }

    private void bindViews() {

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        
        mLv = (ListView) findViewById(R.id.lv);
        // The dial button shares this activity's onClick with btn_left.
        findViewById(R.id.img_pay_phone).setOnClickListener(this);
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_pay_phone:
                // A missing bean or empty number makes the tap do nothing instead of starting a
                // call.
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO())) {
                    Utils.call(this, jzBean.getMOBILENO());
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void changUI() {
        if (jzBean != null) {
            mTv1.setText(Utils.getContent(jzBean.getNAME()));
            // Every field goes through Utils.getContent before display, and the member code gets
            // an 'NO:' prefix.
            mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()));
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            // Universal Image Loader loads the image asynchronously with options from
            // Utils.getOptions and puts it into icon when done.
            ImageLoader
                    .getInstance()
                    .displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
        }

        if (objCounts != null && objCounts.size() > 0) {
            // A new adapter is created on each call and given the whole list at once.
            CenterAdapter cAdapter = new CenterAdapter(this);
            cAdapter.addData(objCounts);
            mLv.setAdapter(cAdapter);
        }

    }

}
