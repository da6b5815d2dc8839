/*
 * Holds process-wide state and manages the stack of open activities. onCreate first publishes this
 * instance through a static field. It then sets up the HTTP singleton, Config, xUtils and
 * Universal Image Loader before any screen runs. Screens read and write the public session fields
 * directly, such as user, shop and account beans. Activities register with addActivity and
 * unregister with removeActivity. The navigation methods walk that list from its newest entry
 * back.
 */
package andr.members;

import andr.members.bean.MDInfoBean;
import andr.members.bean.SJInfoBean;
import andr.members.bean.UserInfoBean;
import andr.members.bean.ZhangHuBean;
import andr.members.data.Config;
import andr.members.data.HttpServer;
import andr.members.utils.DataCache;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.callback.NotifyData;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

public class MyApplication extends Application {
	
	public HttpServer mHttpServer;
	public DataCache mBeanCache;
	public ZhangHuBean mZhangHu;
	public MDInfoBean mMDInfoBean = null;
	public SJInfoBean mSjInfoBean;
	public UserInfoBean user = null;
	public ShopInfoBean shopInfo;
	public CompanyConfig companyConfig;
	boolean isLogin = false;
	public Config mConfig;
	public boolean flt_flag = false;
	String mStrKey = "YOUR_API_KEY";
	boolean m_bKeyRight = true;
	/**
	 * Assigned in onCreate, so getmDemoApp returns null before the Application has been created.
	 */
	private static MyApplication mDemoApp;

	/**
	 * Registered activities in the order added, oldest first; nothing stops the same activity
	 * being added twice.
	 */
	private List<Activity> activities = new LinkedList<Activity>();
	 
	 
	@Override
	public void onCreate() {
		super.onCreate();
		mDemoApp = this;
		mHttpServer = HttpServer.getInstance();
		mConfig = new Config(getApplicationContext());
		x.Ext.init(this);
		x.Ext.setDebug(false);
		
		File cacheDir = StorageUtils.getOwnCacheDirectory(this,
				"imageloader/Cache");
		// Memory entries are capped at 480x800 in a 2 MB frequency-limited cache, and the disc
		// cache holds 100 files. Three download threads run below normal priority in LIFO order,
		// so the newest requests load first. Connections time out after 5 s to connect and 30 s to
		// read.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheFileCount(100)
				.discCache(new UnlimitedDiscCache(cacheDir))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple(
						)).imageDownloader(
						new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	public void addActivity(Activity activity) {
		if (activity != null)
			activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		// List.remove drops only the first occurrence if an activity was registered twice.
		if (activity != null && activities.contains(activity))
			activities.remove(activity);
	}

	public void goHome() {
		goActicityByName(andr.members2.ui_new.main.ui.MainActivity.class.getName());
	}

	// Finishes every activity above the newest one with the given class name.
	public void goActicityByName(String name) {
		// Walks from newest to oldest, so with [Main, A, B] and Main's name, B then A are
		// finished. If no entry has the name, every registered activity is finished.
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i);
			if (activity.getClass().getName().equals(name)) {
				break;
			} else {
				activity.finish();
			}
		}
	}

	/**
	 * The target screen is unwound first and only then told to refresh, so no must not be null.
	 */
	public void goActivityByNameAndRefresh(String name, NotifyData no) {
		goActicityByName(name);
		no.notifyData();
	}

	public static MyApplication getmDemoApp() {
		return mDemoApp;
	}

	/**
	 * Only calls finish(); entries stay in the list until each activity calls removeActivity.
	 */
	public void finishAll() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i);
			activity.finish();
		}
	}

	/**
	 * Returns the newest registered activity whose class name matches exactly, or null.
	 */
	public Activity getActivityByName(String name) {
		Activity activity;
		for (int i = activities.size() - 1; i >= 0; i--) {
			activity = activities.get(i);
			if (activity.getClass().getName().equals(name)) {
				return activity;
			}
		}
		return null;
	}
}
