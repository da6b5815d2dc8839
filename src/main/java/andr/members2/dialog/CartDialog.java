/*
 * Full-width, bottom-anchored cart dialog that lists the selected goods through ShopCarAdapter,
 * with pull refresh and pull load turned off. setData replaces both the adapter contents and the
 * list kept for click lookups. updateNum writes the summary line giving the number of kinds and
 * the total quantity. A row tap maps the list position back to an item and reports both to the
 * OnItemClickListener. The clear button tells the listener first, then zeroes the summary and
 * empties the adapter.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.util.List;

public class CartDialog extends Dialog {
    BottomDialog1Binding binding;
    ShopCarAdapter adapterShop;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Same list handed to the adapter; row clicks index into it, so setData must run before rows
     * are tapped.
     */
    private List<SPGLBean1> checkBeans;
    private Context mContext;

    public CartDialog(@NonNull Context context,
                      OnItemClickListener onItemClickListener) {
        super(context, R.style.BottomDialog);
        this.mOnItemClickListener = onItemClickListener;
        mContext = context;
        init();
    }


    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        binding.lv.setDividerHeight(0);
        adapterShop = new ShopCarAdapter(mContext);
        binding.lv.setAdapter(adapterShop);
        adapterShop.notifyDataSetChanged();
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift positions: with one header, a tap at position 3 maps to index
                // 2 in checkBeans.
                int index = position - binding.lv.getHeaderViewsCount();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(index, checkBeans.get(index));
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the local view resets the summary to 0 kinds and 0
                // items.
                mOnItemClickListener.onClean();
                updateNum(0, 0);
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Width is the screen's full pixel width; height comes from Utils.getCartDialogHeight
        // rather than from the measured content.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = width;
        binding.getRoot().measure(0, 0);
        layoutParams.height =Utils.getCartDialogHeight();
        layoutParams.alpha = 9.0f;
        window.setAttributes(layoutParams);
    }

    public void setData(List<SPGLBean1> list) {
        this.checkBeans = list;
        adapterShop.clean();
        adapterShop.addData(list);
        adapterShop.notifyDataSetChanged();
    }

    public void updateNum(int kindCount, int totalCount) {
        // For 3 kinds and 7 units the text reads 共3种商品,总数量为:7.
        binding.tvDescrib.setText("共" + kindCount + "种商品,总数量为:" + totalCount);
    }

    public interface OnItemClickListener {
        void onClick(int position, SPGLBean1 esItem);

        void onClean();
    }
}
