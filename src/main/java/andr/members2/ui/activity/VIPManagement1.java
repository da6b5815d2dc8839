/*
 * An Android screen that lists members page by page from the server and lets the user search,
 * filter and pick rows. onCreate reads the intent extras and calls initView, which wires the views
 * and starts the first requests. Search text, the filter pop-up and the four quick checkboxes each
 * rewrite shared filter fields and call requestData1, which sends them all. Every network reply
 * comes back through onSuccess, keyed by an integer request code. Picked rows are kept as
 * positions in selectIndexSet; the send buttons turn them into members and post them as a sticky
 * EventBus message.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewNewBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members1.bean.StaffBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.constant.Constant;
import andr.members2.helper.CheckBoxManager;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter2;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.PopWindowView;
import andr.qr_codescan.QRScanActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Gets pull-to-refresh and load-more callbacks from the XListView, row clicks from the list,
 * changes from the quick-filter checkboxes, and every HTTP reply through NetCallBack, where
 * onSuccess dispatches on the request code passed to XUitlsHttp.
 */
public class VIPManagement1 extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, CheckBoxManager.OnCheckBoxChangedListener, NetCallBack {
    private boolean isEdit;

    /**
     * 搜索内容
     */
    private String searchStr = "";
    private XListView lv;
    private EditText edtSearch;
    private ImageView ivNFC;
    private ImageView ivDelete;
    /**
     * 查询的页码
     */
    private int PN = 1;
    /**
     * 存储选中item的角标
     */
    private Set<Integer> selectIndexSet = new HashSet<>();
    /**
     * Shows the total member count, the filtered count and the number of picked rows; only
     * changeSelectNumber writes it.
     */
    private TextView select_vip_total_number_tv;
    /**
     * 发送按钮
     */
    private Button btn_send;

    /**
     * Rebuilt from selectIndexSet on each tap of a send button, then posted through EventBus.
     */
    private List<HYListbean> selectBeans;
    /**
     * Comes from the "type" extra and is -1 when absent. Values 1 and 2 show llBottom, and finish
     * the screen after a pick; any other value shows rlBottom and opens MessageSendActivity
     * instead.
     */
    private int type;
    private DataInfo dataInfo;

    /**
     * Passes -1 as the type, which takes the rlBottom layout and the MessageSendActivity path when
     * sending.
     */
    public static void start(Context context, List<HYListbean> selectedIds) {
        start(context, selectedIds, -1);
    }

    /**
     * The list is cast to ArrayList so it can go into the intent as a Serializable extra, so
     * callers must pass an ArrayList or the cast fails.
     */
    public static void start(Context context, List<HYListbean> selectedIds, int type) {
        context.startActivity(new Intent(context, VIPManagement1.class)
                .putExtra("datas", (ArrayList<HYListbean>) selectedIds)
                .putExtra("type", type));
    }

    /**
     * Members handed in by the caller. getSelectIndexFromSelectedBeansId uses them once, after a
     * fresh first page, to re-check their rows, and then empties the list. EVENT_CLEAR_CHECK_STATE
     * also empties it.
     */
    private List<HYListbean> tempSelectedBeans;

    /**
     * Matches the register call at the end of onCreate, so this screen stops receiving events once
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private NewActivitySearchListviewNewBinding mDataBinding;

    private LinearLayout ll_filter;

    /**
     * Quick filters. Checking one sets a single filter field in onSingleCheckBoxChanged.
     */
    private CheckBox cb1, cb2, cb3, cb4;//checkBox对象
    private CheckBoxManager checkBoxManager;//checkBox管理器
    private CheckBox select_all_cb;//全选的checkBox

    /**
     * VipFlag and DiscountTypeName must exist before initView, because initView ends with
     * requestData1, which calls toString on both. EventBus registration comes last, after the
     * adapter and views that onEvent touches have been built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview_new);
        // Null when the caller sent no "datas" extra; later code checks for null before using it.
        tempSelectedBeans = (ArrayList<HYListbean>) getIntent().getSerializableExtra("datas");
        type = getIntent().getIntExtra("type", -1);
        VipFlag = new StringBuilder();
        DiscountTypeName = new StringBuilder();
        initView();
        initSubscribe();
        EventBus.getDefault().register(this);
    }

    private PopWindowView popWindowView;
    /**
     * Starts three requests: pop-up data (code 2, which chains to code 3), the first member page
     * (code 1) and the staff list (code 6). The replies arrive later, so the initPopData call
     * below first builds the pop-up with only the fixed options; it is rebuilt when discount types
     * or staff arrive.
     */
    private void initView() {
        popWindowView = new PopWindowView(this);
        requestPopData();
        initPopData();
        img_add = mDataBinding.include.imgAdd;
        btn_left = mDataBinding.include.btnLeft;
        mDataBinding.include.setOnClick(this);
        mDataBinding.include.btnLeft.setVisibility(View.VISIBLE);
        mDataBinding.include.imgAdd.setVisibility(View.VISIBLE);
        select_vip_total_number_tv = (TextView) findViewById(R.id.select_vip_total_number_tv);
        btn_send = (Button) findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        mDataBinding.btnAllVip.setOnClickListener(this);
        mDataBinding.btnSelectVip.setOnClickListener(this);

        // Types 1 and 2 show the bottom bar with the all-members and picked-members buttons. Every
        // other type shows the bar with btn_send.
        if (type == 1 || type == 2) {
            mDataBinding.rlBottom.setVisibility(View.GONE);
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlBottom.setVisibility(View.VISIBLE);
            mDataBinding.llBottom.setVisibility(View.GONE);
        }

        ll_filter = (LinearLayout) findViewById(R.id.ll_filter);
        ll_filter.setOnClickListener(this);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);

        // The manager is put in single-select mode for cb1–cb4, and its changes arrive in
        // onSingleCheckBoxChanged below.
        checkBoxManager = new CheckBoxManager();
        select_all_cb = (CheckBox) findViewById(R.id.select_all_cb);
        select_all_cb.setOnClickListener(this);
        checkBoxManager.addBox(cb1);
        checkBoxManager.addBox(cb2);
        checkBoxManager.addBox(cb3);
        checkBoxManager.addBox(cb4);
        checkBoxManager.setSingerSelect(true);//设置单选
        checkBoxManager.setOnCheckBoxChangedListener(this);

        edtSearch = mDataBinding.include.edtSearch;
        ivNFC = mDataBinding.include.btnNfc;
        ivDelete = mDataBinding.include.btnDelete;
        lv = (XListView) findViewById(R.id.listView);
        lv.setDivider(getResources().getDrawable(R.drawable.ui_line_member_divider));
        lv.setDividerHeight(1);
        lv.setHeaderDividersEnabled(false);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(true);
        lv.setRefreshListViewListener(this);
        adapter = new HYListBeanAdapter2(getApplicationContext(), beans);
        if (type == 1) {
            adapter.setType(0);
        }

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        // The boolean the adapter passes is ignored. The toggle is decided only by whether the
        // position is already in selectIndexSet. Unchecking a row always clears the select-all
        // box. Checking one sets select-all only when the set becomes as large as the row list:
        // with 20 rows and 19 picked, the 20th makes 20 == 20.
        adapter.setOnCheckedChangeListener(
                new OnCheckedChangeListener<CompoundButton, Boolean, Integer>() {
                    @Override
                    public void onCheckedChanged(CompoundButton view, Boolean aboolean, Integer position) {
                        if (selectIndexSet.contains(position)) {
                            /**
                             * 如果集合中包含了角标,就移除
                             */
                            selectIndexSet.remove(position);
                            adapter.setSelectAll(false);
                            select_all_cb.setChecked(false);
                        } else {
                            /**
                             * 没有包含,就添加
                             */
                            selectIndexSet.add(position);
                            checkIsSelectAll();
                        }
                        adapter.setSelectIndexSet(selectIndexSet);
                        changeSelectNumber();
                    }
                }
        );

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke resets to page 1 and pushes the text into the subject. The 800 ms
                // debounce in initSubscribe means typing "abc" quickly leads to one request, not
                // three.
                searchStr = s.toString();
                PN = 1;
                mPublishSubject.onNext(searchStr);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box through the delete icon calls onTextChanged again with "", so
                // the unfiltered first page is fetched after the debounce.
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        showProgress();
        requestData1();
        initSaleListData();
    }

    /**
     * A deleted member or changed password reloads page 1 from an empty list. REQUEST_UPDATE_DATE
     * also sets pull_to_refresh, so changeUI treats the reply as a fresh list and resets the
     * selection even if a load-more was the last request. EVENT_CLEAR_CHECK_STATE clears the picks
     * and the caller's members, so they are not restored later.
     */
    @Subscribe
    public void onEvent(EventBusMessage messageEvent) {
        switch (messageEvent.getType()) {
            case Constant.EVENT_DELETE_VIP:
            case Constant.EVENT_SET_PWD:
                adapter.clean();
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
                break;
            case Constant.REQUEST_UPDATE_DATE:
                pull_to_refresh = true;
                adapter.clean();
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
                break;
            case Constant.EVENT_CLEAR_CHECK_STATE:
                select_all_cb.setChecked(false);//取消所有的选中
                if (tempSelectedBeans != null) {
                    tempSelectedBeans.clear();
                }
                saveAllIndex(false);
                break;
        }
    }

    /**
     * 请求popidow的数据
     */
    private void requestPopData() {
        // Reply code 2 fills netData and then calls requestDiscount (code 3). The discount reply
        // is the one that rebuilds the pop-up, so flags appear in it only after discount types
        // arrive.
        Map<String, String> key = new LinkedHashMap<>();
        key.put("InterfaceCode", "210020140");
        XUitlsHttp.http().post(key, VIPManagement1.this, VIPManagement1.this, 2);
    }

    //所有项目全选
    private void saveAllIndex(boolean all) {
        if (all) {
            List<HYListbean> beans = adapter.getBeans();
            for (int i = 0; i < beans.size(); i++) {
                selectIndexSet.add(i);
            }
            adapter.setSelectAll(true);
        } else {
            selectIndexSet.clear();
            adapter.setSelectAll(false);
        }
        changeSelectNumber();
    }

    /**
     * Builds one flat list of headers (value "-1") and options. Each option's typeId names its
     * group: 0 discount type, 1 flag, 6 sales staff, 2 birthday, 5 sex, 3 purchase count, 4 lost
     * members. The pop-up returns positions into this list, so the listener below keeps this same
     * list instance. Each call rebuilds both together, so positions always match the list on show.
     */
    private void initPopData() {
        String total = "0";
        final List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("折扣类型", "-1"));
        if (discountTypeBeans != null) {
            for (int i = 0; i < discountTypeBeans.size(); i++) {
                DiscountTypeBean bean = discountTypeBeans.get(i);
                filtrateBeans.add(new FiltrateBean(Utils.getContent(bean.getNAME()), total).setTypeId(0));
            }
        }

        filtrateBeans.add(new FiltrateBean("标识", "-1"));
        if (netData != null) {
            for (int i = 0; i < netData.size(); i++) {
                filtrateBeans.add(new FiltrateBean(Utils.getContent(netData.get(i).getVIPFLAG()), "1").setTypeId(1));
            }
        }

        filtrateBeans.add(new FiltrateBean("销售顾问", "-1"));
        if (staffBeans != null) {
            for (StaffBean staffBean : staffBeans) {
                filtrateBeans.add(new FiltrateBean(Utils.getContent(staffBean.getNAME()), "1").setTypeId(6));
            }
        }

        filtrateBeans.add(new FiltrateBean("生日", "-1"));
        /** 生日:
         * 0: "今天",
         * 1: "明天",
         * 7: "近7天过生日",
         * 30: "近30天过生日"
         **/
        filtrateBeans.add(new FiltrateBean("今天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("明天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近7天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(2));

        /**
         * 性别: 0男 1女
         */
        filtrateBeans.add(new FiltrateBean("性别", "-1"));
        filtrateBeans.add(new FiltrateBean("男", "0").setSingle(true).setTypeId(5));
        filtrateBeans.add(new FiltrateBean("女", "0").setSingle(true).setTypeId(5));

         filtrateBeans.add(new FiltrateBean("消费次数", "-1"));
        filtrateBeans.add(new FiltrateBean("消费前10", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前50", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前100", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("有过消费", "0").setSingle(true).setTypeId(3));

        filtrateBeans.add(new FiltrateBean("流失用户", "-1"));
        /**
         * 流失用户:
         *  30: "近30天流失用户",
         * 90: "近三个月流失用户",
         * 180: "近六个月流失用户",
         * 365: "近一年流失用户"
         */
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近三个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近六个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近一年", "0").setSingle(true).setTypeId(4));


        // The pop-up result is a set of positions in filtrateBeans.
        popWindowView.setFiltrateBeans(filtrateBeans);
        popWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            @Override
            public void onPopWindowResult(Set<Integer> selectId) {
                Iterator<Integer> iterator = selectId.iterator();

                //滚动轴的单选不会和popwindow里面的单选同时生效，所以设置了单选时，默认下面的滚动轴的单选全部设置为false
                if (selectId != null && selectId.size() > 0) {
                    checkBoxManager.clear();
                }
                // Clears every filter field before the picks are applied. Without it, VipFlag and
                // DiscountTypeName would keep appending names from earlier results.
                resetData();

                List<String> vipFlag = new ArrayList<>();
                List<String> discount = new ArrayList<>();
                List<String> saleEmp = new ArrayList<>();
                // Multi-choice groups (0, 1, 6) gather names into lists. Single-choice groups
                // write one field each, so if more than one entry of a group comes back, the one
                // iterated last wins.
                while (iterator.hasNext()) {
                    Integer position = iterator.next();
                    FiltrateBean filtrateBean = filtrateBeans.get(position);

                    switch (filtrateBean.getTypeId()) {
                        case 0:
                            discount.add(filtrateBean.getName());
                            break;
                        case 1:
                            vipFlag.add(filtrateBean.getName());
                            break;
                        case 2:
                            // The typeId keeps the two "近30天" options apart: under group 2 the
                            // option sets birthday, under group 4 it sets LossVip.
                            if (filtrateBean.getName().contains("今天")) {
                                birthday = 0;
                            } else if (filtrateBean.getName().contains("明天")) {
                                birthday = 1;
                            } else if (filtrateBean.getName().contains("近7天")) {
                                birthday = 7;
                            } else if (filtrateBean.getName().contains("近30天")) {
                                birthday = 30;
                            }
                            break;
                        case 3:
                            // The order of checks matters: "消费前100" contains "消费前10", so testing
                            // for 10 first would map the top-100 option to 10. "有过消费" matches none
                            // of the three names and falls through to 0.
                            if (filtrateBean.getName().contains("消费前100")) {
                                PayCount = 100;
                            } else if (filtrateBean.getName().contains("消费前50")) {
                                PayCount = 50;
                            } else if (filtrateBean.getName().contains("消费前10")) {
                                PayCount = 10;
                            } else {
                                PayCount = 0;
                            }
                            break;
                        case 4:
                            if (filtrateBean.getName().contains("近30天")) {
                                LossVip = 30;
                            } else  if (filtrateBean.getName().contains("近三个月")) {
                                LossVip = 90;
                            } else if (filtrateBean.getName().contains("近六个月")) {
                                LossVip = 180;
                            } else if (filtrateBean.getName().contains("近一年")) {
                                LossVip = 365;
                            }
                            break;
                        case 5:
                            if (filtrateBean.getName().equals("男")) {
                                sex = 0;
                            } else if (filtrateBean.getName().equals("女")) {
                                sex = 1;
                            }
                            break;
                        case 6:
                            saleEmp.add(filtrateBean.getName());
                            break;
                    }
                }

                // Joins the picked names as a quoted, comma-separated list: A and B become
                // 'A','B', with no comma after the last.
                for (int i = 0; i < vipFlag.size(); i++) {
                    VipFlag.append("'" + vipFlag.get(i) + "'");
                    if (i != vipFlag.size() -1) {
                        VipFlag.append(",");
                    }
                }

                for (int i = 0; i < discount.size(); i++) {
                    DiscountTypeName.append("'" + discount.get(i) + "'");
                    if (i != discount.size() -1) {
                        DiscountTypeName.append(",");
                    }
                }

                // Maps each picked staff name to the ID of the first staff entry with that name.
                // saleEmp can be non-empty only if staff options were built from a non-null
                // staffBeans. Every ID is followed by a comma, so two picks give "'3','7',", and
                // the trailing comma is cut below to give "'3','7'".
                for (int i = 0; i < saleEmp.size(); i++) {
                    for (int j = 0; j < staffBeans.size(); j++) {
                        String s = saleEmp.get(i);
                        if (s.equals(staffBeans.get(j).getNAME())) {
                            saleEmpId.append("'").append(staffBeans.get(j).getID()).append("'").append(",");
                            break;
                        }
                    }
                }
                Logger.i("销售顾问：" + saleEmpId);
                if (saleEmpId.toString().endsWith(",")) {
                    saleEmpId.deleteCharAt(saleEmpId.length() - 1);
                }

                // The filtered results replace the list from page 1.
                adapter.clean();
                adapter.setType(-1);
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
            }
        });

        // Switches the arrow icon to match whether the pop-up is showing.
        popWindowView.setOnDismissListener(new PopWindowView.OnDismissListener() {
            @Override
            public void onDismiss(boolean isShow) {
                mDataBinding.ivArrow.setImageResource(isShow ? R.mipmap.ui_ic_arrow_down : R.mipmap.ui_ic_arrow_up);
            }
        });
    }

    /**
     * -1 means the filter is off and is sent as "-1". OweMoney switches between "0" and "1" only.
     * resetData restores every one of these defaults.
     */
    private int birthday = -1;
    private int PayCount = -1;
    private int LossVip = -1;
    private int sex = -1;
    private String OweMoney = "0";
    private StringBuilder saleEmpId = new StringBuilder();

    /**
     * 查询的标志
     */
    private StringBuilder VipFlag;
    /**
     * 查询的优惠折扣类型
     */
    private StringBuilder DiscountTypeName;

    /**
     * Flag entries from reply code 2; the flag options in the pop-up are built from their VIPFLAG
     * values.
     */
    private List<VipFlagBean> netData;
    private StringBuilder vipFlagSb;
    /**
     * Discount types from reply code 3 and staff from reply code 6. Both are null until their
     * replies arrive, and initPopData skips a group while its list is null.
     */
    private List<DiscountTypeBean> discountTypeBeans;
    private List<StaffBean> staffBeans;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.img_add:
                startActivityForResult(new Intent(VIPManagement1.this, New_AddVipHYActivity.class), ADDVIPSUCCESS);
                break;

            // Opens the QR scanner with request code 1. onActivityResult writes the scanned text
            // into the search box, which starts the debounced search.
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivityForResult(intent, 1);
                break;

            // Rows are looked up by the stored positions in the adapter's current list, so the set
            // has to refer to that list. Picks made in the order of the set become the posted
            // list.
            case R.id.btn_send:
            case R.id.btn_select_vip:
                selectBeans = new ArrayList<>();
                Iterator<Integer> iterator = selectIndexSet.iterator();
                while (iterator.hasNext()) {
                    //角标对应的位置
                    Integer index = iterator.next();
                    HYListbean iDsBean = adapter.getBeans().get(index);
                    selectBeans.add(iDsBean);
                }
                // Types 1 and 2 return the picks to the screen that opened this one by finishing.
                // Other types go on to MessageSendActivity, which can pick up the same sticky
                // message.
                if (type == 1 || type == 2) {
                    EventBusMessage<List<HYListbean>> stringEventBusMessage = new EventBusMessage<>(Constant.EVENT_SELECT_VIP, selectBeans);
                    //兜底,接收页面如果还没初始化，就选择不了值
                    EventBus.getDefault().postSticky(stringEventBusMessage);
                    finish();
                } else {
                    //发送消息
                    EventBusMessage<List<HYListbean>> stringEventBusMessage = new EventBusMessage<>(Constant.EVENT_SELECT_VIP, selectBeans);
                    //兜底,接收页面如果还没初始化，就选择不了值
                    EventBus.getDefault().postSticky(stringEventBusMessage);
                    MessageSendActivity.start(this);
                }
                break;
            // Asks only for the total member count (code 5). The reply handler turns it into an
            // EVENT_SELECT_ALL_VIP message for types 1 and 2.
            case R.id.btn_all_vip:
                //请求所有的会员数据
                requestTotalMenber();
                break;
            case R.id.ll_filter:
                popWindowView.showOrDismiss(mDataBinding.rlFilter);
                break;
            case R.id.select_all_cb:
                if (select_all_cb.isChecked()) {
                    saveAllIndex(true);
                    adapter.setSelectAll(true);
                } else {
                    saveAllIndex(false);//全为false
                    adapter.setSelectAll(false);
                }
                break;
        }
    }

    /**
     * The reply (code 5) hides the progress view and stores VipCount in totalMenber. For types 1
     * and 2 it also posts that count as a sticky message and closes the screen.
     */
    private void requestTotalMenber() {
        showProgress();
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("InterfaceCode", "210020104_5");
        params.put("CompanyId", app.shopInfo.getCompanyID());
        XUitlsHttp.http().post(params, VIPManagement1.this, VIPManagement1.this, 5);
    }

    /**
     * 刷新已经选择的数据
     */
    private void changeSelectNumber() {
        // Nothing is shown until the first page reply has set pageInfo. With VipCount 120,
        // TotalNumber 35 and 5 picks, the text reads 会员总数120位，共筛选35位，已选5位.
        if (pageInfo != null) {
            String totalNumber = Utils.getContent(Integer.valueOf(pageInfo.getTotalNumber()));
            select_vip_total_number_tv.setText("会员总数" + totalMenber + "位，共筛选" + totalNumber + "位，已选" + selectIndexSet.size() + "位");
        }
    }

    /**
     * Holds VipCount, the total member count, from the list reply or the code 5 reply.
     */
    private String totalMenber;
    private ImageView btn_left;
    private ImageView img_add;
    /**
     * Request code for opening the add-member screen. It must differ from 1, which the QR scanner
     * uses.
     */
    private static final int ADDVIPSUCCESS = 6734;
    /**
     * Set after a member is added, so the next list reply clears the old rows before adding the
     * new page.
     */
    private boolean isRefres = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDVIPSUCCESS && resultCode == RESULT_OK) {
            isRefres = true;
            PN = 1;
            requestData1();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Relies on the scanner returning an intent with a "result" extra whenever it reports
            // RESULT_OK.
            String resultcode = data.getExtras().getString("result");
            edtSearch.setText(resultcode);
        }
    }

    /**
     * Sends the page number and every filter field as strings. With an empty search the request is
     * limited to the current shop's ID; with search text ShopId is sent empty. The reply comes
     * back as code 1 through onSuccess.
     */
    @Override
    public void requestData1() {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("InterfaceCode", "210020104_1_1");
        key.put("Name", searchStr);
        key.put("PN", PN + "");
        if (TextUtils.isEmpty(searchStr)) {
            key.put("ShopId", app.mMDInfoBean.ID);
        } else {
            key.put("ShopId", "");
        }
        key.put("VipFlag", Utils.getContent(VipFlag.toString()));
        key.put("DiscountTypeName", Utils.getContent(DiscountTypeName.toString()));
        key.put("birthday", birthday + "");
        key.put("PayCount", PayCount + "");
        key.put("LossVip", LossVip + "");
        key.put("Sex", sex + "");
        key.put("Status", "-1");
        key.put("OweMoney", OweMoney);
        key.put("SaleEmpId", saleEmpId.toString());
        XUitlsHttp.http().post(key, VIPManagement1.this, VIPManagement1.this, 1);
    }

    /**
     * Handles codes 1 and 4. The page is added to the adapter's list, while beans keeps only this
     * last page. changeUI then uses beans to decide between the list and the empty view. A failed
     * reply shows its message and still runs changeUI.
     */
    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if (isRefres) {
            adapter.clean();
        }
        isRefres = false;
        if (httpBean.success) {
            JSONObject content = JSONObject.parseObject(httpBean.content);
            totalMenber = content.getString("VipCount");
            JSONObject pageData = content.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), HYListbean.class);
            adapter.addData(beans);
        } else {
            Utils.toast(httpBean.message);
        }
        changeUI();
    }

    /**
     * Load-more stays on while the adapter holds fewer rows than the server's TotalNumber. With 40
     * rows loaded and a total of 45 it stays on; at 45 it turns off.
     */
    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        //没有数据的时候,界面上显示缺省
        if (beans != null && beans.size() != 0) {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            int number = pageInfo.getTotalNumber();
            if (adapter.getCount() < number) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }
        changeSelectNumber();
        // A refresh does not empty the adapter before its request, so the old rows are dropped
        // here and replaced by the new page. The selection is then reset and rebuilt from the
        // caller's members.
        if (pull_to_refresh) {
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(beans);
            select_all_cb.setChecked(false);
            saveAllIndex(false);
            getSelectIndexFromSelectedBeansId();
            adapter.notifyDataSetInvalidated();
        } else {
            //如果是全选状态,全选之后加载更多,那么刷新时定位角标
            if (select_all_cb.isChecked()) {
                saveAllIndex(true);
            }
            adapter.notifyDataSetChanged();
        }
        // Load-more is the only path that sets this to false, so any other reply is treated as a
        // fresh list.
        pull_to_refresh = true;
    }

    /**
     * Runs only after a fresh first page, and at most once while tempSelectedBeans has items,
     * because it empties that list at the end.
     */
    private void getSelectIndexFromSelectedBeansId() {
        //根据已经选中的对象去获取当前的页面未选中的对象
        if (tempSelectedBeans == null || tempSelectedBeans.size() <= 0) {
            return;
        }
        List<HYListbean> currentPageList = adapter.getBeans();
        // Every row is marked selected only when each row shown was passed in; otherwise each
        // member passed in selects its own row.
        int passedRows = 0;
        // Counts rows whose ID matches a member passed in. With 20 rows and 3 matches, the count
        // is 3 and only those 3 positions are checked below; with 20 matches, select-all is used
        // instead.
        for (HYListbean row : currentPageList) {
            for (HYListbean passed : tempSelectedBeans) {
                if (passed.getID().equals(row.getID())) {
                    passedRows++;
                    break;
                }
            }
        }
        if (passedRows >= currentPageList.size()) {
            /**
             * 当前页面的数据都在已选之中,那么就把当前页面的所有的数据都设置为选中
             */
            select_all_cb.setChecked(true);
            saveAllIndex(true);
        } else {
            if (tempSelectedBeans != null && adapter.getBeans() != null) {
                List<HYListbean> clientListBeans = adapter.getBeans();
                //passedRows<currentPageList.size
                for (int j = 0; j < tempSelectedBeans.size(); j++) {
                    // Each member passed in selects at most one row: the first row with the same
                    // ID.
                    for (int i = 0; i < clientListBeans.size(); i++) {
                        if (tempSelectedBeans.get(j).getID().equals(clientListBeans.get(i).getID())) {
                            selectIndexSet.add(i);
                            break;
                        }
                    }
                }
                adapter.setSelectIndexSet(selectIndexSet);
            }
        }
        //处理之后,已选的数据不再需要
        tempSelectedBeans.clear();
    }

    /**
     * 是否下拉刷新
     */
    private boolean pull_to_refresh = true;

    /**
     * Sets pull_to_refresh so changeUI replaces the list and resets the selection.
     */
    @Override
    public void onRefresh() {
        pull_to_refresh = true;
        PN = 1;
        requestData1();
    }

    /**
     * Clears pull_to_refresh so changeUI adds the next page to the rows already shown.
     */
    @Override
    public void onLoadMore() {
        pull_to_refresh = false;
        PN++;
        requestData1();
    }

    /**
     * Asks for a page with only the search text and shop, and no filters. Its reply (code 4) goes
     * through responseData1 like code 1.
     */
    private void requestData2() {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("InterfaceCode", "210020104_1");
        key.put("Name", "");
        key.put("Name", searchStr);
        key.put("ShopId", app.mMDInfoBean.ID);
        key.put("PN", PN + "");
        XUitlsHttp.http().post(key, VIPManagement1.this, VIPManagement1.this, 4);
    }

    private PageInfo pageInfo;
    private List<HYListbean> beans;
    private HYListBeanAdapter2 adapter;

    /**
     * List positions include header views, so the header count is taken off first. Positions past
     * the last row, such as the footer, are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - lv.getHeaderViewsCount();
        if (position < 0 || position > adapter.getBeans().size() - 1) return;
        HYListbean bean = adapter.getBeans().get(position);
        Intent intent = new Intent(getApplicationContext(), MemberDetailActivity.class);
        intent.putExtra("beans", bean);
        startActivity(intent);
    }

    /**
     * Only ever checks the select-all box; unchecking is done by the row listener when a row is
     * removed.
     */
    private void checkIsSelectAll() {
        if (selectIndexSet.size() == adapter.getBeans().size()) {
            select_all_cb.setChecked(true);
        }
    }

    @Override
    public void onCheckBoxChanged(CheckBox checkBox, Set<Integer> checkedIds, int changedPos) {

    }

    /**
     * Resets every filter first, so a quick filter replaces whatever the pop-up had set. cb1 sets
     * birthday to 30, cb2 PayCount to 100, cb3 LossVip to 30 and cb4 OweMoney to "1". Unchecking
     * leaves all filters at their defaults. The list then reloads from page 1.
     */
    @Override
    public void onSingleCheckBoxChanged(CheckBox checkBox, int changedPos) {
        resetData();
        switch (checkBox.getId()) {
            case R.id.cb1:
                if (checkBox.isChecked()) {
                    birthday = 30;
                    adapter.setType(1);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb2:
                if (checkBox.isChecked()) {
                    PayCount = 100;
                    adapter.setType(2);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb3:
                if (checkBox.isChecked()) {
                    LossVip = 30;
                    adapter.setType(3);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb4:
                if (checkBox.isChecked()) {
                    OweMoney = "1";
                    adapter.setType(4);
                } else {
                    OweMoney = "0";
                    adapter.setType(-1);
                }
                break;
        }
        adapter.clean();
        adapter.notifyDataSetChanged();
        PN = 1;
        requestData1();
    }

    /**
     * Brings every filter back to its off value. The two StringBuilders are emptied in place
     * because the pop-up listener appends to them.
     */
    private void resetData() {
        VipFlag.delete(0, VipFlag.length());
        DiscountTypeName.delete(0, DiscountTypeName.length());
        birthday = -1;
        PayCount = -1;
        LossVip = -1;
        sex = -1;
        OweMoney = "0";
        saleEmpId = new StringBuilder();
    }

    /**
     * Request codes: 1 and 4 member pages, 2 flags, 3 discount types, 5 the total count, 6 staff.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
            case 4:
                responseData1(httpBean);
                break;
            // Flags come first and the discount request follows only after they succeed, so a
            // failed flag reply also leaves discount types unloaded.
            case 2:
                if (httpBean.success) {
                    JSONObject json = JSONObject.parseObject(httpBean.content);
                    netData = JSON.parseArray(json.getString("List"), VipFlagBean.class);
                    initVipFlag();
                    requestDiscount();
                }
                break;
            case 3:
                if (httpBean.success) {
                    JSONObject json = JSONObject.parseObject(httpBean.content);
                    discountTypeBeans = JSON.parseArray(json.getString("List"), DiscountTypeBean.class);
                    initPopData();
                }
                break;
            case 5:
                hideProgress();
                if (httpBean.success) {
                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                    totalMenber = jsonObject.getString("VipCount");
                    if (type == 1 || type == 2) {
                        EventBusMessage eventBusMessage = new EventBusMessage<>(Constant.EVENT_SELECT_ALL_VIP);
                        eventBusMessage.setMessage(totalMenber);
                        EventBus.getDefault().postSticky(eventBusMessage);
                        finish();
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            case 6:
                if (httpBean.success) {
                    JSONObject json = JSONObject.parseObject(httpBean.content);
                    staffBeans = JSON.parseArray(json.getString("List"), StaffBean.class);
                    // An empty staff list does not rebuild the pop-up.
                    if (staffBeans != null && staffBeans.size() > 0) {
                        initPopData();
                    }
                }
                break;
        }
    }

    /**
     * Joins every flag name as quoted, comma-separated text, for example 'A','B'.
     */
    private void initVipFlag() {
        vipFlagSb = new StringBuilder();
        if (netData != null) {
            for (int i = 0; i < netData.size(); i++) {
                vipFlagSb.append("'" + netData.get(i).getVIPFLAG() + "'");
                if (i < netData.size() - 1) {
                    vipFlagSb.append(",");
                }
            }
        }
    }

    /**
     * The reply comes back as code 3 and rebuilds the pop-up.
     */
    private void requestDiscount() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "21002060201");
        params.put("Name", "");
        XUitlsHttp.http().post(params, VIPManagement1.this, VIPManagement1.this, 3);
    }

    /**
     * A failed request only hides the progress view; the list and filters stay as they were.
     */
    @Override
    public void onFail(Object msg, int requestCode) {
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    private PublishSubject<String> mPublishSubject;

    /**
     * debounce emits on a background scheduler, so observeOn moves the work to the main thread
     * before the adapter and views are touched. The handler ignores the emitted text and reads the
     * searchStr field, then clears the list and requests page 1.
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String remark = searchStr;
                        if (TextUtils.isEmpty(remark)) {
                            adapter.clean();
                            adapter.notifyDataSetInvalidated();
                            requestData1();
                        } else {
                            adapter.clean();
                            adapter.notifyDataSetInvalidated();
                            requestData1();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for the staff list. The reply comes back as code 6 and supplies the sales staff options
     * and the name-to-ID lookup in the pop-up.
     */
    private void initSaleListData() {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("InterfaceCode", "21002060701");
        key.put("List", "");
        key.put("Condition", "");
        XUitlsHttp.http().post(key, VIPManagement1.this, VIPManagement1.this, 6);
    }
}
