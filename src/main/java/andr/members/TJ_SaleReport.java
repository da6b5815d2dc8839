/*
 * Shows a paged sales-checkout report with a visit-count and total-amount header, and lets the
 * user filter it by date range, shop, member code, goods and writer, then open the detail for a
 * row. A ViewFlipper switches between the list (0), the filter screen (1) and the error screen
 * (2), and the top-bar buttons act on whichever child is shown. Background requests read the
 * shared srBean for filters and page number. Each result comes back as a message whose flag tells
 * initListView whether to replace the list or append to it. The radio group switches the report
 * type and records it in DMFlag, which the detail dialog uses.
 */
package andr.members;

import andr.members.adapter.SaleReportAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SaleReportBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消费结账统计 统计模块
 */
public class TJ_SaleReport extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        TJConditionTab.CallBack {

    private Tab mTab;
    private SaleReportAdapter adapter;
    private TJConditionTab tj_tab;
    /**
     * Shared request state: filters, report type and page number PN. The list requests and the
     * load-more footer read this object when they run, requestData1 replaces it, and
     * showDetailDialog copies its filters.
     */
    private SaleReportBean srBean = new SaleReportBean();
    private ListView tj_content_lv;// 统计列表
    private ViewFlipper tj_content_vf;
    private LoadMore loadMore;
    /**
     * These flags double as the what values of the posted result messages and as the mode argument
     * of initListView; flag_getmd goes to responseSelectList instead.
     */
    private final int flag_init = 0;// 初始化
    private final int flag_addpage = 1;// 加载更多数据
    private final int flag_shaixuan = 2;// 初始化新数据
    private final int flag_getmd = 3;// 获取门店
    /**
     * Mirrors the radio selection: 0 for tj_rd0 (type 0) and 1 for tj_rd2 (type 1). It is reset to
     * 0 whenever a filter is confirmed.
     */
    private int DMFlag = 0;// 单双天标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_1);
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
        tj_tab.openItems("0,2,3,5");
        tj_tab.setCallBack(this);

        // 单据列表listview；设置内容头文字；注册返回，筛选两个按钮的点击事件；ViewFlipper添加动画，并初始化为第一个子控件；
        // 单选按钮切换事件
        tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
        // Taps on the load-more footer also arrive in onItemClick, whose count check filters them
        // out.
        tj_content_lv.setOnItemClickListener(this);
        ((TextView) findViewById(R.id.tj_topleft0_tv)).setText("次数：");
        ((TextView) findViewById(R.id.tj_topright0_tv)).setText("合计金额：");
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
        initDisplayedChild(0);
        ((RadioGroup) findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The displayed-child check keeps this listener quiet while the filter screen is
                // shown. Confirming a filter checks tj_rd0 in code while index is 1 and then sends
                // its own request, so without the check the same search could be sent twice.
                if (checkedId == R.id.tj_rd0 && tj_content_vf.getDisplayedChild() == 0) {// 该if选择在显示筛选条件界面时切换单双天不执行该if代码
                    srBean.type = 0;
                    // Changing the type restarts at page 1 and replaces the list, keeping the
                    // current dates and other filters.
                    srBean.PN = 1;
                    getSaleReportList(srBean, flag_shaixuan);
                    DMFlag = 0;
                } else if (checkedId == R.id.tj_rd2 && tj_content_vf.getDisplayedChild() == 0) {
                    srBean.type = 1;
                    srBean.PN = 1;
                    getSaleReportList(srBean, flag_shaixuan);
                    DMFlag = 1;
                }

            }
        });
        // The footer is attached before requestData1, whose response sets the first adapter on the
        // list.
        addPageMore();
        requestData1();
    }

    // 初始化ViewFlipper的更换界面动画及按钮的显示文字
    private void initDisplayedChild(int index) {
        if (index == 0) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("消费结账统计");
            mTab.setBtnRight("筛选");
            // Animations are set before the setDisplayedChild call at the end, so the flip uses
            // the new screen's direction. Index 2 keeps whichever animations were set last.
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
        } else if (index == 1) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("筛选条件");
            mTab.setBtnRight("确定");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
        } else if (index == 2) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("错误信息");
            mTab.setBtnRight("刷新");
        }
        tj_content_vf.setDisplayedChild(index);
    }

    // 添加加载分页
    private void addPageMore() {
        loadMore = new LoadMore(this);
        View view = loadMore.getFooterView();
        loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the shared page number before the request, and the response is
                // appended. Example: with page 1 shown, PN becomes 2 and the second page is added
                // below it.
                srBean.PN += 1;
                getSaleReportList(srBean, flag_addpage);
            }
        });
        tj_content_lv.addFooterView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {// 返回
            int index = tj_content_vf.getDisplayedChild();// 如果当前是筛选条件界面，则回到列表界面，否则退出
            // From the list or error screen this exits. From the filter screen it returns to the
            // list without applying the edits, so srBean is unchanged.
            if (index == 0 || index == 2) {
                finish();
            } else if (index == 1) {
                initDisplayedChild(0);
            }
        } else if (id == R.id.btn_right) {// 筛选、确定或刷新
            int index = tj_content_vf.getDisplayedChild();
            if (index == 0) {
                // Both date fields are filled before the filter screen is shown, with 0 for the
                // begin field and 1 for the end field.
                setDateTextView(tj_tab.sx_BeginDate_tv, 0);
                setDateTextView(tj_tab.sx_EndDate_tv, 1);// 进入编辑时候两时间空间都赋上
                initDisplayedChild(1);// 切换至筛选界面
            } else if (index == 1) {
                // A null result is reported as a begin date after the end date. Otherwise index 0
                // and 1 hold the begin and end times stored in srBean.
                long zoomTime[] = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
                if (zoomTime == null) {
                    showToast("起始日期不能超过截至日期！");
                } else {
                    ((RadioButton) findViewById(R.id.tj_rd0)).setChecked(true);// 确认筛选后默认选中第一项
                    srBean.begindate = zoomTime[0];
                    srBean.enddate = zoomTime[1];
                    srBean.PN = 1;
                    srBean.type = 0;
                    DMFlag = 0;
                    // The shop, member, goods and writer filters are read from the tags that the
                    // pickers set, not from the text on screen.
                    srBean.shopid = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
                    srBean.vipid = getTextView_Tag((TextView) findViewById(R.id.sx_VipCode_tv));
                    srBean.goodsid = getTextView_Tag((TextView) findViewById(R.id.sx_GoodsID_tv));
                    srBean.writer = getTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv));
                    getSaleReportList(srBean, flag_shaixuan);
                    initDisplayedChild(0);
                }
            } else if (index == 2) {
                // Refresh reuses the last filters and type and only restarts at page 1.
                if (srBean != null) {
                    srBean.PN = 1;
                    getSaleReportList(srBean, flag_shaixuan);// 刷新，重新请求数据
                    initDisplayedChild(0);
                }
            }
        } else if (id == R.id.sx_BeginDate_ll) {
            // The picker opens on the date currently shown in the field. Calendar.MONTH is
            // zero-based, which is also what DatePickerDialog expects.
            Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
            DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv), c
                    .get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.setTitle("设置起始日期");
            dialog.show();
        } else if (id == R.id.sx_EndDate_ll) {
            Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
            DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv), c
                    .get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.setTitle("设置截至日期");
            dialog.show();
        } else if (id == R.id.sx_ShopID_ll) {
            // The shop list loads in the background and comes back under flag_getmd to open the
            // selection dialog.
            getSelectList(flag_getmd);
        } else if (id == R.id.sx_Writer_ll) {
            Intent intent = new Intent(this, SelectUser.class);
            // The request codes 123, 1234 and 12345 pair each picker with its branch in
            // onActivityResult.
            startActivityForResult(intent, 123);
        } else if (id == R.id.sx_VipCode_ll) {
            Intent intent = new Intent(this, SelectVipCode.class);
            startActivityForResult(intent, 1234);
        } else if (id == R.id.sx_GoodsID_ll) {
            Intent intent = new Intent(this, SelectGoods.class);
            startActivityForResult(intent, 12345);
        }
    }

    @SuppressWarnings("unchecked")
    private void initListView(HttpBean bean, int flag) {
        // Progress is hidden first, so it is dismissed on success, on failure and on parse errors.
        hideProgress();
        if (bean.success) {
            try {
                // This local bean shadows the field: it holds the parsed totals and page data,
                // while the field keeps the request filters and PN.
                SaleReportBean srBean = new SaleReportBean();
                srBean.init(bean.content);
                ((TextView) findViewById(R.id.tj_topleft1_tv)).setText(new StringBuilder(
                        String.valueOf(srBean.billcount)).toString());
                ((TextView) findViewById(R.id.tj_topright1_tv)).setText(new StringBuilder(String
                        .valueOf(srBean.totalmoney)).toString());
                // The footer state follows the server's current page PN and its page count
                // PageNumber.
                loadMore.setFooterView(srBean.pageData.PN, srBean.pageData.PageNumber);
                List list = srBean.pageData.list;
                // flag_init and flag_shaixuan replace the adapter with a fresh first page, and
                // flag_addpage appends to the current adapter. Only the toast text differs.
                if (flag == flag_init) {
                    adapter = new SaleReportAdapter(TJ_SaleReport.this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0)
                        showToast("暂无报表！");
                } else if (flag == flag_addpage) {
                    // An empty extra page only shows a toast and the existing rows stay. If no
                    // adapter exists yet, the page is dropped.
                    if (list.size() == 0) {
                        showToast("没有更多了！");
                    } else if (adapter != null) {
                        adapter.addDatas(list);
                    }
                } else if (flag == flag_shaixuan) {
                    adapter = new SaleReportAdapter(TJ_SaleReport.this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0)
                        showToast("没有相关条件报表！");
                }
            } catch (Exception e) {
                // A parse error can occur after the header totals are set, leaving new totals over
                // the old list.
                showToast("解析错误！");
                e.printStackTrace();
            }
        } else {
            ((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
            // A failed request flips to the error screen, whose right button re-sends the same
            // srBean from page 1.
            initDisplayedChild(2);
            loadMore.hideMoreView();
        }
    }

    private void getSelectList(final int flag) {
        showProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                HttpBean bean = null;
                // Only flag_getmd issues a request; for any other flag a null bean is posted.
                if (flag == flag_getmd) {
                    bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
                }
                postMessage(bean, flag);
            }
        });
    }

    private void responseSelectList(HttpBean bean, int flag) {
        hideProgress();
        if (bean.success) {
            if (flag == flag_getmd) {
                List<DialogItemBean> list = new ArrayList<DialogItemBean>();
                try {
                    // The shop list is expected under PageData.DataArr, with NAME and ID strings
                    // on each element.
                    JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject temp = ja.getJSONObject(i);
                        DialogItemBean itemInfo = new DialogItemBean();
                        itemInfo.NAME = temp.getString("NAME");
                        itemInfo.ID = temp.getString("ID");
                        list.add(itemInfo);
                    }
                } catch (Exception e) {

                }
                // A parse failure is swallowed, so the dialog still opens with whatever shops were
                // read before the error, possibly none. The dialog targets sx_ShopID_tv, whose tag
                // becomes srBean.shopid on confirm.
                showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
            }
        } else {
            showToast(bean.getMessage());
        }
    }

    // 获取消费结账统计报表列表参数(srBean)；结果标识(flag)
    private void getSaleReportList(final SaleReportBean srBean, final int flag) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // Callers pass the shared field here, so the request uses the filters and PN that
                // object holds when the task runs.
                HttpBean bean = mHttpServer.SaleReportList(app.user.CompanyID, app.user.UserID, srBean);
                postMessage(bean, flag);
            }
        });
    }

    @Override
    void requestData1() {
        // Replacing srBean discards any earlier filters. A begindate of 1 with the current time in
        // milliseconds as enddate spans almost everything up to now.
        srBean = new SaleReportBean();
        srBean.type = 0;
        srBean.begindate = 1;
        srBean.enddate = Calendar.getInstance().getTimeInMillis();
        srBean.PN = 1;
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.SaleReportList(app.user.CompanyID, app.user.UserID, srBean);
                // This result is posted without a flag, and responseData1 renders it as flag_init.
                postMessage(bean);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    void responseData1(HttpBean bean) {
        initListView(bean, flag_init);
    }

    @Override
    void handlerMessage(Message msg) {
        // The what value is the flag passed to postMessage: flag_addpage appends a page,
        // flag_shaixuan replaces the list and flag_getmd fills the shop picker.
        if (msg.what == flag_addpage) {
            initListView((HttpBean) msg.obj, flag_addpage);
        } else if (msg.what == flag_shaixuan) {
            initListView((HttpBean) msg.obj, flag_shaixuan);
        } else if (msg.what == flag_getmd) {
            responseSelectList((HttpBean) msg.obj, flag_getmd);
        }
    }

    private void showDetailDialog(final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否查看明细?").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is read when the user confirms, from the adapter that is current
                        // at that moment.
                        SaleReportBean.Datas datas = (SaleReportBean.Datas) adapter.getItem(position);
                        long date[] = ToolUtil.spaceDate(datas.BILLDATE);// 单据日期所分割的时间
                        SaleReportBean bean = new SaleReportBean();
                        // Type 0 limits the detail to date[0] alone, while type 1 spans date[0] to
                        // date[1] as returned by ToolUtil.spaceDate for the row's BILLDATE.
                        if (DMFlag == 0) {
                            bean.begindate = date[0];
                            bean.enddate = date[0];
                        } else if (DMFlag == 1) {
                            bean.begindate = date[0];
                            bean.enddate = date[1];
                        }
                        // The detail keeps the list's shop, member, goods and writer filters but
                        // not its type, and it starts at page 1.
                        bean.shopid = srBean.shopid;
                        bean.vipid = srBean.vipid;
                        bean.goodsid = srBean.goodsid;
                        bean.writer = srBean.writer;
                        bean.PN = 1;
                        Intent intent = new Intent(getApplicationContext(), TJ_SaleReportDetail.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                }).setNegativeButton("返回", null).create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without RESULT_OK, such as a cancelled picker, leave the fields unchanged.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            setTextView_Tag(((TextView) findViewById(R.id.sx_Writer_tv)), data);
        } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            // A null Intent with RESULT_OK clears the member filter: the text is emptied and the
            // tag set to null, so the next confirm reads a null tag.
            if (data == null) {
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
            } else {
                // Otherwise the hyiBean extra supplies the code shown on screen and the ID kept as
                // the tag for srBean.vipid.
                HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
            }
        } else if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            setTextView_Tag(((TextView) findViewById(R.id.sx_GoodsID_tv)), data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the left button. The method returns true for every key, so no key
        // event reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int index = tj_content_vf.getDisplayedChild();// 如果当前是筛选条件界面，则回到列表界面，否则退出
            if (index == 0 || index == 2) {
                finish();
            } else if (index == 1) {
                initDisplayedChild(0);
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips taps before any list has loaded, and taps on the footer, whose position equals the
        // adapter's count.
        if (adapter == null || position >= adapter.getCount())
            return;
        showDetailDialog(position);
    }

}
