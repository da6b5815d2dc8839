/*
 * Backs a checkout-style goods list. Each row shows name, member price, price and a formatted
 * price, plus a tappable check area that marks whether the item is paid. A tap flips the item's
 * pay flag and its image. cleanUnChecked then drops every item not marked paid, and countAllGift
 * totals price times seller count over the paid items. Unlike the other selection lists here,
 * addData replaces the contents instead of appending. A CountMoney callback is supplied at
 * construction and kept in a field.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GoodsShowAdapter extends MyBaseAdapter {

    protected static final Context New_CheckOutActivity1    = null;

    private List<GoodsBean> beans = new ArrayList<GoodsBean>();

    public List<GoodsBean> getBeans() {
        return beans;
    }

    public GoodsShowAdapter(Context context, CountMoney countMoney) {
        super(context);
        this.countMoney = countMoney;
    }

    /**
     * 列表展示模式
     */
    private int mode = 1;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private List<GoodsBean> returnBeans = new ArrayList<GoodsBean>();

    /**
     * Collects items by their check flag, not by the pay flag that this adapter's rows toggle. The
     * list is rebuilt on each call and sorted by GoodsBean's natural ordering.
     */
    public List<GoodsBean> getReturnBeans() {
        returnBeans.clear();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isCheck()) {
                returnBeans.add(beans.get(i));
            }
        }
        Collections.sort(returnBeans);
        return returnBeans;
    }

    DisplayImageOptions ops = Utils.getOptions();

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    private CountMoney countMoney;

    /**
     * Callback type held by the adapter. The host passes an implementation to the constructor.
     */
    public interface CountMoney {
        void countMoney();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_goods_show, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        final GoodsBean bean = beans.get(position);
        h.tv_name.setText(Utils.getContent(bean.getNAME()));
        h.tv_price1.setText(Utils.getContent(bean.getVIPPRICE()));
        h.tv_price.setText(Utils.getContent(bean.getPRICE()));

        // The formatted price is set only when the text is non-empty. The text must parse as a
        // float, or parseFloat throws NumberFormatException.
        String price = Utils.getContent(bean.getPRICE());
        if (!TextUtils.isEmpty(price)) {
            h.tv_price_format.setText(Utils.m2(Float.parseFloat(price)));
        }

        h.check.setTag(bean);// 将选中的数据放入其中（这样确保了每一项数据不一样）
        // Only the ll_check area reacts to taps. The handler looks up the check image inside the
        // tapped view, so the layout must place it within ll_check. It then reads the item from
        // the image's tag, which is set again on each bind, so a recycled row acts on its current
        // item.
        h.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView im = (ImageView) v.findViewById(R.id.check);
                GoodsBean bean = (GoodsBean) im.getTag();
                if (bean.isPay()) {
                    bean.setPay(false);
                    im.setImageResource(R.drawable.blank);
                } else {
                    bean.setPay(true);
                    im.setImageResource(R.drawable.right);
                }
            }
        });

        // Applied on every bind, so recycled views show the current item's pay state rather than
        // the previous one.
        if (bean.isPay()) {
            h.check.setImageResource(R.drawable.right);
        } else {
            h.check.setImageResource(R.drawable.blank);
        }
        // Makes the row's item reachable from the quantity area's tag as well.
        h.ll_num.setTag(bean);
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // Clears the list first, so each call replaces the whole list. Passing an empty list
            // empties the adapter.
            beans.clear();
            beans.addAll((Collection<? extends GoodsBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView                   tv_name;
        public TextView                   tv_price1;
        public TextView                   tv_num;
        public TextView                   tv_price;
        public TextView                   tv_add;
        public TextView                   tv_sub;
        public ImageView                  check;
        public LinearLayout               ll_num;
        public LinearLayout               ll_check;
        public TextView                   tv_price_format;

        public ViewHolder(View item) {
            tv_name = (TextView) item.findViewById(R.id.tv_name);
            tv_price1 = (TextView) item.findViewById(R.id.tv_price1);
            tv_price = (TextView) item.findViewById(R.id.tv_price);
            tv_num = (TextView) item.findViewById(R.id.tv_num);
            ll_num = (LinearLayout) item.findViewById(R.id.ll_num);
            ll_check = (LinearLayout) item.findViewById(R.id.ll_check);
            tv_price_format = (TextView) item.findViewById(R.id.tv_price_format);
            check = (ImageView) item.findViewById(R.id.check);
        }

    }

    // 清除未选中支付的商品
    public void cleanUnChecked() {
        // Keeps only items whose pay flag is set, in their original order.
        List<GoodsBean> newlist = new ArrayList<GoodsBean>();
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean goodsBean = beans.get(i);
            if (goodsBean.isPay()) {
                newlist.add(goodsBean);
            }
        }
        // Assigns a new list instead of editing the old one. A list obtained earlier from getBeans
        // keeps the removed items and no longer tracks the adapter. notifyDataSetChanged then
        // redraws the rows.
        beans = newlist;
        notifyDataSetChanged();

    }

    public float countAllGift() {
        // Sums price times seller count over the paid items. For example, prices 2.5 and 4 with
        // counts 2 and 1 give 2.5*2 + 4*1 = 9. Every paid item's price must parse as a float.
        // Float arithmetic can add small binary rounding errors to the total.
        float total = 0;
        for (int i = 0; i < beans.size(); i++) {
            GoodsBean bean = beans.get(i);
            if (bean.isPay()) {
                GoodsBean goodsBean = beans.get(i);
                total = total + Float.parseFloat(goodsBean.getPRICE()) * goodsBean.getSellerNum();
            }
        }
        return total;
    }

}
