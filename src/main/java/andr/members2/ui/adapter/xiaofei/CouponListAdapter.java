/*
 * Binds coupon beans into the rows of a BaseQuickAdapter list, showing amount, spending threshold,
 * bill number, remark and date. Two flags shared by all rows decide whether the checkbox and the
 * delete icon show. The checked state comes from a list of selected beans that setIsCheck
 * replaces, and style 1 turns each row's background white.
 */
package andr.members2.ui.adapter.xiaofei;

import andr.members.R;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Both flags go to setGone, where true shows the view and false hides it as GONE, so by
     * default the checkbox shows and the delete icon is hidden.
     */
    private boolean isShowCheck = true;
    private boolean isShowDel = false;


    /**
     * Only the value 1 changes anything: it paints the row and its right panel white in convert,
     * while the default of -1 keeps the layout's own colors.
     */
    private int style = -1;

    public void setStyle(int style) {
        this.style = style;
    }

    public void setShowCheck(boolean showCheck) {
        this.isShowCheck = showCheck;
    }

    public void setShowDel(boolean showCheck) {
        this.isShowDel = showCheck;
    }

    private List<Integer> isCheck = new ArrayList<>();
    /**
     * A row shows a checked box when its bean is contained in this list, matched with equals.
     */
    private List<CouponBean> checkBeans = new ArrayList<>();

    public CouponListAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.new_item_pre_card2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        holder.getLayoutPosition();

        // The box is set on both branches because recycled holders keep the state of the row they
        // showed before.
        if (checkBeans.contains(item)) {
            holder.setChecked(R.id.cb, true);
        } else {
            holder.setChecked(R.id.cb, false);
        }

        holder
                .setText(R.id.tvMoney, item.getMONEY())
                .setText(R.id.tvLimit, Utils.getContent("满" + item.getLIMITMONEY() + "元可用"))
                .setText(R.id.tvNo, Utils.getContent(item.getBILLID()))
                .setText(R.id.tvRemark, Utils.getContent(item.getREMARK()))
                .setText(R.id.tvDate, Utils.getContent(item.getDATENAME()))
                .setGone(R.id.cb, isShowCheck)
                .setGone(R.id.iv_deleted, isShowDel);
        // Taps on the delete icon go to the adapter's item-child click listener and are not
        // handled here.
        holder.addOnClickListener(R.id.iv_deleted);
        if (style == 1) {
            LinearLayout view = holder.getView(R.id.ll_card_right);
            ((LinearLayout) holder.getView(R.id.ll_item)).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setBackground(mContext.getResources().getDrawable(R.color.white));
        }
    }

    /**
     * The adapter keeps the caller's list itself rather than a copy, and notifyDataSetChanged
     * rebinds every row so the boxes match it.
     */
    public void setIsCheck(List<CouponBean> beans) {
        this.checkBeans = beans;
        notifyDataSetChanged();
    }


}
