/*
 * Shows a paginated member-recharge report whose header shows a recharge count and a total amount,
 * with a filter page and an error page held in one ViewFlipper (child 0 list, 1 filter conditions,
 * 2 error). requestData1 loads the first page for all dates up to now. getHYRechargeList and
 * getSelectList run their requests through execute and postMessage, and handlerMessage routes each
 * reply by flag to initListView or responseSelectList. The field hyrBean holds the current query
 * state (dates, page, type and filter ids) and is shared by filtering, paging, refresh and the
 * detail dialog.
 */
package andr.members;

import andr.members.adapter.HYRechargeAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HYRechargeBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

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
 * 会员充值统计
 */
public class TJ_VIPAddMoney extends BaseReportActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, TJConditionTab.CallBack {
    private Tab mTab;
    private TJConditionTab tj_tab;
    private ListView tj_content_lv;
    private ViewFlipper tj_content_vf;
    private LoadMore loadMore;
    private HYRechargeAdapter adapter;
    private HYRechargeBean hyrBean = new HYRechargeBean();
    /**
     * Flags tell request kinds apart, and handlerMessage matches them against msg.what; flag_init
     * has no branch there and reaches initListView only through responseData1.
     */
    private final int flag_init = 0, flag_addpage = 1, flag_shaixuan = 2, flag_getmd = 3, flag_gethylx = 4;
    /**
     * Mirrors hyrBean.type (0 or 1) and tells showDetailDialog how to build the date range for a
     * tapped row.
     */
    private int DMFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_1);
        initView();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);

        tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
        // The item list is passed as one comma-separated string.
        tj_tab.openItems("0,1,2,5");
        tj_tab.setCallBack(this);

        tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
        tj_content_lv.setOnItemClickListener(this);
        ((TextView) findViewById(R.id.tj_topleft0_tv)).setText("充值次数：");
        ((TextView) findViewById(R.id.tj_topright0_tv)).setText("充值金额：");
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
        initDisplayedChild(0);
        ((RadioGroup) findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The displayed-child check limits reloads to taps made on the list page; the
                // filter confirm calls setChecked while child 1 is showing, so it does not start a
                // second request here.
                if (checkedId == R.id.tj_rd0 && tj_content_vf.getDisplayedChild() == 0) {
                    hyrBean.type = 0;
                    // Switching type starts again from page 1 and replaces the list, so earlier
                    // pages do not mix with the new grouping.
                    hyrBean.PN = 1;
                    getHYRechargeList(hyrBean, flag_shaixuan);
                    DMFlag = 0;
                } else if (checkedId == R.id.tj_rd2 && tj_content_vf.getDisplayedChild() == 0) {
                    hyrBean.type = 1;
                    hyrBean.PN = 1;
                    getHYRechargeList(hyrBean, flag_shaixuan);
                    DMFlag = 1;// 日期段
                }
            }
        });
        // The footer must be in place before the first data arrives, because initListView calls
        // loadMore.setFooterView on every successful reply.
        addPageMore();
        requestData1();
    }

    /**
     * Changes the title bar text and the slide animations to match the page, then flips to it.
     * Index 2 sets no animations, so the ones set last are reused.
     */
    private void initDisplayedChild(int index) {
        if (index == 0) {
            mTab.setBtnLeft("返回");
            mTab.setTitle("会员充值统计");
            mTab.setBtnRight("筛选");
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

    private void addPageMore() {
        loadMore = new LoadMore(this);
        View view = loadMore.getFooterView();
        loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadMore.loading();
                // The page number is raised before the request, and flag_addpage makes the reply
                // append rows instead of replacing them. For example, with page 2 shown, a tap
                // asks for page 3.
                hyrBean.PN++;
                getHYRechargeList(hyrBean, flag_addpage);
            }
        });
        tj_content_lv.addFooterView(view);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            int index = tj_content_vf.getDisplayedChild();
            // Left button: from the list or the error page it closes the activity, and from the
            // filter page it goes back to the list.
            if (index == 0 || index == 2) {
                finish();
            } else if (index == 1) {
                initDisplayedChild(0);
            }
        } else if (id == R.id.btn_right) {
            int index = tj_content_vf.getDisplayedChild();
            if (index == 0) {
                setDateTextView(tj_tab.sx_BeginDate_tv, 0);
                setDateTextView(tj_tab.sx_EndDate_tv, 1);
                initDisplayedChild(1);
            } else if (index == 1) {
                // isCorrectInitDate returns null when the begin date is after the end date;
                // otherwise it returns the begin and end as a two-element array.
                long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
                if (zoomTime == null) {
                    showToast("起始日期不能超过截至日期！");
                } else {
                    ((RadioButton) findViewById(R.id.tj_rd0)).setChecked(true);
                    hyrBean.begindate = zoomTime[0];
                    hyrBean.enddate = zoomTime[1];
                    hyrBean.PN = 1;
                    hyrBean.type = 0;
                    DMFlag = 0;
                    // Each filter value is read from the tag of its text view, not from the shown
                    // text; the selection screens and dialogs store the id there.
                    hyrBean.shopid = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
                    hyrBean.levelid = getTextView_Tag((TextView) findViewById(R.id.sx_LevelID_tv));
                    hyrBean.vipcode = getTextView_Tag((TextView) findViewById(R.id.sx_VipCode_tv));
                    hyrBean.writer = getTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv));
                    getHYRechargeList(hyrBean, flag_shaixuan);
                    initDisplayedChild(0);
                }
            } else if (index == 2) {
                // On the error page the right button retries the last query from page 1.
                if (hyrBean != null) {
                    hyrBean.PN = 1;
                    getHYRechargeList(hyrBean, flag_shaixuan);
                    initDisplayedChild(0);
                }
            }
        } else if (id == R.id.sx_BeginDate_ll) {
            // The date text is parsed back to a Calendar. Calendar months and DatePickerDialog
            // months are both zero-based, so the month passes straight through.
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
            // Shop and member-type choices are fetched from the server each time, and the reply
            // opens a selection dialog in responseSelectList.
            getSelectList(flag_getmd);
        } else if (id == R.id.sx_LevelID_ll) {
            getSelectList(flag_gethylx);
        } else if (id == R.id.sx_VipCode_ll) {
            // Request codes 1234 and 123 are matched in onActivityResult to tell the vip-code
            // result from the writer result.
            startActivityForResult(new Intent(this, SelectVipCode.class), 1234);
        } else if (id == R.id.sx_Writer_ll) {
            startActivityForResult(new Intent(this, SelectUser.class), 123);
        }
    }

    private void initListView(HttpBean bean, int flag) {
        hideProgress();
        // A failed reply shows its message on the error page and hides the load-more footer.
        if (!bean.success) {
            ((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
            initDisplayedChild(2);
            loadMore.hideMoreView();
        } else {
            try {
                // This local bean shadows the field, so parsing a reply never overwrites the query
                // state in the field hyrBean.
                HYRechargeBean hyrBean = new HYRechargeBean();
                hyrBean.init(bean.content);
                ((TextView) findViewById(R.id.tj_topleft1_tv)).setText(hyrBean.billcount + "");
                ((TextView) findViewById(R.id.tj_topright1_tv)).setText(hyrBean.totalmoney + "");
                // Passes the current page number and the page count from the reply to the footer.
                loadMore.setFooterView(hyrBean.pageData.PN, hyrBean.pageData.PageNumber);
                List<HYRechargeBean.Datas> list = hyrBean.pageData.list;
                // Init and filter replies build a new adapter; a load-more reply appends to the
                // existing one. The empty-list toast differs by case.
                if (flag == flag_init) {
                    adapter = new HYRechargeAdapter(this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0)
                        showToast("暂无报表！");
                } else if (flag == flag_addpage) {
                    if (list.size() == 0) {
                        showToast("没有更多了！");
                    } else {
                        // A page appended before any adapter exists is dropped.
                        if (adapter != null) {
                            adapter.addDatas(list);
                        }
                    }
                } else if (flag == flag_shaixuan) {
                    adapter = new HYRechargeAdapter(this, list);
                    tj_content_lv.setAdapter(adapter);
                    if (list.size() == 0) {
                        showToast("没有相关条件报表！");
                    }
                }
            } catch (Exception e) {
                showToast("解析错误！");
                e.printStackTrace();
            }
        }
    }

    // 获取门店列表和会员类型列表
    private void getSelectList(final int flag) {
        showProgress();
        execute(new Runnable() {
            public void run() {
                HttpBean bean = null;
                if (flag == flag_getmd) {
                    // Both lookups use the company id of the logged-in user. If the flag matches
                    // neither constant, a null bean is posted.
                    bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
                } else if (flag == flag_gethylx) {
                    bean = mHttpServer.getHYType(app.user.CompanyID, -1, "", 1);
                }
                postMessage(bean, flag);
            }
        });
    }

    private void responseSelectList(HttpBean bean, int flag) {
        hideProgress();
        if (!bean.success)
            showToast(bean.getMessage());
        else {
            if (flag == flag_getmd) {
                List<DialogItemBean> list = new ArrayList<DialogItemBean>();
                // Parse errors are swallowed, so the dialog still opens with the items parsed
                // before the failure. For example, if the third entry lacks NAME, only the first
                // two are listed; if PageData is absent, the list is empty.
                try {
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
                showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
            } else if (flag == flag_gethylx) {
                List<DialogItemBean> list = new ArrayList<DialogItemBean>();
                try {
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
                showSelectDialog("选择会员类型", list, R.id.sx_LevelID_tv, false);
            }
        }
    }

    /**
     * The bean is passed by reference, so later changes to hyrBean before the background request
     * reads it can affect what is sent.
     */
    private void getHYRechargeList(final HYRechargeBean hyrBean, final int flag) {
        showProgress();
        execute(new Runnable() {
            public void run() {
                HttpBean bean = mHttpServer.HYRechargeList(app.user.CompanyID, app.user.UserID, hyrBean);
                postMessage(bean, flag);
            }
        });
    }

    void requestData1() {
        // Replaces the field with a fresh query. A begin date of 1 ms after the epoch and an end
        // date of now together cover every record up to this moment, on page 1.
        hyrBean = new HYRechargeBean();
        hyrBean.type = 0;
        hyrBean.begindate = 1;
        hyrBean.enddate = Calendar.getInstance().getTimeInMillis();
        hyrBean.PN = 1;
        showProgress();
        execute(new Runnable() {
            public void run() {
                HttpBean bean = mHttpServer.HYRechargeList(app.user.CompanyID, app.user.UserID, hyrBean);
                // This one-argument postMessage pairs with responseData1, the only caller that
                // passes flag_init.
                postMessage(bean);
            }
        });
    }

    void responseData1(HttpBean bean) {
        initListView(bean, flag_init);
    }

    /**
     * Dispatches on msg.what. flag_addpage and flag_shaixuan go to initListView, and the two
     * lookup flags go to responseSelectList.
     */
    void handlerMessage(Message msg) {
        if (msg.what == flag_addpage) {
            initListView((HttpBean) msg.obj, flag_addpage);
        } else if (msg.what == flag_shaixuan) {
            initListView((HttpBean) msg.obj, flag_shaixuan);
        } else if (msg.what == flag_getmd) {
            responseSelectList((HttpBean) msg.obj, flag_getmd);
        } else if (msg.what == flag_gethylx) {
            responseSelectList((HttpBean) msg.obj, flag_gethylx);
        }
    }

    private void showDetailDialog(final int position) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否查看明细?").setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HYRechargeBean.Datas datas = (HYRechargeBean.Datas) adapter.getItem(position);
                        // The bill date of the tapped row is split into a range by
                        // ToolUtil.spaceDate.
                        long[] date = ToolUtil.spaceDate(datas.BILLDATE);
                        HYRechargeBean bean = new HYRechargeBean();
                        // With DMFlag 0 the detail query uses date[0] as both begin and end; with
                        // DMFlag 1 it uses date[0] to date[1].
                        if (DMFlag == 0) {
                            bean.begindate = date[0];
                            bean.enddate = date[0];
                        } else if (DMFlag == 1) {
                            bean.begindate = date[0];
                            bean.enddate = date[1];
                        }
                        // Shop, level, vip code and writer filters come from the field hyrBean, so
                        // the detail view uses the same filters as the list.
                        bean.shopid = hyrBean.shopid;
                        bean.levelid = hyrBean.levelid;
                        bean.vipcode = hyrBean.vipcode;
                        bean.writer = hyrBean.writer;
                        bean.PN = 1;
                        Intent intent = new Intent(getApplicationContext(), TJ_VIPAddMoneyDetail.class);
                        // The bean is sent as an extra, which requires HYRechargeBean to be
                        // Serializable or Parcelable.
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                }).setNegativeButton("返回", null).create();
        dialog.show();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // setTextView_Tag fills the writer text view and its tag from the returned intent.
            setTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv), data);
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            // An OK result with no data clears the vip-code filter, both the text and the tag that
            // onClick reads.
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

    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        // Footer clicks are ignored: the footer's position equals the adapter count. For example,
        // with 20 rows the footer is position 20, so the method returns.
        if (adapter == null || position >= adapter.getCount())
            return;
        showDetailDialog(position);
    }

    /**
     * Back behaves like the left button. The method returns true for every key, so all key events
     * stop here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int index = tj_content_vf.getDisplayedChild();
            if (index == 0 || index == 2) {
                finish();
            } else if (index == 1) {
                initDisplayedChild(0);
            }
        }
        return true;
    }
}
