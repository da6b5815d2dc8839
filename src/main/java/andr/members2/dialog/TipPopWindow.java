/*
 * Anchored drop-down menu with four text items. The content view is inflated once in the
 * constructor and reused, while each show call builds a fresh PopupWindow around it. Tapping any
 * item reports its position, 1 to 4, to the optional OnClickListener and then closes the current
 * popup. Closing fires the optional OnDismissListener. Both listeners are read when their event
 * happens, so they may be set at any time before it.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.callback.OnClickListener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TipPopWindow implements View.OnClickListener{

    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * The popup's content, not to be confused with the anchor parameter of show that shares its
     * name.
     */
    private View view;

    private LinearLayout layout;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    /**
     * Receives the tapped item view together with its position number, 1 to 4.
     */
    private OnClickListener<View,Integer> onClickListener;

    private OnDismissListener onDismissListener;

    public void setOnClickListener(OnClickListener<View,Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public TipPopWindow(Context context){
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.tip_pop_window,null);
        layout = view.findViewById(R.id.layout);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
    }

    public void show(View view) {
        init();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        //设置popwindow的宽度为屏幕宽度的1/2
        popupWindow = new PopupWindow(this.view,display.getWidth() / 2 , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes nothing, so every touch goes on to normal handling.
                return false;
            }
        });
        //设置背景
        ColorDrawable color = new ColorDrawable(mContext.getResources().getColor(R.color.white));
        popupWindow.setBackgroundDrawable(color);

        // Here view is the anchor argument. The popup appears offset 5 px right of and 5 px below
        // its lower-left corner.
        popupWindow.showAsDropDown(view,5,5);
        // Attached right after showing, it still covers every later dismissal, including the one
        // in onClick.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(onDismissListener != null){
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Runs on every show. Registering the same listener again simply replaces it.
     */
    private void init(){
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv1:
                if(onClickListener != null){
                    onClickListener.onClick(v,1);
                }
                break;

            case R.id.tv2:
                if(onClickListener != null){
                    onClickListener.onClick(v,2);
                }
                break;

            case R.id.tv3:
                if(onClickListener != null){
                    onClickListener.onClick(v,3);
                }
                break;

            case R.id.tv4:
                if(onClickListener != null){
                    onClickListener.onClick(v,4);
                }
                break;
        }
        // Runs after every click, so a tap closes the menu even with no listener set. popupWindow
        // is the one made by the latest show.
        popupWindow.dismiss();
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
