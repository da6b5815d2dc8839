/*
 * Base adapter for report lists with two row types: type 0 rows are date headers and type 1 rows
 * are content rows. The constructor maps both types to layouts and uses an alternate content
 * layout when isSubstitute is true. convert sends each row to the matching abstract method. Helper
 * methods restyle a row's paid label, amount text and arrow.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import ruffian.library.widget.RTextView;
import ruffian.library.widget.helper.RBaseHelper;

/**
 * 报表列表基类适配器
 * 子类实现convertDate()和convertContent()
 */

public abstract class BaseReportListAdapter<E extends MultiItemEntity> extends BaseMultiItemQuickAdapter<E, BaseViewHolder> {
    /**
     * 报表列表Adapter 构造方法
     *
     * @param data
     * @param isSubstitute 是否使用另外一套布局
     */
    public BaseReportListAdapter(List<E> data, boolean isSubstitute) {
        super(data);
        // Both branches share the date layout; only the content layout differs.
        if (!isSubstitute) {
            addItemType(0, R.layout.ui_item_report_date);
            addItemType(1, R.layout.ui_item_report_content);
        } else {
            addItemType(0, R.layout.ui_item_report_date);
            addItemType(1, R.layout.ui_item_report_content2);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, E item) {
        // Dispatches on the view type registered in the constructor; entities should return 0 or 1
        // from getItemType.
        switch (helper.getItemViewType()) {
            case 0:
                convertDate(helper, item);
                break;
            case 1:
                convertContent(helper, item);
                break;

            // Rows of any other type are left unfilled.
            default:
                break;
        }

    }

    /**
     * 已付/未付 未付时背景为蓝色
     *
     * @param helper
     * @param isPaid true是已付
     *               false是未付
     */
    protected void setTvPayStatus(BaseViewHolder helper, boolean isPaid) {
        // Only the unpaid case changes the background; a paid row keeps whatever background its
        // view already has.
        RTextView tv_pay = helper.getView(R.id.tv_pay);
        RBaseHelper rBaseHelper = tv_pay.getHelper();
        if (!isPaid) {
            rBaseHelper.setBackgroundColorNormal(mContext.getResources().getColor(R.color.report_list_bg_blue));
        }
    }

    /**
     * 设置tv_money是否需要删除线
     *
     * @param helper
     * @param isLineThrough true是删除线灰色的
     *                      false正常价格是红色的
     */
    protected void setTvMoneyStatus(BaseViewHolder helper, boolean isLineThrough) {
        TextView tv_money = helper.getView(R.id.tv_money);
        if (isLineThrough) {
            // setFlags replaces every paint flag, which is why anti-aliasing is turned back on
            // right after.
            tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
            tv_money.getPaint().setAntiAlias(true);//抗锯齿
            tv_money.setTextColor(mContext.getResources().getColor(R.color.ui_color_gray99));
        } else {
            // Clearing the strike-through this way also clears anti-aliasing, so it is restored on
            // the next line.
            tv_money.getPaint().setFlags(0); //取消删除线
            tv_money.getPaint().setAntiAlias(true);//抗锯齿
            tv_money.setTextColor(mContext.getResources().getColor(R.color.ui_price_red));
        }
    }

    /**
     * 设置箭头是否隐藏
     *
     * @param helper
     * @param isGoneArrow true是隐藏
     *                    false是显示
     */
    protected void showHideArrow(BaseViewHolder helper, boolean isGoneArrow) {
        // The same call both hides and shows iv_arrow, depending on isGoneArrow.
        helper.setGone(R.id.iv_arrow, isGoneArrow);
    }

    public abstract void convertDate(BaseViewHolder helper, E item);

    public abstract void convertContent(BaseViewHolder helper, E item);
}
