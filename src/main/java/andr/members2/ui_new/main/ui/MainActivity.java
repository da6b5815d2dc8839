/*
 * Main screen that hosts five bottom-tab fragments, a first-run guide pager, two floating help
 * buttons and several start-up requests. onCreate builds the tab bar and creates the fragments,
 * showing tab 0. It then decides whether to show the guide, registers a Bluetooth-state receiver,
 * binds the printer service, and starts the permission and parameter requests. Tab taps go through
 * swichFragment, which also recolors the status bar and shows or hides the floating buttons.
 * EventBus messages can switch the home theme, refresh the receipt barcode or hide the service
 * badge. onDestroy undoes each registration and disconnects the printer port if one is connected.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewbieGuide5Binding;
import andr.members1.databinding.UiActivityMainBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.dianpu.SYSQXBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.helper.FragmentControlManager;
import andr.members2.ui.activity.PurchDetailActivity;
import andr.members2.ui.activity.my.help.HelpDocumentActivity;
import andr.members2.ui_new.common.adapter.NavigationAdapter;
import andr.members2.ui_new.common.entry.NavigationEntry;
import andr.members2.ui_new.dialog.CustomerServiceDialogFragment;
import andr.members2.ui_new.mine.ui.MineFAQActivity;
import andr.members2.utils.DBManager;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.ScreenActionReceiver;
import andr.members2.utils.SharedPreferencesUtil;
import andr.members2.utils.SharedPreferencesUtils;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.StatusNavigationBarUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.service.PosprinterService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private UiActivityMainBinding mBinding;
    /**
     * 背景根据主題顔色而切換
     */
    private int[] statusBarcolor = new int[]{R.color.white, R.color.ui_home_page2_title_bar};
    HomePageFragment mHomePageFragment1;
    HomePage2Fragment mHomePageFragment2;
    /**
     * Points at mHomePageFragment1 or mHomePageFragment2 depending on the theme; tab 0 and
     * switchTheme show whichever one it holds.
     */
    Fragment mHomePageFragment;
    /**
     * Content of tab 1: HomeServiceFragment when the shop trade type is "1", HomeInventoryFragment
     * otherwise.
     */
    BaseLazyFragment mFragment_service;
    private HomeFindFragment mHomeFindFragment;
    /**
     * Must be initialised in initFragment before any showPage call; onKeyDown also asks it for the
     * current fragment.
     */
    private FragmentControlManager mFragmentControlManager;
    HomeReportFragment mHomeReportFragment;
    HomePersonalFragment mHomePersonalFragment;
    private ParameterSetting parameterSetting;

    /**
     * Message codes that handlerMessage dispatches on.
     */
    private final int FLAG_GOTOACTIVITY = 1;
    final int FLAG_APPURL = 2;
    /**
     * 新用户引导界面
     */
    private ViewPager vp;
    /**
     * Five guide page layouts; only the last is data-bound, so only its buttons reach onClick.
     */
    private int[] pics = {R.layout.activity_newbie_guide1, R.layout.activity_newbie_guide2, R.layout.activity_newbie_guide3, R.layout.activity_newbie_guide4, R.layout.activity_newbie_guide5};
    /**
     * Filled once in initNewbieGuide; the pager adapter hands out these same view instances rather
     * than inflating new ones.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private int index;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first back
     * press always shows the toast.
     */
    private long exitTime;
    /**
     * Created in initFloatWindow, posted sticky when the service button is tapped, and removed
     * again in onDestroy.
     */
    private EventBusMessage mEventBusMessage;
    private CustomerServiceDialogFragment mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the setup calls below, since each of them reaches views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_main);
        initBottomNavigation();
        initFragment();
        initNewbieGuide();

        //启动蓝牙打印机监控广播
        SingletonPattern.getInstance();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // "isEnable" is also the action that conn broadcasts once the printer binder arrives, so
        // the application's receiver hears both Bluetooth state changes and printer readiness.
        filter.addAction("isEnable");
        registerReceiver(MyApplication.getmDemoApp().getReceiver(), filter);
        // BIND_AUTO_CREATE creates the printer service if needed; conn stores its binder, and
        // onDestroy unbinds it.
        bindService(new Intent(this, PosprinterService.class), conn, BIND_AUTO_CREATE);
        initQX();
        requestParames();
        ScreenActionReceiver.getInstance().registerScreenActionReceiver(this);

        showInvalidDialog();
        //设置悬浮按钮响应事件
        initFloatWindow();
        // Registered last, after the views used by onEvent exist; events are handled on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds five tabs with indices 0 to 4; the grid span equals the list size, so all tabs sit in
     * one row of equal-width cells.
     */
    private void initBottomNavigation() {
        List<NavigationEntry> list = new ArrayList<>();
        list.add(new NavigationEntry(0, "首页", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_home_selected, R.mipmap.main_bottom_home_unselected));
        // The same trade-type test decides which fragment initFragment puts behind tab 1, so label
        // and content stay in step.
        if (app.shopInfo.getTradeType().equals("1")) {
            list.add(new NavigationEntry(1, "服务", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_service_selected, R.mipmap.main_bottom_service_unselected));
        } else {
            list.add(new NavigationEntry(1, "库存", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_inventory_selected, R.mipmap.main_bottom_inventory_unselected));
        }
        list.add(new NavigationEntry(2, "发现", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_find_selected, R.mipmap.main_bottom_find_unselected));
        list.add(new NavigationEntry(3, "报表", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_report_selected, R.mipmap.main_bottom_report_unselected));
        list.add(new NavigationEntry(4, "我的", R.color.ui_main_bottom_selected, R.color.ui_main_bottom_unselected, R.mipmap.main_bottom_mine_selected, R.mipmap.main_bottom_mine_unselected));
        // Preselects tab 0 to match the swichFragment(0) call made in initFragment.
        list.get(0).setSelected(true);
        NavigationAdapter adapter = new NavigationAdapter(null);
        adapter.setNewData(list);
        mBinding.recyclerNavigation.setLayoutManager(new GridLayoutManager(this, list.size()));
        mBinding.recyclerNavigation.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationEntry navigationEntry = (NavigationEntry) adapter.getData().get(position);
                // Passes the entry's own index, not the adapter position; the two agree because
                // entries were added in order 0 to 4.
                MainActivity.this.swichFragment(navigationEntry.getIndex());
                List<NavigationEntry> data = adapter.getData();
                // Clearing every entry and then marking only the tapped one keeps exactly one tab
                // selected; notifyDataSetChanged then redraws them all.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                    if (i == position) {
                        data.get(i).setSelected(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化新用户引导界面
     */
    private void initNewbieGuide() {
        vp = findViewById(R.id.vp);
        boolean bool = SharedPreferencesUtils.getValues("KEY_IS_FIRST_SHOW_GUIDE", true);
        if (!app.shopInfo.getUserLoginCount().equals("0") && Utils.getContent(app.mMDInfoBean.getCOMPANYCODE()).length() > 5) {
            vp.setVisibility(View.GONE);
        } else {
            if (Utils.getContent(app.mMDInfoBean.getCOMPANYCODE()).length() > 5 || bool) {
                // The flag is cleared as soon as the guide is shown, not when it is finished.
                SharedPreferencesUtils.setValue("KEY_IS_FIRST_SHOW_GUIDE", false);
                // The translucent status bar lasts while the guide is visible; the guide buttons
                // and the back key restore the themed color.
                StatusNavigationBarUtil.setStatusBarColor(this, R.color.transparent_20);
                vp.setVisibility(View.VISIBLE);
                for (int i = 0; i < pics.length; i++) {
                    // Inflated without a parent because the pager adapter adds each view to its
                    // container itself.
                    View view = LayoutInflater.from(this).inflate(pics[i], null);
                    ActivityNewbieGuide5Binding binding;
                    // Only the last page has the begin and quick-start buttons, so only it gets
                    // this activity as click handler.
                    if (i == pics.length - 1) {
                        binding = DataBindingUtil.bind(view);
                        binding.setOnClick(this);
                    }
                    mViews.add(view);
                }
                PagerAdapter pagerAdapter = new PagerAdapter() {
                    @Override
                    public int getCount() {
                        if (mViews != null) {
                            return mViews.size();
                        }
                        return 0;
                    }

                    @Override
                    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                        return view == (View) o;
                    }

                    @Override
                    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                        container.removeView(mViews.get(position));
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        // The cached view is both added to the container and returned as the page
                        // key, so isViewFromObject can compare by identity and destroyItem removes
                        // the same instance.
                        container.addView(mViews.get(position), 0);
                        return mViews.get(position);
                    }
                };
                vp.setAdapter(pagerAdapter);
            } else {
                vp.setVisibility(View.GONE);
            }
        }
    }


    /**
     * initialize fragment
     */
    private void initFragment() {
        // The mask's click closes the shop list on HomePageFragment; showHintMask toggles the
        // mask.
        mBinding.rlMask.setOnClickListener(this);
        StatusNavigationBarUtil.setStatusBarFontColor(this, true);
        mHomePageFragment1 = new HomePageFragment();
        mHomePageFragment2 = new HomePage2Fragment();

        if (app.shopInfo.getTradeType().equals("1")) {
            mFragment_service = new HomeServiceFragment();
        } else {
            mFragment_service = new HomeInventoryFragment();
        }
        mHomeFindFragment = new HomeFindFragment();
        mHomeReportFragment = new HomeReportFragment();
        mHomePersonalFragment = new HomePersonalFragment();
        mFragmentControlManager = new FragmentControlManager();
        // Fragments are created up front and shown inside fragment_container through the manager
        // from here on.
        mFragmentControlManager.init(this, R.id.fragment_container);
        // THEMETYPE 0 selects HomePageFragment and any other value selects HomePage2Fragment.
        if (MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0) {
            mHomePageFragment = mHomePageFragment1;
        } else {
            mHomePageFragment = mHomePageFragment2;
        }
        swichFragment(0);
    }

    /**
     * Index matches the bottom-tab entry index 0 to 4. Any other value shows no page but still
     * hides the floating buttons. Example: index 2 shows the find page and loads its URL only
     * while isSuccess is false, so a page that loaded once is not reloaded on return.
     */
    private void swichFragment(int index) {
        switch (index) {
            case 0:
                mFragmentControlManager.showPage(mHomePageFragment);
                StatusNavigationBarUtil.setStatusBarColor(this, statusBarcolor[MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0 ? 0 : 1]);
                break;
            case 1:
                mFragmentControlManager.showPage(mFragment_service);
                StatusNavigationBarUtil.setStatusBarColor(this, R.color.white);
                break;
            case 2:
                mFragmentControlManager.showPage(mHomeFindFragment);
                if (!mHomeFindFragment.isSuccess) {
                    mHomeFindFragment.loadUrl();
                }
                StatusNavigationBarUtil.setStatusBarColor(this, R.color.white);
                break;
            case 3:
                mFragmentControlManager.showPage(mHomeReportFragment);
                StatusNavigationBarUtil.setStatusBarColor(this, R.color.white);
                break;
            case 4:
                mFragmentControlManager.showPage(mHomePersonalFragment);
                StatusNavigationBarUtil.setStatusBarColor(this, R.color.white);
                break;
        }
        // Floating buttons appear only on the home tab, and only for accounts that initFloatWindow
        // left them enabled for.
        showHideFloatWindow(index == 0 ? true : false);
    }


    // 加载本地权限
    public void initQX() {

        final DbManager db = x.getDb(DBManager.daoConfig);
        //判断权限
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100104");
        map.put("UserID", app.shopInfo.getUserID());
        map.put("List", "");
        map.put("ShopList", "");
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    List<SYSQXBean> list = JSON.parseArray(jsonObject.getString("List"), SYSQXBean.class);
                    try {
                        if (!httpBean.message.contains("请先登录") && list.size() != 0) {
                            // Deleting before saving means rows the server no longer returns do
                            // not stay in the cache.
                            db.delete(SYSQXBean.class);
                            db.saveOrUpdate(list);
                        } else {
                            list = db.selector(SYSQXBean.class).findAll();
                        }
                    } catch (DbException e) {
                    }
                    SYSQXConfig.getInstance().initQX(list);
                }
            }

            @Override
            public void onFail(Object object, int flag) {
                try {
                    List<SYSQXBean> list = db.selector(SYSQXBean.class).findAll();
                    SYSQXConfig.getInstance().initQX(list);
                } catch (DbException e) {
                }
            }
        }, this, 0);

    }

    /**
     * 请求参数
     */
    private void requestParames() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    JSONObject data = JSONObject.parseObject(httpBean.content);
                    parameterSetting = JSON.parseObject(data.getString("obj"), ParameterSetting.class);
                    parameterSetting.setAUTOSENDSMS(parameterSetting.isAUTOSENDADDSMS() || parameterSetting.isAUTOSENDPAYSMS() || parameterSetting.isAUTOSENDCHANAGESMS());
                    app.parameterSetting = parameterSetting;
                }
            }

            @Override
            public void onFail(Object object, int flag) {
            }
        }, this, 3);
    }

    //用于记录上次是否调用条形码信息成功
    private boolean isRequestBarCodeSuccess = false;

    /**
     * 就收小票条形码
     */
    private void requestBarCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100130");
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    isRequestBarCodeSuccess = true;
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    String barCode = jsonObject.getString("BarCode");
                    // An empty BarCode keeps the previous shopBarCodeUrl but still counts as a
                    // successful request.
                    if (!TextUtils.isEmpty(barCode)) {
                        app.shopBarCodeUrl = barCode;
                    }
                } else {
                    isRequestBarCodeSuccess = false;
                    Utils.toast(httpBean.message);
                }
            }

            @Override
            public void onFail(Object object, int flag) {
                isRequestBarCodeSuccess = false;
            }
        }, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mask:
                // Always targets HomePageFragment, even while the theme shows HomePage2Fragment.
                if (mHomePageFragment1 != null) {
                    mHomePageFragment1.dismissShop();
                }
                break;
            //开启主页体验
            case R.id.btn_begin_use:
                // Both guide buttons restore the themed status bar and hide the pager. The key
                // "newbie_guide" they store is not the flag initNewbieGuide reads; that flag was
                // already cleared when the guide was shown.
                StatusNavigationBarUtil.setStatusBarColor(this, statusBarcolor[MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0 ? 0 : 1]);
                vp.setVisibility(View.GONE);
                SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                break;
            //点击查看详细的帮助手册
            case R.id.btn_quick_start:
                StatusNavigationBarUtil.setStatusBarColor(this, statusBarcolor[MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0 ? 0 : 1]);
                vp.setVisibility(View.GONE);
                SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                //显示入门教程页面
                HelpDocumentActivity.start(this);
                break;
        }
    }

    /**
     * Filled by handlerMessage from a FLAG_APPURL response; checkGotoWebView reads four of them.
     */
    String UsagelabelsURL;
    String StoremanageURL;
    String CareerstoryURL;
    String MarketingmanageURL;
    String BanktransURL;
    String QuestionURL;

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {
        hideProgress();
        if (msg.what == FLAG_GOTOACTIVITY) {
            gotoActivityByModeleCode((Class<Activity>) msg.obj);
        } else if (msg.what == FLAG_APPURL) {
            HttpBean httpBean = (HttpBean) msg.obj;
            int modeleCode = msg.arg1;
            if (httpBean.success) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(httpBean.content);
                    UsagelabelsURL = jsonObject.optString("UsagelabelsURL");
                    StoremanageURL = jsonObject.optString("StoremanageURL");
                    CareerstoryURL = jsonObject.optString("CareerstoryURL");
                    MarketingmanageURL = jsonObject.optString("MarketingmanageURL");
                    BanktransURL = jsonObject.optString("BanktransURL");
                    QuestionURL = jsonObject.optString("QuestionURL");
                    checkGotoWebView(modeleCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(httpBean.getMessage());
            }
        }
    }

    void gotoActivityByModeleCode(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Module codes map as 0 usage labels, 1 store manage, 2 marketing manage, 3 career story; any
     * other code leaves the url empty. Returns true only when a web view was opened. Example: code
     * 2 with MarketingmanageURL empty returns false and opens nothing.
     */
    boolean checkGotoWebView(int modeleCode) {
        String url = "";
        if (modeleCode == 0) {
            url = UsagelabelsURL;
        } else if (modeleCode == 1) {
            url = StoremanageURL;
        } else if (modeleCode == 2) {
            url = MarketingmanageURL;
        } else if (modeleCode == 3) {
            url = CareerstoryURL;
        }
        if (url == null || url.equals("")) {
            return false;
        } else {
            RouterUtil.skipWebView(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mFragmentControlManager.getCurrentFragment() instanceof HomeFindFragment && keyCode == KeyEvent.KEYCODE_BACK && mHomeFindFragment.getWebView() != null && mHomeFindFragment.getWebView().canGoBack()) {
            mHomeFindFragment.getWebView().goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (vp.getVisibility() == View.VISIBLE) {
                SharedPreferencesUtil.putBoolean(this, "newbie_guide", false);
                vp.setVisibility(View.GONE);
                StatusNavigationBarUtil.setStatusBarColor(this, statusBarcolor[MyApplication.getmDemoApp().companyConfig.getTHEMETYPE() == 0 ? 0 : 1]);
            } else if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                RouterUtil.exit(this);
            }
            // Every back key-down is consumed here, so the superclass never handles it; exiting
            // goes only through RouterUtil.exit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        switch (event.getType()) {
            // 切换主题
            case Constant.EVENT_HOME_PAGE_CHAGNE:
                // Reads the theme from the application config at the moment the event arrives.
                int theme = MyApplication.getmDemoApp().companyConfig.getTHEMETYPE();
                switchTheme(theme);
                break;
            //请求JC的二维码，用于小票打印
            case Constant.EVENT_UPDATE_DATA_MAIN:
                requestBarCode();
                break;
            // 隐藏客服数量提示
            case Constant.EVENT_CUSTOMER_SERVICE_NUM:
                // Because this type is posted sticky, a newly registered subscriber also receives
                // it and hides the badge.
                mBinding.includeCustomerService.rlCustomerServiceNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Recolors the status bar and shows the home fragment matching theme (0 gives
     * HomePageFragment, otherwise HomePage2Fragment), whichever tab is current.
     */
    private void switchTheme(int theme) {
        StatusNavigationBarUtil.setStatusBarColor(this, statusBarcolor[theme == 0 ? 0 : 1]);
        if (theme == 0) {
            mHomePageFragment = mHomePageFragment1;
        } else {
            mHomePageFragment = mHomePageFragment2;
        }
        mFragmentControlManager.showPage(mHomePageFragment, false);
    }

    /**
     * On connect, stores the printer binder on MyApplication, which onDestroy's disconnect uses,
     * and broadcasts "isEnable" to the receiver registered in onCreate.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.getLogger("IMyBinder获取失败");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyApplication.binder = (IMyBinder) service;
            Logger.getLogger("IMyBinder获取成功");
            MyApplication.getmDemoApp().sendBroadcast(new Intent("isEnable"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky message keeps a later subscriber from receiving a stale badge-hide
        // event when it registers.
        EventBusUtil.removeSticky(mEventBusMessage);
        ScreenActionReceiver.getInstance().unRegisterScreenActionReceiver(this);
        unregisterReceiver(MyApplication.getmDemoApp().getReceiver());
        unbindService(conn);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The port is disconnected only when the application reports a connection, through the
        // binder set in conn.
        if (MyApplication.getmDemoApp().isConnect()) {
            MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                @Override
                public void onsucess() {
                    Utils.toast("已断开打印设备");
                }

                @Override
                public void onfailed() {

                }
            });
        }
    }

    /**
     * Shows or hides the mask whose click closes the home page shop list.
     */
    public void showHintMask(boolean isShow) {
        mBinding.rlMask.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries the barcode request on each resume until one succeeds; requestBarCode sets the
        // flag.
        if (!isRequestBarCodeSuccess) {
            requestBarCode();
        }
    }

    //试用期计算到期时间
    private void showInvalidDialog() {

        // Whole days left, rounded down, plus one. Example: INVALIDDATE 2.5 days ahead gives
        // 216,000,000 / 86,400,000 = 2, plus 1 = 3.
        int diffDays = (int) ((MyApplication.getmDemoApp().mMDInfoBean.INVALIDDATE - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)) + 1;
        if (diffDays > 0) {
            if (!MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                // Experience accounts never see this dialog; unpaid shops see it at 3 days or
                // fewer, paid shops at 5 or fewer.
                if ((!app.shopInfo.isPay() && diffDays <= 3)
                        || (app.shopInfo.isPay() && diffDays <= 5)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("您的店铺账号还有");
                    builder.append(String.valueOf(diffDays));
                    builder.append("天到期，请及时续费");
                    // Start 8 is the length of the first appended phrase, so only the digits turn
                    // red; for 3 days the span covers 8 to 9.
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ui_common_red)), 8, 8 + String.valueOf(diffDays).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    new BaseDialog.Builder(MainActivity.this, R.layout.ui_dialog_submit_cancel)
                            .setTextViewMsg(R.id.tv_describe, builder)
                            .setTextViewMsg(R.id.tv_submit, "立即续费")
                            .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {
                                    dialog.dismiss();
                                    // Both buttons dismiss the dialog; only the submit button
                                    // opens the purchase screen.
                                    if (view.getId() == R.id.tv_submit) {
                                        RouterUtil.skipActivity(PurchDetailActivity.class);
                                    }
                                }
                            }, R.id.tv_submit, R.id.tv_cancel).build().show();
                }
            }
        }
    }

    private void initFloatWindow() {
        mEventBusMessage = new EventBusMessage(Constant.EVENT_CUSTOMER_SERVICE_NUM);
        mDialog = new CustomerServiceDialogFragment();
        // Buttons are active only for experience accounts or unpaid shops; in every other case
        // both are hidden here. showHideFloatWindow tests the exact opposite condition and returns
        // early, so they stay hidden.
        if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount() || !MyApplication.getmDemoApp().shopInfo.isPay()) {
            //服务热线
            mBinding.includeCustomerService.dragCustomerService.setMyOnClickListener(new OnClickListener() {
                @Override
                public void onClick(Object first, Object second) {
                    mDialog.show(getSupportFragmentManager(), "dialog");
                    // This sticky message has type EVENT_CUSTOMER_SERVICE_NUM, which onEvent
                    // handles by hiding the customer-service count badge. onDestroy removes it
                    // again.
                    EventBusUtil.postSticky(mEventBusMessage);
                }
            });

            mBinding.dragProblem.setMyOnClickListener(new OnClickListener() {
                @Override
                public void onClick(Object first, Object second) {
                    // The problem button opens the FAQ screen.
                    RouterUtil.skipActivity(MineFAQActivity.class);
                }
            });
        } else {
            mBinding.dragProblem.setVisibility(View.GONE);
            mBinding.includeCustomerService.dragCustomerService.setVisibility(View.GONE);
        }

    }

    private void showHideFloatWindow(boolean isShow) {
        // Paid, non-experience accounts stop here, so the buttons hidden in initFloatWindow are
        // never shown again.
        if (!MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount() && MyApplication.getmDemoApp().shopInfo.isPay()) {
            return;
        }

        mBinding.includeCustomerService.dragCustomerService.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.dragProblem.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
