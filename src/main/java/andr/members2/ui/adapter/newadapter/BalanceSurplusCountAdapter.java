/*
 * Shows one row per count adjustment record from an internal BalanceSurplusBean list. Each row
 * carries the member avatar, name, code and flag, item, note, date, operator, remark, the count
 * before, the signed change, and the count after with its expiry. getCount, getView, addData and
 * clean all reach the list through getBeans. Rows come only from addData, because the
 * constructor's list argument is not kept. getView colours the change by its sign, and views are
 * recycled through a tag-held holder.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BalanceSurplusCountAdapter extends MyBaseAdapter {
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusCountAdapter(Context context, List<BalanceSurplusBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only without a recycled view, and its holder is cached in the tag so
        // rebinding skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_count, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceSurplusBean bean = getBeans().get(position);
        // The avatar is loaded asynchronously by the Universal Image Loader singleton, which must
        // be initialised beforehand. Calling it on each bind replaces a recycled row's old image.
        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        holder.goodsName.setText(Utils.getContent(bean.getGoodsName()));
        holder.SM.setText(Utils.getContent(bean.getSM()));
        holder.date.setText(Utils.getContent(bean.getDATESTR()));
        holder.username.setText(Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        // The label sits outside the content helper, so it is shown even when the old count is
        // empty.
        holder.OldQty.setText("调整前余次：" + Utils.getContent(bean.getOldQty()));
        // The quantity is parsed only to pick the sign. Zero or more gets a "+" prefix and red
        // text, while below zero keeps its own minus sign and turns green. For example, "3" shows
        // "+3次" in red, "0" shows "+0次", and "-2" shows "-2次" in green.
        if (DataConvertUtil.convertDouble(bean.getQty()) >= 0) {
            holder.qty_tv.setText("+" + Utils.getContent(bean.getQty()) + "次");
            holder.qty_tv.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
        } else {
            holder.qty_tv.setText(Utils.getContent(bean.getQty()) + "次");
            holder.qty_tv.setTextColor(mContext.getResources().getColor(R.color.ui_common_green));
        }
        // Joins the remaining count and the expiry into one line. The expiry goes through
        // Utils.getInvalidDate instead of the content helper.
        holder.NowQty.setText("调整后：" + Utils.getContent(bean.getNowQty()) + "次，有效期至："
                + Utils.getInvalidDate(bean.getINVALIDDATE()));
        holder.shop_name.setText(Utils.getContent(bean.getShopName()));

        return convertView;
    }

    class ViewHolder {
        public ImageView img;
        public TextView vipFlag;
        public TextView goodsName;
        public TextView SM;
        public TextView date;
        public TextView username;
        public TextView remark;
        public TextView vipName;
        public TextView vipCode;
        public TextView OldQty;
        public TextView qty_tv;
        public TextView NowQty;
        public TextView shop_name;

        public ViewHolder(View itemView) {
            img = (ImageView) itemView.findViewById(R.id.img);
            vipFlag = (TextView) itemView.findViewById(R.id.vipFlag);
            goodsName = (TextView) itemView.findViewById(R.id.goodsName);
            SM = (TextView) itemView.findViewById(R.id.SM);
            date = (TextView) itemView.findViewById(R.id.date);
            username = (TextView) itemView.findViewById(R.id.username);
            remark = (TextView) itemView.findViewById(R.id.remark);
            vipName = (TextView) itemView.findViewById(R.id.vipName);
            vipCode = (TextView) itemView.findViewById(R.id.vipCode);
            OldQty = (TextView) itemView.findViewById(R.id.OldQty);
            qty_tv = (TextView) itemView.findViewById(R.id.qty_tv);
            NowQty = (TextView) itemView.findViewById(R.id.NowQty);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
        }
    }

    @Override
    public <T> void addData(List<T> list) {
        if (getBeans() != null) {
            if (list != null) {
                getBeans().addAll((Collection<? extends BalanceSurplusBean>) list);
            }
        }
    }

    @Override
    public void clean() {
        // Clears the shared list in place. A refresh is still needed for the list view to drop its
        // rows.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live list rather than a copy, so outside edits change what getCount and getView
     * see.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }
}
