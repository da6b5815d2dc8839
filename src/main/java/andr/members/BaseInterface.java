/*
 * Groups the callback interfaces screens implement for dialogs, swipes and NFC card reads.
 */
package andr.members;

/**BaseActivity接口类*/
public class BaseInterface {
	/** 跳转详情界面回调 */
	public interface AlertDialogCallBack {
		void gotoDetailActivity();
	}
	
	/** 有左右滑动判断回调 */
	public interface SlidingCallBack {
		void FlingRight();
		void FlingLeft();
	}
	
	/** 对话框回调 */
	public interface DialogCallBack {
		void callBack();
	}
	
	/** NFC读卡回调,返回卡片UID */
	public interface NfcCallBack {
		/**
		 * Receives the tag id string built in BaseActivity.resolveIntent.
		 */
		void callBack(String uid);
	}

}
