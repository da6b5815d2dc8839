/*
 * Shows a paged order report for one shop and date range, and lets the user filter it, switch
 * between a per-order list and per-shop totals, load further pages and cancel single orders. One
 * OrderBean field holds the current request parameters: shop, dates, page PN and type. Each fetch
 * runs mHttpServer.getHyYyOrderList in a background task and posts the reply with a flag, and
 * handlerMessage routes it to initListView or another response handler. A ViewFlipper holds three
 * pages (0 report, 1 filter form, 2 error notice), and the title buttons and back key act on
 * whichever index is displayed. The adapter reads the field's type while drawing, so rows follow
 * the parameters of the latest request.
 */
package andr.members;

import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.OrderBean;
import andr.members.bean.OrderBean.Datas;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
 * Serves as the click listener for the title buttons and the date and shop rows, as the item
 * listener of the report list, and as the condition tab's callback.
 */
public class TJ_HyOrders extends BaseReportActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, TJConditionTab.CallBack {
    private Tab mTab;
    private TJConditionTab tj_tab;
    /**
     * Holds request parameters only, and every fetch reuses and mutates it. initListView parses
     * each reply into its own local OrderBean, so this field never holds response data.
     */
    private OrderBean orderBean;
    private ListView tj_content_lv;

    private ViewFlipper tj_content_vf;
    /**
     * Stays null until the first successful reply. It is rebuilt on the first load and on every
     * filter result, and load-more and onItemClick check it before use.
     */
    private MyAdapter adapter;

    /**
     * Adapter whose rows carry both a per-order block and a totals block. Only one block is made
     * visible, depending on the activity's current request type.
     */
    public class MyAdapter extends BaseAdapter {
        public Context context;
        public List<Datas> list;

        public LayoutInflater mInflater;

        public MyAdapter(Context context, List<Datas> list) {
            this.context = context;
            this.list = list;
            mInflater = LayoutInflater.from(this.context);

        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Appends in place to the list passed to the constructor, so the first reply's page list
         * grows with every further page. A null page is ignored and causes no refresh.
         */
        public void addDatas(List<Datas> ls) {
            if (ls != null) {
                list.addAll(ls);
                this.notifyDataSetChanged();
            }
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView, so each row starts
            // from the layout defaults before the visibility calls below.
            View view = mInflater.inflate(R.layout.list_item_orders1, null);
            Datas bean = list.get(position);
            // The block is chosen from the activity's request type, not from the row. Type 1 shows
            // Type1_ll with order fields, and any other type shows Type0_ll with counts. For
            // example, after the totals radio sets type 0, every redrawn row shows the counts
            // block.
            if (TJ_HyOrders.this.orderBean.type == 1) {

                view.findViewById(R.id.Type1_ll).setVisibility(View.VISIBLE);
                view.findViewById(R.id.Type0_ll).setVisibility(View.GONE);

            } else {
                view.findViewById(R.id.Type1_ll).setVisibility(View.GONE);
                view.findViewById(R.id.Type0_ll).setVisibility(View.VISIBLE);
            }

            ((TextView) view.findViewById(R.id.SHOPNAME_tv)).setText(bean.SHOPNAME);
            ((TextView) view.findViewById(R.id.BILLNO_tv)).setText(bean.BILLNO);
            ((TextView) view.findViewById(R.id.SERVICETIME_tv)).setText(bean.SERVICETIME);
            ((TextView) view.findViewById(R.id.STATUSTEXT_tv)).setText(bean.STATUSTEXT);
            // The time-difference block is hidden in every row, whatever the type.
            view.findViewById(R.id.SERVICETIME_DIFF_ll).setVisibility(View.GONE);

            ((TextView) view.findViewById(R.id.EMPNAME_tv)).setText(bean.EMPNAME + "(" + bean.EMPCODE
                    + ")");
            ((TextView) view.findViewById(R.id.VIPNAME_tv)).setText(bean.VIPNAME + "(" + bean.VIPCODE
                    + ")");
            ((TextView) view.findViewById(R.id.REMARK_tv)).setText(bean.REMARK);

            ((TextView) view.findViewById(R.id.SHOPNAME0_tv)).setText(bean.SHOPNAME);
            ((TextView) view.findViewById(R.id.SERVICEEMPCOUNT_tv)).setText(bean.SERVICEEMPCOUNT
                    + "");
            ((TextView) view.findViewById(R.id.VIPCOUNT_tv)).setText(bean.VIPCOUNT + "");
            ((TextView) view.findViewById(R.id.GOODSCOUNT_tv)).setText(bean.GOODSCOUNT + "");
            ((TextView) view.findViewById(R.id.TOTALQTY_tv)).setText(bean.TOTALQTY + "");

            ((TextView) view.findViewById(R.id.STATUS_1_tv)).setText(bean.STATUS_1 + "");
            ((TextView) view.findViewById(R.id.STATUS0_tv)).setText(bean.STATUS0 + "");
            ((TextView) view.findViewById(R.id.STATUS1_tv)).setText(bean.STATUS1 + "");
            // onItemClick recovers the row's Datas from this tag.
            view.setTag(bean);
            return view;
        }

    }

    /**
     * Message codes used with postMessage and matched in handlerMessage, so they must stay
     * distinct. flag_init is never posted and is only passed straight to initListView from
     * responseData1.
     */
    private final int flag_init = 0;
    private final int flag_addpage = 1;
    private final int flag_shaixuan = 2;
    private final int flag_getmd = 3;// 获取门店
    /**
     * Tags the reply to a cancel request sent from showHandleDialog.
     */
    private final int flag_setstatue = 21;
    private LoadMore loadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_1);
        initView();
    }

    @Override
    void requestData1() {
        // Replaces the whole parameter object. Each call, including the reload after a successful
        // cancel, resets dates, shop and page to these defaults and leaves type at OrderBean's own
        // default.
        orderBean = new OrderBean();
        orderBean.begindate = 1;
        orderBean.enddate = Calendar.getInstance().getTimeInMillis();
        orderBean.shopid = app.mMDInfoBean.ID;
        orderBean.PN = 1;
        showProgress();
        // Posted without a flag, unlike the other requests in this class.
        execute(new Runnable() {

            @Override
            public void run() {
                HttpBean bean = mHttpServer.getHyYyOrderList(app.user.CompanyID, app.user.UserID,
                        orderBean);
                postMessage(bean);
            }
        });
    }

    @Override
    void responseData1(HttpBean bean) {
        // Treats the reply as a first load, so the adapter is rebuilt rather than appended to.
        initListView(bean, flag_init);
    }

    @Override
    void handlerMessage(Message msg) {
        // Page and filter replies both go to initListView, which tells them apart by flag. The
        // shop list goes to responseSelectList.
        if (msg.what == flag_addpage) {
            initListView((HttpBean) msg.obj, flag_addpage);
        } else if (msg.what == flag_shaixuan) {
            initListView((HttpBean) msg.obj, flag_shaixuan);
        } else if (msg.what == flag_getmd) {
            responseSelectList((HttpBean) msg.obj, flag_getmd);
        }else if (msg.what == flag_setstatue){
            // Cancel reply: on failure the server message is shown. On success the whole report is
            // reloaded through requestData1.
            hideProgress();
            HttpBean bean = (HttpBean) msg.obj;
            if (!bean.success) {
                showToast(bean.getMessage());
            } else {
                showToast("取消成功！");
                requestData1();
            }
        }
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
        tj_tab.openItems("0");
        tj_tab.setCallBack(this);
        tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
        tj_content_lv.setOnItemClickListener(this);
        findViewById(R.id.tj_top_ll).setVisibility(View.GONE);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
        // Starts on the report page with its title and buttons set.
        initDisplayedChild(0);

        ((RadioButton) findViewById(R.id.tj_rd0)).setText("列表");
        ((RadioButton) findViewById(R.id.tj_rd2)).setText("合计");
        ((RadioGroup) findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reacts only while the report page is shown. Because of this, the setChecked made
                // from the filter form (while page 1 is shown) does not trigger a second request.
                // The list radio sets type 1 and the totals radio type 0, and both restart at page
                // 1 and replace the adapter.
                if (checkedId == R.id.tj_rd0 && tj_content_vf.getDisplayedChild() == 0) {
                    orderBean.type = 1;
                    orderBean.PN = 1;
                    getHyYyOrderList(orderBean, flag_shaixuan);
                } else if (checkedId == R.id.tj_rd2 && tj_content_vf.getDisplayedChild() == 0) {
                    orderBean.type = 0;
                    orderBean.PN = 1;
                    getHyYyOrderList(orderBean, flag_shaixuan);
                }
            }
        });
        // Adds the footer before any adapter is set, which older ListView versions require. Only
        // then is the first request issued.
        addPageMore();
        requestData1();
    }

    /**
     * 初始化 tj_content_vf
     */
    private void initDisplayedChild(int i) {
        // 0 is the report, 1 the filter form and 2 the error notice. Pages 0 and 1 also swap the
        // flip animations so each slides in from its own side.
        if (i == 0) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("预约消费统计");
            mTab.setBtnRight("筛选");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.push_right_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.push_right_out));
        } else if (i == 1) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("筛选条件");
            mTab.setBtnRight("确定");
            tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.push_left_in));
            tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.push_left_out));
        } else if (i == 2) {
            // The error page sets no animations, so the flip keeps whichever pair was set last.
            mTab.setBtnLeft("返回");
            mTab.setTitle("错误信息");
            mTab.setBtnRight("刷新");
        }
        tj_content_vf.setDisplayedChild(i);
    }

    /**
     * Builds the load-more footer. Tapping it marks the footer as loading and asks for the next
     * page with the current filters.
     */
    private void addPageMore() {
        loadMore = new LoadMore(this);
        View view = loadMore.getFooterView();
        loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore.loading();
                // Advances the page on the shared parameters. initListView appends the reply
                // instead of replacing the list.
                orderBean.PN++;
                getHyYyOrderList(orderBean, flag_addpage);
            }
        });
        tj_content_lv.addFooterView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            // The back button mirrors onKeyDown. It finishes from the report or error page and
            // returns to the report from the filter form.
            int i = tj_content_vf.getDisplayedChild();
            // 返回
            if (i == 0 || i == 2) {
                finish();
            } else if (i == 1) {
                initDisplayedChild(0);
            }

        } else if (id == R.id.btn_right) {
            int i = tj_content_vf.getDisplayedChild();
            // Fills the begin and end date views (modes 0 and 1) before flipping to the filter
            // form.
            if (i == 0) {
                setDateTextView(tj_tab.sx_BeginDate_tv, 0);
                setDateTextView(tj_tab.sx_EndDate_tv, 1);
                initDisplayedChild(1);
            } else if (i == 1) {
                // A null result is treated as an invalid range. Otherwise index 0 is the begin
                // time and index 1 the end time.
                long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
                if (zoomTime == null) {
                    showToast("起始日期不能超过截至日期！");
                } else {
                    // The shop id comes from the tag of sx_ShopID_tv, the view the shop selection
                    // dialog targets. A null or empty tag stops the search.
                    orderBean.shopid = super.getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
                    if (orderBean.shopid == null || orderBean.shopid.equals("")) {
                        showToast("请选择一个门店！");
                    } else {
                    	((RadioButton)findViewById(R.id.tj_rd0)).setChecked(true);
                        orderBean.begindate = zoomTime[0];
                        orderBean.enddate = zoomTime[1];
                        orderBean.PN = 1;
                        orderBean.type = 1;
                        getHyYyOrderList(orderBean, flag_shaixuan);
                        initDisplayedChild(0);
                    }
                }
            } else if (i == 2) {
                // Refresh from the error page repeats the last parameters from page 1. It is
                // skipped if no request has built the field yet.
                if (orderBean != null) {
                    orderBean.PN = 1;
                    getHyYyOrderList(orderBean, flag_shaixuan);
                    initDisplayedChild(0);
                }
            }
        } else if (id == R.id.sx_BeginDate_ll) {
            // Each date picker opens on the date currently shown in its field. MyDateListener
            // receives the view the chosen date is written back to.
            Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
            DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(
                    tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                    .get(Calendar.DAY_OF_MONTH));
            dialog.setTitle("设置起始日期");
            dialog.show();
        } else if (id == R.id.sx_EndDate_ll) {
            Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
            DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(
                    tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                    .get(Calendar.DAY_OF_MONTH));
            dialog.setTitle("设置截至日期");
            dialog.show();
        } else if (id == R.id.sx_ShopID_ll) {
            // Fetches the shop list. Its reply opens the selection dialog in responseSelectList.
            getSelectList(flag_getmd);
        }
    }

    /**
     * Shared handler for report replies. A failed reply shows the server message on the error page
     * and hides the footer. A successful one is parsed and applied according to flag.
     */
    private void initListView(HttpBean bean, int flag) {
        hideProgress();
        if (!bean.success) {
            ((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
            initDisplayedChild(2);
            loadMore.hideMoreView();
        } else {
            try {
                // Local variable that shadows the field, so parsing a reply never overwrites the
                // request parameters.
                OrderBean orderBean = new OrderBean();
                orderBean.init(bean.content);
                // The footer gets the returned page number PN and the total PageNumber.
                loadMore.setFooterView(orderBean.pageData.PN, orderBean.pageData.PageNumber);
                List<Datas> list = orderBean.pageData.list;
                // flag_init is the first load and flag_shaixuan a filter result. Both replace the
                // adapter. flag_addpage appends a page to the existing one.
                if (flag == flag_init) {
                    adapter = new MyAdapter(this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0) {
                        showToast("暂无报表！");
                    }
                } else if (flag == flag_addpage) {
                    // An empty further page only shows a toast, and the adapter is left as it was.
                    if (list.size() == 0) {
                        showToast("没有更多了！");
                    } else {
                        if (adapter != null) {
                            adapter.addDatas(list);
                        }
                    }
                } else if (flag == flag_shaixuan) {
                    adapter = new MyAdapter(this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0) {
                        showToast("没有相关条件报表！");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("解析错误！");
            }
        }
    }

    /**
     * Only flag_getmd sends a request. Any other flag posts a null bean.
     */
    private void getSelectList(final int flag) {
        showProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                HttpBean bean = null;
                if (flag == flag_getmd) {
                    bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
                }
                postMessage(bean, flag);
            }
        });
    }

    private void responseSelectList(HttpBean bean, int flag) {
        hideProgress();
        if (!bean.success) {
            showToast(bean.getMessage());
        } else {
            if (flag == flag_getmd) {
                List<DialogItemBean> list = new ArrayList<DialogItemBean>();
                JSONObject temp;
                try {
                    // If PageData is absent, optJSONObject returns null and the chained call
                    // throws. Parse errors are swallowed, so the dialog shows whatever items were
                    // added before the failure, possibly none.
                    JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData")
                            .getJSONArray("DataArr");
                    for (int i = 0; i < ja.length(); i++) {
                        temp = ja.getJSONObject(i);
                        DialogItemBean itemInfo = new DialogItemBean();
                        itemInfo.NAME = temp.getString("NAME");
                        itemInfo.ID = temp.getString("ID");
                        list.add(itemInfo);
                    }
                } catch (Exception e) {
                }
                // The chosen shop is applied to sx_ShopID_tv, whose tag the filter confirm later
                // reads as the shop id.
                showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
            }
        }
    }

    /**
     * The task holds a reference to the same OrderBean, so it sends the field values as they are
     * when it runs, not when it was queued.
     */
    private void getHyYyOrderList(final OrderBean orderBean, final int flag) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.getHyYyOrderList(
                        app.user.CompanyID, app.user.UserID, orderBean);
                postMessage(bean, flag);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 123 fills the writer field through the base helper. Code 1234 fills the VIP
        // code field.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            setTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv), data);
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            // A RESULT_OK with no data clears the VIP code's text and tag. Otherwise both are set
            // to the returned CODE.
            if (data == null) {
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
            } else {
                HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
                ((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.CODE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so no key reaches default handling. Back follows the
        // same rules as the left title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int i = tj_content_vf.getDisplayedChild();
            if (i == 0 || i == 2) {
                finish();
            } else if (i == 1) {
                initDisplayedChild(0);
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        // The footer sits after the last item, so its position equals getCount() and it is ignored
        // here. For example, with 10 rows, position 10 is the footer.
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        // Totals rows (type 0) have no actions, and only per-order rows open the dialog.
        if (orderBean.type != 0) {
            Datas datas = (Datas) view.getTag();
            showHandleDialog(datas);

        }
    }
    /**
     * Offers two actions for an order: item 0 opens TJ_HyOrdersDetail with the order's BILLID, and
     * item 1 asks to cancel it after a status check.
     */
    public void showHandleDialog(final Datas datas) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作");
        builder.setIcon(R.drawable.ic_tishi);
        String[] items = new String[] { "订单明细","取消订单"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(TJ_HyOrders.this,TJ_HyOrdersDetail.class);
                        intent.putExtra("billid", datas.BILLID);
                        startActivity(intent);
                        break;
                    case 1:
                        // Status -1 (already cancelled) and 1 (completed) block cancelling. Any
                        // other status goes to a confirmation dialog.
                        if (datas.STATUS == -1) {
                            showToast("该订单已取消！");
                        } else if (datas.STATUS == 1) {
                            showToast("该订单已完成，不能取消了！");
                        }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(TJ_HyOrders.this);
                            builder.setTitle("提示");
                            builder.setMessage("取消“"+datas.BILLNO+"”订单？");
                            builder.setIcon(R.drawable.ic_tishi);
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            showProgress("正在取消...");
                                            execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Sets the status to -1, the same value the check
                                                    // above treats as cancelled. The reply comes back
                                                    // tagged flag_setstatue.
                                                    HttpBean bean=mHttpServer.setOrderStatus(
                                                            datas.BILLID, -1);
                                                    postMessage(bean,flag_setstatue);
                                                }
                                            });
                                            // The dialog closes right after the request is queued,
                                            // while the progress indicator stays until
                                            // handlerMessage gets the reply.
                                            dialog.dismiss();
                                        }
                                    });
                            builder.setNegativeButton("返回",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.create().show();
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }
}
