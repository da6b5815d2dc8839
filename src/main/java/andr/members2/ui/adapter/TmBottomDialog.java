/*
 * A bottom dialog with a wheel that lists the SignBeans from the singleton printer config, plus a
 * final "custom" entry. Scrolling updates `selectSign`, which becomes null on the custom entry.
 * Confirming flags exactly that bean as selected and clears the rest (or clears all for custom),
 * saves every bean to the database, reports `selectSign` to the listener and closes. The window is
 * full width, one third of the screen tall, and anchored to the bottom.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members1.databinding.BottmSelectDialogBinding;
import andr.members2.bean.SignBean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.utils.DBManager;
import andr.members2.utils.SingletonPattern;
import andr.members2.widget.dateview.view.wheelview.OnWheelScrollListener;
import andr.members2.widget.dateview.view.wheelview.WheelView;
import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.x;

public class TmBottomDialog extends Dialog {
    private BottmSelectDialogBinding binding;
    /**
     * The list object taken from the singleton config; `setSelect` calls here change those same
     * beans.
     */
    private List<SignBean> signBeans;
    private OnItemClickListener<SignBean> onSelectListener;
    /**
     * The wheel's current choice; null stands for the custom entry.
     */
    private SignBean selectSign;

    public void setOnSelectListener(OnItemClickListener<SignBean> onItemClickListener) {
        this.onSelectListener = onItemClickListener;
    }

    public TmBottomDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottm_select_dialog, null, false);
        signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
        // Starts from the first flagged bean; if none is flagged, it stays null.
        if (signBeans != null && signBeans.size() > 0) {
            for (int i = 0; i < signBeans.size(); i++) {
                if (signBeans.get(i).isSelect()) {
                    selectSign = signBeans.get(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel: {
                        TmBottomDialog.this.dismiss();
                        break;
                    }
                    case R.id.tv_ensure: {
                        if (selectSign != null) {
                            // Exactly the chosen bean is flagged (unsaved beans all have id 0).
                            // A null selectSign, the custom entry, clears every flag.
                            for (int i = 0; i < signBeans.size(); i++) {
                                if (signBeans.get(i) == selectSign) {
                                    signBeans.get(i).setSelect(true);
                                } else {
                                    signBeans.get(i).setSelect(false);
                                }
                            }
                        } else {
                            for (int i = 0; i < signBeans.size(); i++) {
                                signBeans.get(i).setSelect(false);
                            }
                        }
                        // A DbException is caught and ignored, so the listener is still called and
                        // the dialog still closes.
                        try {
                            x.getDb(DBManager.daoConfig).saveOrUpdate(signBeans);
                        } catch (DbException e) {
                        }
                        if (onSelectListener != null) {
                            onSelectListener.onItemClick(selectSign);
                        }
                        TmBottomDialog.this.dismiss();
                        break;
                    }
                }
            }
        });

        // `getSelectIndex()` is passed as the current index, with 24 and 14 as the selected and
        // normal text sizes that `changeWheelViewTextSize` also uses.
        final CalendarTextAdapter calendarTextAdapter = new CalendarTextAdapter(getContext(), getSelectIndex(), 24, 14);

        binding.wheelView.setCurrentItem(3);
        binding.wheelView.setViewAdapter(calendarTextAdapter);

        binding.wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                changeWheelViewTextSize(wheel, calendarTextAdapter);
                // An index equal to the bean count is the extra custom slot. Example: with 3
                // beans, index 3 gives null and index 1 gives the second bean.
                if (signBeans == null || signBeans.size() == 0 || wheel.getCurrentItem() == signBeans.size()) {
                    selectSign = null;
                } else {
                    selectSign = signBeans.get(wheel.getCurrentItem());
                }
            }
        });
        // 布局完成后再滚动到选中项
        binding.wheelView.post(new Runnable() {
            @Override
            public void run() {
                binding.wheelView.setCurrentItem(getSelectIndex(), true);
            }
        });
        // Window attributes are set here, inside `onCreate`, after the content view.
        Window window = this.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 3;//设置高度为三分之一屏幕高度
        wl.gravity = Gravity.BOTTOM;

        window.setAttributes(wl);
    }

    /**
     * 改变当前item文字大小
     */

    private void changeWheelViewTextSize(WheelView wheel, CalendarTextAdapter calendarTextAdapter) {
        // Assumes the adapter's text views line up with wheel indices: the current item gets 24
        // and the rest get 14.
        int currentItem = wheel.getCurrentItem();
        ArrayList<View> testViews = calendarTextAdapter.getTextViews();
        for (int i = 0; i < testViews.size(); i++) {
            TextView tv = (TextView) testViews.get(i);
            if (i == currentItem) {
                tv.setTextSize(24);
            } else {
                tv.setTextSize(14);
            }
        }
    }

    /**
     * Returns the first flagged bean's index, and falls back to 0 when the list is null or empty
     * or nothing is flagged.
     */
    private int getSelectIndex() {
        if (signBeans == null || signBeans.size() == 0) {
            return 0;
        }
        for (int i = 0; i < signBeans.size(); i++) {
            if (signBeans.get(i).isSelect()) {
                return i;
            }
        }
        return 0;
    }

    public SignBean getSelectSign() {
        return selectSign;
    }

    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, int currentIndex, int selectedSize, int textSize) {
            super(context, R.layout.item_birth_year, 0, currentIndex, selectedSize, textSize);
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // One more than the bean count, for the trailing custom entry.
            return signBeans.size() + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // The custom label covers both the extra last slot and an empty bean list.
            if (signBeans == null || signBeans.size() == 0 || index == signBeans.size()) {
                return "自定义";
            }
            return signBeans.get(index).getValue();
        }
    }
}
