/*
 * Makes a layout that the user can drag with one finger inside its parent, and that reports a
 * quick, short touch as a click. ACTION_DOWN records the press point, the time and the parent's
 * size. Each ACTION_MOVE shifts the view by the change in raw screen coordinates since the last
 * event and clamps it inside the parent. ACTION_UP decides whether the gesture counts as a click
 * for the listener set through setMyOnClickListener.
 */
package andr.members2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

public class DragFloatWindow extends RelativeLayout {
    private int lastX;
    private int lastY;
    private int parentWidth;
    private int parentHeight;

    private int pressX;
    private int pressY;
    private andr.members2.callback.OnClickListener mOnClickListener;
    /**
     * Press time used for click detection; it is static, so every instance shares one value.
     */
    private static long lastTime;

    public DragFloatWindow(Context context) {
        super(context);
    }

    public DragFloatWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reflects only the most recent ACTION_MOVE: true when that move had a known parent size and a
     * nonzero distance.
     */
    private boolean isDrag;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获得触摸点相对于屏幕的坐标，获取相对于屏幕锚点的实际坐标
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pressX = rawX;
                pressY = rawY;
                lastTime=System.currentTimeMillis();
                this.setPressed(true);
                isDrag=false;

                //通知父控件不要拦截手势事件，将触摸事件交给当前的子控件处理(this)
                getParent().requestDisallowInterceptTouchEvent(true);
                //记录触摸点坐标
                lastX = rawX;
                lastY = rawY;
                //获取当前控件的父容器高宽
                if(getParent()!=null){
                    ViewGroup parent= (ViewGroup) getParent();
                    parentHeight=parent.getHeight();
                    parentWidth=parent.getWidth();
                }
                Log.i("kdb","parentWidth="+parentWidth);
                break;
            case MotionEvent.ACTION_MOVE:
                // The parent size is read only on ACTION_DOWN, so a parent that was not yet laid
                // out (zero size) makes the whole gesture stay in place.
                if(parentHeight<=0
                        || parentWidth==0){
                    isDrag=false;
                    break;
                }

                isDrag=true;

                //当前触摸点距离上次移动距离差
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                //判断是否发生了拖动
                int distance = (int) Math.sqrt(dx * dx + dy * dy);

                if(distance==0){
                    isDrag=false;
                    break;
                }

                //获取当前控件距离父类容器左上顶点的距离
                float x = getX() + dx;
                float y = getY() + dy;
                //检查右下左上边界
                if (x < 0) {
                    //检测左边界
                    x = 0;
                } else if (x > parentWidth - getWidth()) {
                    //检测右边界
                    x = parentWidth - getWidth();
                }
                if (y < 0) {
                    //检测上边界
                    y = 0;
                } else if (y + getHeight() > parentHeight) {
                    //检测下边界
                    y = parentHeight - getHeight();
                }

                //设置最终位置
                setX(x);
                setY(y);
                //记录触摸数据
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                int offsetX=Math.abs(rawX-pressX);
                int offsetY=Math.abs(rawY-pressY);
                Log.i("kdb","偏移距离"+offsetX+","+offsetY);
                // A click needs under 800 ms since ACTION_DOWN and under 15 px from the press
                // point on each axis; the listener receives two nulls.
                if(System.currentTimeMillis()-lastTime<800&&offsetX<15&&offsetY<15&&mOnClickListener!=null){
                    mOnClickListener.onClick(null,null);
                }

                // Pressed state is cleared and the animation runs unless the last move did not
                // drag and the view sits exactly on the left or right edge.
                if(!isNotDrag()) {
                    this.setPressed(false);
                    Log.i("kdb", "getX=" + getX());
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).start();
                }
                break;
        }
        // Consuming every event is what keeps ACTION_MOVE and ACTION_UP coming to this view.
        return true;
    }

    private boolean isNotDrag(){
        return !isDrag&&(getX()==0||getX()==parentWidth-getWidth());
    }

    public void setMyOnClickListener(andr.members2.callback.OnClickListener listener){
        this. mOnClickListener=listener;
    }
}
