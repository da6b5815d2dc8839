/*
 * Polls the server in the background for the store's count of booked orders and raises a sound and
 * vibration notification when any exist. onCreate sets a repeating wake-up alarm whose
 * PendingIntent starts this service again every timeSpan, and each start reaches onStart and then
 * requestBillCount. requestBillCount runs BillNotice on a pool thread and hands the result to
 * mHandler with flag_billcount. handleInfoFromNet reads the count and calls notifyOrderList. The
 * shared isRequesting flag keeps requests from overlapping, and onDestroy cancels the alarm,
 * releases the wake lock and removes the notification.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.HttpServer;
import andr.members1.utils.MPools;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import org.json.JSONObject;

/**
 * @description 后台服务轮询：查询门店的预约订单数量
 *    服务工作流程>>onCreate(onStart)-->requestBillCount
 *    -->有预约订单时声音震动通知
 */
@SuppressLint({ "HandlerLeak", "Wakelock" })
public class MService extends Service {
	private final String TAG="MService";
	// Together with the tag "notifyFenPeiDriver", this id names the one notification;
	// notifyOrderList and cancelNotice must use the same pair.
	private int id = 1234234;	
	public HttpServer mHttpServer;
	public MyApplication app;	
	PowerManager.WakeLock wakeLock = null;
	AlarmManager mAlarm;
    PendingIntent pi = null;
	private String socketData;
	public static final int flag_billcount = 4;//订单数查询消息标志	
	
	/** 服务轮询时间间隔 **/
	public static int timeSpan = 1000*60*5;//5分钟
	private int second=0;	
	
	public static int alertReach=0;//通知提醒计数次数累积
	public boolean isRequesting = false;
	// Created on the thread that builds the service, so handleInfoFromNet runs there while the
	// network call runs on the pool thread.
	public Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			switch(msg.what){
			case flag_billcount://响应查询
				handleInfoFromNet((HttpBean)msg.obj);
				break;
			default:
				break;
			}
		}
	};
	
    public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		Log.v(TAG,TAG+"——onCreate()");		
		super.onCreate();
		app = (MyApplication) getApplication();
		mHttpServer = app.mHttpServer;
		PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"andr.daijiaclient.MService");
		// Not reference counted, so a single release frees the lock no matter how many onStart
		// calls acquired it.
		wakeLock.setReferenceCounted(false);

		mAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);
		Intent i = new Intent(getApplicationContext(), MService.class);
		pi = PendingIntent.getService(getApplicationContext(), 0, i, 0);
		// A trigger time of 0 is already past, so the alarm fires at once and then every 300000
		// ms, each time delivering the intent to onStart.
		mAlarm.setRepeating(AlarmManager.RTC_WAKEUP, 0, timeSpan, pi);
	}

	public void onStart(Intent intent, int startId) {
		Log.e(TAG,TAG+"——onStart()");
		wakeLock.acquire();	
		requestBillCount();	
		wakeLock.release();
	}

	/** 请求获取订单列表数  */
	public void requestBillCount(){
		System.out.println("requestBillCount");
		// An alarm that fires while a request is still running is skipped. The task resets the
		// flag even when user or store is missing, so the next alarm can try again.
		if(!isRequesting){			
			isRequesting = true;
			MPools.getPools().execute(new Runnable() {
				
				@Override
				public void run() {
					// Without store info and a logged-in user no request is made and no message is
					// posted.
					if(app.mMDInfoBean!=null&&app.user!=null)
					   {	   
						HttpBean bean = mHttpServer
								.BillNotice(app.user.CompanyID);
						Message msg=mHandler.obtainMessage();
						msg.what=flag_billcount;
						msg.obj=bean;
						mHandler.sendMessage(msg);
					   }
					isRequesting=false;
				}
			});
		}
	}
	
	@Override
	public void onDestroy() {
		System.out.println("ServerStop............");
		mAlarm.cancel(pi);	
		if(wakeLock!=null){
			wakeLock.release();
			wakeLock = null;
		}
		cancelNotice();
		super.onDestroy();
	}
	
	/** 请求获取订单列表数结果处理  */
	private void handleInfoFromNet(HttpBean bean) {
		if (bean.success) {
			try {
				JSONObject json = new JSONObject(bean.content);
				// optInt gives 0 when "count" is absent, so no notification is shown; a JSON error
				// is caught and also leads to nothing.
				int Count = json.optInt("count");
				if(Count>0)
				{
				  notifyOrderList(Count);
				}
				else
				{
				  System.out.println("没有预约消费!");
				}

			} catch (Exception e) {

			}
		}
	}
	
	/** 声音震动通知 **/
	private void notifyOrderList(int Count){
		Notification notify = new Notification();
		RemoteViews contentView = notify.contentView;
		
		NotificationManager mgr = (NotificationManager) 
				getSystemService(NOTIFICATION_SERVICE);		
		// The previous notification is removed first, so only one is shown, carrying the latest
		// count.
		mgr.cancel("notifyFenPeiDriver",id);		
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), TJ_HyOrderList.class);
		intent.putExtra("Count",Count);
		// FLAG_UPDATE_CURRENT replaces the extras on an existing PendingIntent, so a tap opens
		// TJ_HyOrderList with this Count.
		PendingIntent pi = PendingIntent.getActivity(getApplicationContext(),
				0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);		

		notify.icon = R.drawable.ic_logo;
		notify.tickerText = "智讯会员通";
		notify.defaults = Notification.DEFAULT_SOUND;			
		// The pattern alternates off and on times in milliseconds, starting with no delay.
		long[] vibrate = new long[] { 0, 100, 200, 300, 400 };// 设置震动
		notify.vibrate = vibrate;
		
		// The notification disappears once the user taps it.
		notify.flags |= Notification.FLAG_AUTO_CANCEL;		
		notify.setLatestEventInfo(getApplicationContext(), "智讯会员通",
				"您有"+Count+"张预约订单，请查看！", pi);
		mgr.notify("notifyFenPeiDriver", id, notify);		
	}
	
	private void cancelNotice(){
		NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mgr.cancel("notifyFenPeiDriver",id);		
	}
	
	/** 消息提醒时间间隔控制 **/
	private void showNotification1(){	
		System.out.println("showNotification111111()");	
		second=0;
	}
	
	// Calls 1 to 5 send a message whose what stays 0, which falls to mHandler's default branch;
	// call 6 resets alertReach to 0 instead.
	private void showNotification2(){	
		second=0;
		alertReach++;
		System.out.println("提醒"+alertReach+"次");
		if(alertReach<6)//循环提示次数
		{
			Message msg=new Message();
			msg.obj=socketData;
			mHandler.sendMessage(msg);
		}
		else
		{
			System.out.println("停止提醒");
			alertReach=0;
		}
		
	}
	
	private void showNotification3(){	
		second=0;
		System.out.println("showNotification333333()");	
	}
	
	// Counts seconds while isRequesting is true. Because showNotification2 sets second back to 0,
	// the counter restarts after the 30 s mark, so the 30 branch repeats every 30 s.
	class NotifyThread implements Runnable {
		
		@SuppressWarnings("static-access")
		public void run() {
			second = 0;
			while (isRequesting) {
				try {
					Thread.currentThread().sleep(1000);
					second++;
					if (second == 30) {
						showNotification2();
					} else if (second == 60) {
						showNotification2();
					} else if (second == 90) {
						showNotification3();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		}
	}
}
