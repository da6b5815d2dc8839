/*
 * Binds SPGLBean items in one list using two row layouts, picked by each item's multi-item type (0
 * or 1), so the user can set a quantity and, for type 1, a validity in days. The add and subtract
 * icons and the number field change sellerNum. The type-1 day field changes isLimitTime and day.
 * Every change is written into the bean and then reported to the onItemChange callback. That
 * callback must be set through setOnChange before any row is used, because the listeners call it
 * without a null check. TextWatchers are kept in view tags so that a recycled row drops the
 * previous item's watcher before its text is reset.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members1.databinding.ItemJcGoodsBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JCListAdapter extends BaseMultiItemQuickAdapter<SPGLBean, BaseViewHolder> {
    private onItemChange onChange;
    /**
     * Holds only the binding of the type-0 row bound most recently; each convert call for a type-0
     * row replaces it.
     */
    private ItemJcGoodsBinding mDataBinding;

    public void setOnChange(onItemChange onChange) {
        this.onChange = onChange;
    }

    /**
     * Receives the bean after a listener has changed its sellerNum or its day settings.
     */
    public interface onItemChange {
        void onDataChange(SPGLBean bean);
    }

    /**
     * Starts with no data. Type 0 uses item_jc_goods and type 1 uses item_jc_goods2, and both
     * layouts need img_add, img_sub, ed_num, iv_ico, tv_price and tv_name, because convert looks
     * them up for every row.
     */
    public JCListAdapter() {
        super(null);
        addItemType(0, R.layout.item_jc_goods);
        addItemType(1, R.layout.item_jc_goods2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SPGLBean item) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String c = s.toString();
                // Integer.parseInt throws on an empty string or a lone sign, so these cases count
                // as zero; typing "-" stores sellerNum 0 and still reports the change.
                if (TextUtils.isEmpty(c) || c.equals("-") || c.equals("+")) {
                    item.setSellerNum(0);
                    onChange.onDataChange(item);
                    return;
                }
                // Any other text is parsed as the count, so "12" stores 12.
                int ci = Integer.parseInt(c);
                item.setSellerNum(ci);
                onChange.onDataChange(item);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        //------------------------------点击事件
        ImageView imgAdd = helper.getView(R.id.img_add);
        ImageView imgSub = helper.getView(R.id.img_sub);
        EditText edNum = helper.getView(R.id.ed_num);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c = item.getSellerNum();
                item.setSellerNum(c + 1);
                // Rebinds every row so the number field and the visibility of the subtract icon
                // show the new count.
                notifyDataSetChanged();
                onChange.onDataChange(item);
            }
        });
        imgSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the count at zero or above: at 0 it shows a toast and neither changes the
                // bean nor calls the callback.
                if (item.getSellerNum() == 0) {
                    Utils.toast("数量不能小于0");
                    return;
                }
                int c = item.getSellerNum();
                item.setSellerNum(c - 1);
                notifyDataSetChanged();
                onChange.onDataChange(item);
            }
        });
        //-------------------------------监听
        if (edNum.getTag() != null) {
            edNum.removeTextChangedListener((TextWatcher) edNum.getTag());
        }
        // The text is set between removing the old watcher and adding the new one, so displaying
        // the stored count does not call onDataChange.
        edNum.setText(Utils.getContent(item.getSellerNum()));
        edNum.setTag(watcher);
        edNum.addTextChangedListener(watcher);
        ImageView imgIco = helper.getView(R.id.iv_ico);
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getID()), imgIco, R.drawable.yhzq);
        helper.setText(R.id.tv_price, item.getPRICE())
                .setText(R.id.tv_name, Utils.getContent(item.getNAME()));
        // The subtract icon and the field appear only when the count is positive; INVISIBLE keeps
        // their space, so the row layout does not shift.
        imgSub.setVisibility(View.INVISIBLE);
        edNum.setVisibility(View.INVISIBLE);
        if (item.getSellerNum() > 0) {
            imgSub.setVisibility(View.VISIBLE);
            edNum.setVisibility(View.VISIBLE);
        }
        switch (helper.getItemViewType()) {
            case 0:
                // Binds the type-0 row view through data binding to reach imgQx and tvLimitTime.
                mDataBinding = DataBindingUtil.bind(helper.itemView);
                helper.setVisible(R.id.img_qx, false);
                // These clicks reach the adapter's item-child click listener, which the screen
                // using this adapter sets up.
                helper
                        .addOnClickListener(R.id.img_qx)
                        .addOnClickListener(R.id.tv_limit_time);
                // Limited items show the formatted limit time in blue with img_qx visible;
                // unlimited items show fixed text in gray with img_qx hidden.
                if (item.isLimitTime()) {
                    mDataBinding.imgQx.setVisibility(View.VISIBLE);
                    mDataBinding.tvLimitTime.setText(DateUtil.getDateFromString1(item.getLimitTime()));
                    mDataBinding.tvLimitTime.setTextColor(mContext.getResources().getColor(R.color.ui_common_blue));

                } else {
                    mDataBinding.imgQx.setVisibility(View.INVISIBLE);
                    mDataBinding.tvLimitTime.setText("不限期限");
                    mDataBinding.tvLimitTime.setTextColor(mContext.getResources().getColor(R.color.ui_font_gray));
                }
                break;
            case 1:
                TextView tvQx = helper.getView(R.id.tv_qx);
                final EditText edUnlimited = helper.getView(R.id.tv_unlimited);
                helper //////////////点击事件
                        .addOnClickListener(R.id.iv_clear);
                helper.addOnClickListener(R.id.tv_limit_time);
                helper.addOnClickListener(R.id.tv_qx);
                //防止重新监听listener
                if (edUnlimited.getTag() != null) {
                    edUnlimited.removeTextChangedListener((TextWatcher) edUnlimited.getTag());
                }
                //回显
                if (!TextUtils.isEmpty(item.getDay())) {
                    edUnlimited.setText(item.getDay());
                }
                //天数监听
                TextWatcher daysWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String c = s.toString();
                        // Only a positive whole number is stored. Empty text, the placeholder
                        // written for unlimited items, and 0 leave the bean unchanged, so typing
                        // "30" sets isLimitTime true and day "30".
                        if (!TextUtils.isEmpty(c) && !c.equals("不限天数") && Integer.valueOf(c) > 0) {
                            item.setIsLimitTime(true);
                            item.setDay(c);
                            onChange.onDataChange(item);
                        }
                    }

                };
                edUnlimited.setTag(daysWatcher);
                edUnlimited.addTextChangedListener(daysWatcher);

                // These setText calls run after daysWatcher is attached, so a positive stored day
                // goes through the watcher again and is reported to onDataChange.
                if (item.isLimitTime()) {//有期限
                    tvQx.setText("不限");
                    edUnlimited.setEnabled(true);
                    if (!TextUtils.isEmpty(item.getDay())) {//显示天
                        edUnlimited.setText(item.getDay());
                    } else {//显示清空
                        edUnlimited.setText("");
                        edUnlimited.setHint("请输入有效天数");
                    }
                    tvQx.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvQx.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_state_false));
                } else {//不限期
                    edUnlimited.setEnabled(false);
                    tvQx.setText("有限");
                    edUnlimited.setText("不限天数");
                    tvQx.setTextColor(mContext.getResources().getColor(R.color.ui_common_blue));
                    tvQx.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_state_true));
                }
                break;
        }
    }

}
