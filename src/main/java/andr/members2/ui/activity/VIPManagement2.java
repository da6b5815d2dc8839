/*
 * Shows a paged, searchable and filterable list of members where rows can be ticked, and in picker
 * mode (enterMode 1) hands the ticked beans back to the caller as "returnBeans". Typing goes
 * through an 800 ms debounce, while quick check boxes, the filter popup, pull-to-refresh and
 * load-more each set the shared filter fields and page number before calling requestData1. Every
 * list response arrives in onSuccess with tag 1 and passes through responseData1 into changeUI,
 * which rebuilds or extends the rows and the selection. At start a chained pair of requests (tag 2
 * for flags, then tag 3 for discount types) fills the popup's option list. Selection is kept as a
 * set of row positions into the adapter's current list, not as member IDs.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewNewBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.helper.CheckBoxManager;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.adapter.newadapter.HYListBeanAdapter4;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class VIPManagement2 extends BaseActivity
        implements XListView.XListViewListener,
        AdapterView.OnItemClickListener, CheckBoxManager.OnCheckBoxChangedListener, NetCallBack {

    /**
     * Packs the type, a class name and preselected member IDs into the intent; datas must be an
     * ArrayList or null, because it is cast to ArrayList and any other List type throws
     * ClassCastException.
     */
    public static void start(Context context, int type, String className, List<String> datas) {
        Intent intent = new Intent(context, VIPManagement2.class);
        intent.putExtra("type", type);
        intent.putExtra("class", className);
        intent.putStringArrayListExtra("datas", (ArrayList<String>) datas);
        context.startActivity(intent);
    }

    /**
     * Request code for the add-member screen; a RESULT_OK reply under this code reloads the list.
     */
    private static final int ADDVIPSUCCESS = 6734;

    private ImageView img_add;
    private ImageView btn_left;
    private Button btn_send;
    private EditText edtSearch;
    private ImageView ivNFC;
    private ImageView ivDelete;

    private CheckBox select_all_cb;
    private TextView select_vip_total_number_tv;

    private XListView lv;
    private HYListBeanAdapter4 adapter;
    private List<HYListbean> beans;
    private List<HYListbean> tempSelectedBeans;
    /**
     * Positions into adapter.getBeans(), not IDs; the send button reads beans back by these
     * positions, so they only hold meaning against the rows currently in the adapter.
     */
    private Set<Integer> selectIndexSet = new HashSet<>();
    private String searchStr = "";
    private int type;
    /**
     * One-based page number sent as PN; set back to 1 by every new search, filter or refresh, and
     * raised by one only in onLoadMore.
     */
    private int PN = 1;
    private boolean isRefres = false;
    private NewActivitySearchListviewNewBinding mDataBinding;
    private PopWindowView popWindowView;
    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    private CheckBoxManager checkBoxManager;
    private LinearLayout ll_filter;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    /**
     * Total member count as the server's VipCount string, shown in the selection counter.
     */
    private String totalMenber;
    /**
     * Only onLoadMore sets this to false, and changeUI sets it back to true after handling any
     * response, so every request but load-more makes changeUI rebuild the rows.
     */
    private boolean pull_to_refresh = true;//是不是下拉刷新
    private List<String> selectedBeanIds;
    private Tab tab;
    /**
     * VipFlag and DiscountTypeName hold comma-joined, single-quoted names sent as filters, e.g.
     * 'A','B'; resetData empties both before each new filter choice.
     */
    private StringBuilder VipFlag;
    private StringBuilder DiscountTypeName;
    private List<VipFlagBean> netData;
    /**
     * Every known flag, quoted and comma-joined, built by initVipFlag after the flag request
     * answers; the fourth quick check box copies it into VipFlag.
     */
    private StringBuilder vipFlagSb;
    private List<DiscountTypeBean> discountTypeBeans;//折扣类型
    /**
     * For these three filters -1 means not applied; other values come from the popup or a quick
     * check box and are sent as plain numbers.
     */
    private int birthday = -1;
    private int PayCount = -1;
    private int LossVip = -1;
    private PublishSubject<String> mPublishSubject;
    private boolean isEdit;
    /**
     * Replaced in onCreate by the "New_DxYhqActivity" extra (default 0); only the value 1 turns on
     * picker mode, with a different send-button label and a result returned on send.
     */
    private int enterMode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview_new);
        type = getIntent().getIntExtra("type", -1);
        selectedBeanIds = getIntent().getStringArrayListExtra("datas");
        // The caller's choice so far (its beans, or their IDs through start) is preselected when the
        // list loads; a copy, as the list is cleared after use.
        tempSelectedBeans = new ArrayList<>();
        if (getIntent().getSerializableExtra("returnBeans") != null) {
            tempSelectedBeans.addAll((List<HYListbean>) getIntent().getSerializableExtra("returnBeans"));
        }
        for (int i = 0; selectedBeanIds != null && i < selectedBeanIds.size(); i++) {
            HYListbean selected = new HYListbean();
            selected.setID(selectedBeanIds.get(i));
            tempSelectedBeans.add(selected);
        }
        VipFlag = new StringBuilder();
        DiscountTypeName = new StringBuilder();
        enterMode = getIntent().getIntExtra("New_DxYhqActivity", 0);
        // initSubscribe must have created mPublishSubject before the text watcher set up in
        // initView sees a change, because that watcher pushes into the subject.
        initView();
        initSubscribe();
    }

    private void initView() {
        popWindowView = new PopWindowView(this);
        // The flag request is asynchronous, so initPopData here builds the popup with only the
        // fixed groups; it is rebuilt with flags and discount types when the tag 3 reply arrives.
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
        ll_filter = (LinearLayout) findViewById(R.id.ll_filter);
        ll_filter.setOnClickListener(this);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);
        // The four quick filters live in one manager in single-select mode, so at most one is on
        // at a time and each change reaches onSingleCheckBoxChanged.
        checkBoxManager = new CheckBoxManager();
        select_all_cb = (CheckBox) findViewById(R.id.select_all_cb);//全选
        select_all_cb.setOnClickListener(this);
        checkBoxManager.addBox(cb1);
        checkBoxManager.addBox(cb2);
        checkBoxManager.addBox(cb3);
        checkBoxManager.addBox(cb4);
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);

        edtSearch = mDataBinding.include.edtSearch;
        ivNFC = mDataBinding.include.btnNfc;
        ivDelete = mDataBinding.include.btnDelete;

        lv = (XListView) findViewById(R.id.listView);
        lv.setHeaderDividersEnabled(false);
        lv.setDivider(getResources().getDrawable(R.drawable.ui_line_member_divider));
        lv.setDividerHeight(1);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(true);
        lv.setRefreshListViewListener(this);

        // beans is still null here; rows reach the adapter later through addData in responseData1
        // and changeUI.
        adapter = new HYListBeanAdapter4(this, beans);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        findViewById(R.id.btn_nfc).setOnClickListener(this);
        // Ticking a row adds its position and may tick select-all once every row is chosen;
        // unticking removes it and always clears select-all, then the adapter and counter are
        // refreshed.
        adapter.setOnCheckedChangeListener(new OnCheckedChangeListener<CompoundButton, Boolean, Integer>() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, Boolean aBoolean, Integer integer) {
                if (selectIndexSet.contains(integer)) {
                    selectIndexSet.remove(integer);
                    adapter.setSelectAll(false);
                    select_all_cb.setChecked(false);
                } else {
                    selectIndexSet.add(integer);
                    checkIsSelectAll();
                }
                adapter.setSelectIndexSet(selectIndexSet);
                changeSelectNumber();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text and resets to page 1, but the request fires only
                // from the debounced subscriber after typing pauses.
                searchStr = s.toString();
                PN = 1;
                mPublishSubject.onNext(searchStr);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; clearing sets the text to
                // empty, which passes through onTextChanged again and reloads with an empty
                // search.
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
        if (enterMode == 1) {
            btn_send.setText(Utils.getStr(R.string.sure));
        }
        requestData1();
    }

    /**
     * Fetches the member flag list under tag 2; onSuccess then chains the discount-type request.
     */
    private void requestPopData() {
        String url = "210020140";
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", url);
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * Builds one flat option list for the popup: header rows use id "-1", discount types "0" and
     * flags "1", followed by fixed single-choice groups tagged with type ids 2, 3 and 4. The
     * result listener indexes the list built in the same call, so the positions it receives must
     * refer to the list most recently passed to setFiltrateBeans.
     */
    private void initPopData() {
        List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("\u6298\u6263\u7c7b\u578b","-1"));
        if (discountTypeBeans != null){
            for (int i = 0; i <discountTypeBeans.size() ; i++) {
                DiscountTypeBean discountTypeBean = discountTypeBeans.get(i);
                filtrateBeans.add(new FiltrateBean(Utils.getContent(discountTypeBean.getNAME()),"0"));
            }
        }
        filtrateBeans.add(new FiltrateBean("\u6807\u8bc6","-1"));
        if (netData!=null){
            for (int i = 0; i <netData.size() ; i++) {
                filtrateBeans.add(new FiltrateBean(Utils.getContent(netData.get(i).getVIPFLAG()),"1"));
            }
        }
        filtrateBeans.add(new FiltrateBean("\u751f\u65e5","-1"));
        filtrateBeans.add(new FiltrateBean("\u4eca\u5929","0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("\u660e\u5929","0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("\u8fd17\u5929","0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("\u8fd130\u5929","0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u6b21\u6570","-1"));
        filtrateBeans.add(new FiltrateBean("\u4eca\u6d88\u8d39\u524d10","0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u524d50","0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("\u6d88\u8d39\u524d100","0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("\u6709\u8fc7\u6d88\u8d39","0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("\u6d41\u5931\u7528\u6237","-1"));
        filtrateBeans.add(new FiltrateBean("\u8fd130\u5929","0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("\u8fd1\u4e09\u4e2a\u6708","0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("\u8fd1\u516d\u4e2a\u6708","0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("\u8fd1\u4e00\u5e74","0").setSingle(true).setTypeId(4));
        popWindowView.setFiltrateBeans(filtrateBeans);
        popWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            @Override
            public void onPopWindowResult(Set<Integer> datas) {
                Iterator<Integer> iterator = datas.iterator();
                // The quick check boxes are cleared only when the popup returns at least one
                // choice, and resetData then drops every earlier filter value so popup choices
                // replace rather than add to them.
                if(datas!=null && datas.size()>0){
                    checkBoxManager.clear();
                }
                resetData();
                List<String> DiscountTypeNameList = new ArrayList<>();
                List<String> VipFlagList = new ArrayList<>();
                while (iterator.hasNext()){
                    Integer checkedId  = iterator.next();
                    FiltrateBean filtrateBean = filtrateBeans.get(checkedId);
                    // Sorts each chosen option by its id string: ids "0" and "1" collect names for
                    // the list filters, while "2" to "4" set a single numeric filter by matching
                    // substrings of the option label.
                    switch (filtrateBean.getId()){
                        case "0":
                            DiscountTypeNameList.add(filtrateBean.getName());
                            break;
                        case "1":
                            VipFlagList.add(filtrateBean.getName());
                            break;
                        case "2":
                            if (filtrateBean.getName().contains("今天")){
                                birthday = 0;
                            }else if (filtrateBean.getName().contains("明天")){
                                birthday = 1;
                            }else if (filtrateBean.getName().contains("近7天")){
                                birthday = 7;
                            }else if (filtrateBean.getName().contains("近30天")){
                                birthday = 30;
                            }
                            break;
                        case "3":
                            if (filtrateBean.getName().contains("10")){
                                PayCount = 10;
                            }else if (filtrateBean.getName().contains("50")){
                                PayCount = 50;
                            }else if (filtrateBean.getName().contains("100")){
                                PayCount = 100;
                            }else {
                                // Any label in this group that contains none of the three numbers
                                // sets PayCount to 0.
                                PayCount = 0;
                            }
                            break;
                        case "4":
                            if (filtrateBean.getName().contains("近30天")){
                                LossVip = 30;
                            }else if (filtrateBean.getName().contains("近三个月")){
                                LossVip = 90;
                            }else if (filtrateBean.getName().contains("近六个月")){
                                LossVip = 180;
                            }else if (filtrateBean.getName().contains("近一年")){
                                LossVip = 365;
                            }
                            break;
                    }
                }

                // Joins the chosen names with commas between them but not after the last; e.g.
                // names A and B give 'A','B'.
                for (int i = 0; i <VipFlagList.size() ; i++) {
                    VipFlag.append("'"+ VipFlagList.get(i)+"'");
                    if (i!=VipFlagList.size()-1){
                        VipFlag.append(",");
                    }
                }

                for (int i = 0; i <DiscountTypeNameList.size() ; i++) {
                    DiscountTypeName.append("'"+DiscountTypeNameList.get(i)+"'");
                    if (i!=DiscountTypeNameList.size()-1){
                        DiscountTypeName.append(",");
                    }
                }
                // Rows are dropped and paging restarts at 1, so the reply shows only members
                // matching the new filters.
                adapter.clean();
                adapter.setType(-1);
                adapter.notifyDataSetChanged();
                PN=1;
                requestData1();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                Intent intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Opens the QR scanner under request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_send:
                // Collects the beans at the ticked positions from the adapter's current rows; in
                // picker mode they go back under "returnBeans", the same extra onCreate reads as a
                // preselection.
                beans = new ArrayList<>();
                Iterator<Integer> iterator = selectIndexSet.iterator();
                while (iterator.hasNext()){
                    int index = iterator.next();
                    HYListbean hyListbean = adapter.getBeans().get(index);
                    beans.add(hyListbean);
                }
                if(enterMode == 1){
                    Intent it = new Intent();
                    it.putExtra("returnBeans", (Serializable)beans);
                    setResult(RESULT_OK,it);
                    finish();
                }
                break;
            case R.id.img_add:
                Intent AddVipIntent = new Intent(this, New_AddVipHYActivity.class);
                startActivityForResult(AddVipIntent, ADDVIPSUCCESS);
                break;
            case R.id.ll_filter:
                popWindowView.show(ll_filter);
                break;
            case R.id.select_all_cb:
               if(select_all_cb.isChecked()){
                   saveAllIndex(true);
                   adapter.setSelectAll(true);
               }else{
                   saveAllIndex(false);
                   adapter.setSelectAll(false);
               }
                break;
        }
    }

    /**
     * With true, adds every position 0 to size-1 of the adapter's current rows, so rows appended
     * later are not included until this runs again; with false, clears the set. Both paths then
     * refresh the counter.
     */
    private void saveAllIndex(boolean b) {
        if(b){
            List<HYListbean> beans = adapter.getBeans();
            for (int i = 0; i < beans.size(); i++) {
                selectIndexSet.add(i);
            }
            adapter.setSelectAll(true);
        }else{
            selectIndexSet.clear();
            adapter.setSelectAll(false);
        }
        changeSelectNumber();
    }

    /**
     * Does nothing until a list reply has set pageInfo; e.g. 500 members, 120 matching and 3
     * ticked all appear in the one counter line.
     */
    public void changeSelectNumber() {
        if(pageInfo != null){
            //筛选人数
            String filterMember = Utils.getContent(pageInfo.getTotalNumber());
            select_vip_total_number_tv.setText("会员总数"+totalMenber+"位，共筛选"+filterMember+"位，已选"+selectIndexSet.size()+"位");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDVIPSUCCESS && resultCode == RESULT_OK) {
            // isRefres makes the next responseData1 clear the adapter before adding rows.
            isRefres = true;
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        String url = "210020104_1_1";
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", url);
        map.put("Name", searchStr);
        map.put("PN", PN + "");
        // The shop id is sent only for an empty search; a name search goes out with an empty
        // ShopId.
        map.put("ShopId", TextUtils.isEmpty(searchStr) ? app.mMDInfoBean.ID : "");

        // Empty filter builders and -1 numbers are still sent, so every request carries the full
        // set of filter keys.
        map.put("VipFlag", Utils.getContent(VipFlag.toString()));
        map.put("DiscountTypeName", Utils.getContent(DiscountTypeName.toString()));
        map.put("birthday", birthday + "");
        map.put("PayCount", PayCount + "");
        map.put("LossVip", LossVip + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        if (isRefres) {
            adapter.clean();
            isRefres = false;
        }
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            totalMenber = jsonObject.getString("VipCount");
            JSONObject js = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(js.toString(), PageInfo.class);
            beans = JSON.parseArray(js.getString("DataArr"), HYListbean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    /**
     * Hides the list when this reply brought no rows, otherwise keeps load-more on while fewer
     * rows are shown than the server total. E.g. a total of 45 with 20 rows enables load-more;
     * after the third page brings the count to 45 it is turned off.
     */
    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        changeSelectNumber();
        // Any reply except load-more replaces the rows with just this page, clears all ticks and
        // applies the caller's preselection; a load-more reply keeps the rows appended in
        // responseData1 and, if select-all is on, extends it to the new rows.
        if (pull_to_refresh) {
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(beans);
            select_all_cb.setChecked(false);
            saveAllIndex(false);
            getSelectIndexFromSelectedBeansId();
            adapter.notifyDataSetInvalidated();
        } else {
            if (select_all_cb.isChecked()) {
                saveAllIndex(true);
            }
            adapter.notifyDataSetChanged();
        }
        pull_to_refresh = true;
    }

    /**
     * Applies the caller's preselection once, since the list is cleared at the end. If the caller
     * passed at least as many beans as rows loaded, everything is ticked without comparing IDs;
     * otherwise each passed ID is matched against the rows by ID. E.g. three IDs matching rows 2
     * and 5 give the set {2, 5}.
     */
    private void getSelectIndexFromSelectedBeansId() {
        if (tempSelectedBeans == null || tempSelectedBeans.size() <= 0) {
            return;
        }
        if (tempSelectedBeans.size() >= adapter.getBeans().size()) {//如果上个页面传过来的数据大于或者等于当前页面的数据  那么全选。
            select_all_cb.setChecked(true);
            saveAllIndex(true);
        } else if (tempSelectedBeans != null && adapter.getBeans() != null) {
            List<HYListbean> currentpageBeans = adapter.getBeans();
            for (int i = 0; i < tempSelectedBeans.size(); i++) {
                for (int j = 0; j < currentpageBeans.size(); j++) {
                    if (tempSelectedBeans.get(i).getID().equals(currentpageBeans.get(j).getID())) {
                        selectIndexSet.add(j);
                        break;
                    }
                }
            }
            adapter.setSelectIndexSet(selectIndexSet);
            changeSelectNumber();
        }
        tempSelectedBeans.clear();
    }

    @Override
    public void onRefresh() {
        // Page 1 with pull_to_refresh true, so changeUI rebuilds the rows and selection from
        // scratch.
        pull_to_refresh = true;
        adapter.clean();
        PN = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Next page; pull_to_refresh false makes changeUI keep the rows and ticks already shown.
        pull_to_refresh = false;
        PN = PN + 1;
        requestData1();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position counts XListView header rows, so they are subtracted to index the
        // adapter's beans.
        int temPosition = position - lv.getHeaderViewsCount();
        HYListbean bean = adapter.getBeans().get(temPosition);
        Intent intent = new Intent(getApplicationContext(), MemberDetailActivity.class);
        intent.putExtra("beans", bean);
        startActivity(intent);
    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox view, int checkedId) {
        resetData();
        switch (view.getId()){
            case R.id.cb1:
                if (view.isChecked()){
                    birthday = 30;
                    adapter.setType(1);
                }else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb2:
                if (view.isChecked()){
                    PayCount = 100;
                    adapter.setType(2);
                }else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb3:
                if (view.isChecked()){
                    LossVip = 30;
                    adapter.setType(3);
                }else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb4:
                if (view.isChecked()){
                    VipFlag.append(vipFlagSb.toString());
                    adapter.setType(4);
                }else {
                    adapter.setType(-1);
                }
                break;
        }
        // Every quick-filter change drops the rows and reloads from page 1.
        adapter.clean();
        adapter.notifyDataSetChanged();
        PN = 1;
        requestData1();
    }

    @Override
    public void onCheckBoxChanged(CheckBox view, Set<Integer> checkedId, int action) {

    }

    /**
     * Only ever ticks select-all, when the ticked count equals the row count; unticking is left to
     * the row listener.
     */
    private void checkIsSelectAll() {
        if (selectIndexSet.size() == adapter.getBeans().size()) {
            select_all_cb.setChecked(true);
        }
    }

    /**
     * Returns every filter to its not-applied state: empty name lists and -1 for the three
     * numbers.
     */
    private void resetData() {
        VipFlag.delete(0,VipFlag.length());
        DiscountTypeName.delete(0,DiscountTypeName.length());
        birthday = -1;
        PayCount = -1;
        LossVip = -1;
    }

    /**
     * 网络请求成功
     *
     * @param result
     * @param tag
     */
    @Override
    public void onSuccess(String result, int tag) {
        // Each reply is routed by the tag given to post: 1 is the member list, 2 the flag list
        // (which then starts the discount request) and 3 the discount types (which rebuild the
        // popup).
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tag) {
            case 1:
                responseData1(bean);
                break;
            case 2:
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    netData = JSON.parseArray(jsonObject.getString("List"), VipFlagBean.class);
                    initVipFlag();
                    requestDiscount();
                }
                break;
            case 3:
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    discountTypeBeans = JSON.parseArray(jsonObject.getString("List"), DiscountTypeBean.class);
                    initPopData();
                }
                break;
        }
    }

    /**
     * Quotes each flag and puts commas between them; e.g. flags A, B and C give 'A','B','C'.
     */
    private void initVipFlag() {
        vipFlagSb = new StringBuilder();
        if (netData != null){
            for (int i = 0; i <netData.size() ; i++) {
                vipFlagSb.append("'"+netData.get(i).getVIPFLAG()+"'");
                if (i<netData.size()-1){
                    vipFlagSb.append(",");
                }
            }
        }
    }

    /**
     * 请求折扣类型
     */
    private void requestDiscount(){
        // Asks for discount types with an empty name under tag 3; the reply rebuilds the popup
        // options.
        String url = "21002060201";
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", url);
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * 网络请求失败
     *
     * @param result
     * @param tag
     */
    @Override
    public void onFail(Object result, int tag) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     *  防抖动的功能
     */
    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // Only the last text after 800 ms without a keystroke passes through. RxJava's debounce
        // emits on a computation thread by default, so observeOn moves delivery to the main thread
        // before onNext touches the adapter and views.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String keyword) {
                        // searchStr and PN were already set by the text watcher, so this only
                        // drops the old rows and fetches the first page for the latest text.
                        adapter.clean();
                        adapter.notifyDataSetInvalidated();
                        requestData1();
                        isEdit = false;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
