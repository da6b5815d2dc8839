/*
 * Shows one row per money adjustment record from an internal BalanceSurplusBean list: member
 * avatar, name, code and flag, date, operator, remark, and the balance before, the signed change,
 * and the balance after. Every member reaches the list through getBeans, so appends from addData
 * and clears from clean show up in getCount and getView. The constructor's list argument is not
 * kept, so rows come only from addData. The sign of the change sets its prefix and colour, and
 * views are recycled through a holder stored in each row's tag.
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

public class BalanceSurplusMoneyAdapter extends MyBaseAdapter {
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusMoneyAdapter(Context context, List<BalanceSurplusBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list view has no recycled view, and its holder is cached
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_money, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceSurplusBean bean = getBeans().get(position);
        // The avatar is loaded asynchronously by the Universal Image Loader singleton, which must
        // be initialised before use. Binding on every call replaces a recycled row's image.
        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        holder.date.setText(Utils.getContent(bean.getDATESTR()));
        holder.username.setText(Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        // The label and ￥ sign sit outside the content helper, so they show even when the amount
        // is empty.
        holder.OldMoney.setText("调整前余额：￥" + Utils.getContent(bean.getOldMoney()));
        // The amount is parsed only to pick the sign. Zero or more gets "+" and red text, while
        // below zero keeps its own minus sign and turns green. For example, "50" shows "+50" in
        // red and "-12.5" shows "-12.5" in green.
        if (DataConvertUtil.convertDouble(bean.getMoney()) >= 0) {
            holder.Money.setText("+" + Utils.getContent(bean.getMoney()));
            holder.Money.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
        } else {
            holder.Money.setText(Utils.getContent(bean.getMoney()));
            holder.Money.setTextColor(mContext.getResources().getColor(R.color.ui_common_green));
        }
        // The balance after the change gets the same fixed label and ￥ prefix as the balance
        // before it.
        holder.NowMoney.setText("调整后金额：￥" + Utils.getContent(bean.getNowMoney()));

        return convertView;
    }

    class ViewHolder {
        public ImageView img;
        public TextView vipFlag;
        public TextView date;
        public TextView username;
        public TextView remark;
        public TextView vipName;
        public TextView vipCode;
        public TextView Money;
        public TextView OldMoney;
        public TextView NowMoney;
        public TextView ShopName;

        public ViewHolder(View itemView) {
            img = (ImageView) itemView.findViewById(R.id.img);
            vipFlag = (TextView) itemView.findViewById(R.id.vipFlag);
            date = (TextView) itemView.findViewById(R.id.date);
            username = (TextView) itemView.findViewById(R.id.username);
            remark = (TextView) itemView.findViewById(R.id.remark);
            vipName = (TextView) itemView.findViewById(R.id.vipName);
            vipCode = (TextView) itemView.findViewById(R.id.vipCode);
            Money = (TextView) itemView.findViewById(R.id.Money);
            OldMoney = (TextView) itemView.findViewById(R.id.OldMoney);
            NowMoney = (TextView) itemView.findViewById(R.id.NowMoney);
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
        // Clears the shared list in place. A refresh is needed before the list view drops its
        // rows.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live list rather than a copy, so outside changes reach getCount and getView.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }
}
