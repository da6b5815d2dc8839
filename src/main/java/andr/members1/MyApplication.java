/*
 * Holds the state that screens share: the HttpServer, saved config, logged-in user, shop info,
 * current shop bean, company config and printer connection. It also sets up the libraries the app
 * uses. A static block gives every SmartRefreshLayout a default header and footer when the class
 * loads. onCreate then stores the instance, context and a Handler in statics and configures image
 * loading, logging, crash reporting, the Tencent and WeChat SDKs and, in the main process only,
 * OpenInstall. LoginActivity writes user, shopInfo, companyConfig, mMDInfoBean and isLogin
 * directly, and the static getters return null until onCreate has run.
 */
package andr.members1;

import andr.members1.bean.MDInfoBean;
import andr.members1.bean.UserInfoBean;
import andr.members.data.Config;
import andr.members1.data.HttpServer;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.DeviceAddress;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrinterConnectObserver;
import andr.members2.receiver.NewBlueToothDeviceReceiver;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.utils.CustomLogCatStrategy;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.SingletonPattern;
import andr.members2.widget.smartRefresh.MyClassicsFooter;
import andr.members2.widget.smartRefresh.MyClassicsHeader;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.fm.openinstall.OpenInstall;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class MyApplication extends MultiDexApplication {


    public static IMyBinder binder;
    /**
     * Created and registered with the WeChat SDK in onCreate.
     */
    public IWXAPI mIWXAPI;
    /**
     * Set first thing in onCreate so other code can reach the running instance through
     * getmDemoApp.
     */
    private static MyApplication mDemoApp;
    private static Context mContext;
    /**
     * Created in onCreate, which runs on the main thread, so it posts to the main looper.
     */
    private static Handler mHandler;
    public HttpServer mHttpServer;
    /**
     * Replaced with a fresh bean by the login screen and filled from the login response.
     */
    public MDInfoBean mMDInfoBean = null;
    public UserInfoBean user = null;
    private DeviceAddress deviceAddress;
    public CompanyConfig companyConfig;
    public ParameterSetting parameterSetting;
    public String shopBarCodeUrl;
    public ShopInfoBean shopInfo;
    /**
     * Saved settings; the login screen reads and writes isKeepPassWord through it.
     */
    public Config mConfig;
    private PrinterConnectObserver printerConnectObserver;
    private BluetoothBean connectBluetoothDevice;
    private NewBlueToothDeviceReceiver receiver;
    /**
     * Changed only through setConnect, which also broadcasts the new value.
     */
    private boolean isConnect = false;
    /**
     * Package-private; the login screen sets it to true after a successful login.
     */
    boolean isLogin = false;

    /**
     * Delegates to the SingletonPattern instance and keeps nothing here.
     */
    public ConfigurablePrinterField getConfigurablePrinterField() {
        return SingletonPattern.getInstance().getConfigurablePrinterField();
    }

    public ServerTimeHelper getServerTimeHelper() {
        return serverTimeHelper;
    }

    private ServerTimeHelper serverTimeHelper;

    public boolean isFinish = false;


    @Override
    public void onCreate() {
        super.onCreate();
        mDemoApp = this;

        mContext = getApplicationContext();
        mHandler = new Handler();
        mHttpServer = HttpServer.getInstance();
        mConfig = new Config(getApplicationContext());
        receiver = new NewBlueToothDeviceReceiver();
        printerConnectObserver = new PrinterConnectObserver();
        // Registers this application with xUtils before any of its calls are made.
        x.Ext.init(this);
        serverTimeHelper = ServerTimeHelper.getInstance();
        //创建缓存目录
        File cacheDir = StorageUtils.getOwnCacheDirectory(this, "imageloader/Cache");
        //ImageLoader配置信息
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800) // 内存缓存文件的最大长宽
                .threadPoolSize(3) //线程池内线程的数量
                .threadPriority(Thread.NORM_PRIORITY - 2) //线程优先级
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024)) // 内存缓存的最大值
                .memoryCacheSize(2 * 1024 * 1024) //内存缓存大小
                .tasksProcessingOrder(QueueProcessingType.LIFO) //线程队列优先级FIFO（先进先出），LIFO（后进先出）
                .discCacheFileCount(100) // 缓存的文件数量
                .discCache(new UnlimitedDiscCache(cacheDir)) //自定义缓存路径
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000)) //超时时间
                .build();

        // Turns off ImageLoader's own log output before init.
        L.disableLogging();
        //Initialize ImageLoader with configuration
        ImageLoader.getInstance().init(config);
        deviceAddress = new DeviceAddress();
        // methodOffset 7 skips that many stack frames when Logger prints the calling method.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodOffset(7)
                .logStrategy(new CustomLogCatStrategy()) // Changes the log strategy to print out
                .tag("app_logger")   // Global tag for every log
                .build();
        // isLoggable returns false for every priority and tag, so nothing is printed through this
        // adapter.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return false;
            }
        });
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //创建 Tencent实例
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        //将该app注册到微信
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        // init OpenInstall
        if (isMainProcess()) { // 若使用了多进程，只在主进程中初始化即可
            OpenInstall.init(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the extra dex files on devices without native multidex support,
        // before any class in them is used.
        MultiDex.install(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterReceiver(receiver);
    }

    public void goHome() {
        RouterUtil.skipActivityByClass(MainActivity.class);
    }

    public BluetoothBean getConnectBluetoothDevice() {
        return connectBluetoothDevice;
    }

    public void setConnectBluetoothDevice(BluetoothBean connectBluetoothDevice) {
        this.connectBluetoothDevice = connectBluetoothDevice;
    }

    public static MyApplication getmDemoApp() {
        return mDemoApp;
    }

    /** Finishes the open screens above the newest one of that class name (all of them when none is open). */
    public void goActicityByName(String name) {
        Activity target = RouterUtil.getActivityByName(name);
        Activity top;
        while ((top = RouterUtil.topActivity()) != null && top != target) {
            RouterUtil.finishActivity(top);
        }
    }

    public Activity getActivityByName(String name) {
        return RouterUtil.getActivityByName(name);
    }

    public boolean isConnect() {
        return isConnect;
    }

    public DeviceAddress getDeviceAddress() {
        return deviceAddress;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
        // Posted as sticky so a subscriber that registers later still gets the latest printer
        // state, wrapped as a Boolean under EVENT_CONNECT_PRINTER.
        EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_CONNECT_PRINTER, Boolean.valueOf(connect)));
    }

    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        // Returns false when no ActivityManager is available. Otherwise it returns true only if a
        // running process has this pid and is named after the package, which is the name the main
        // process gets by default.
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public NewBlueToothDeviceReceiver getReceiver() {
        return receiver;
    }


    public boolean flt_flag = false;
    /**
     * Created in onCreate; getTencent returns null before that.
     */
    private static Tencent mTencent;

    public static Context getContext() {
        return mContext;
    }

    public static Tencent getTencent() {
        return mTencent;
    }


    static {

        //开启全局的下拉刷新样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            // Runs when the class loads, before onCreate, so every SmartRefreshLayout created
            // later gets a MyClassicsHeader unless it sets its own.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyClassicsHeader(context);
            }
        });

        //开启全局启动加载更多样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Likewise, every SmartRefreshLayout gets a MyClassicsFooter as its default load-more
            // footer.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new MyClassicsFooter(context);
            }
        });


    }

    public static Handler getHandler() {
        return mHandler;
    }


}
