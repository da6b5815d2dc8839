/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager.
 */
package andr.members2.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {

    /**
     * 弹起键盘
     * @param context
     * @param mEditText 键盘弹起后绑定的输入框
     */
    public static void showKeyboard(final Context context, final EditText mEditText){
        //设置可获得焦点
        mEditText.setFocusable(true);
        // The field has to be focusable before requestFocus, or the request is refused and
        // showSoftInput has no focused field to attach to.
        mEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        mEditText.requestFocus();
        //调用系统输入法
        //延迟弹出软键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs 200 ms after focus was requested, on a java.util.Timer thread rather
                // than the UI thread. Each call creates a new Timer.
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.showSoftInput(mEditText, 0);
            }
        }, 200);
    }

    /**
     * 隐藏键盘
     * @param context
     * @param mEditText
     */
    public static void hintKeyboard(final Context context, final EditText mEditText, boolean isClearInputText){
        if(isClearInputText)
            mEditText.setText("");
        mEditText.clearFocus();
        // The field's window token tells the input method which window's keyboard to hide.
        // Clearing the text beforehand is optional.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
