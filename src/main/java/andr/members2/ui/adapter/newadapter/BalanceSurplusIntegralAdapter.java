/*
 * Shows one row per points adjustment record from an internal BalanceSurplusBean list: member
 * avatar, name, code and flag, date, operator, remark, and the points before, the signed change,
 * and the points after. getCount, getView, addData and clean all go through getBeans to reach the
 * same list. The constructor's list argument is not kept, so rows appear only after addData. The
 * sign of the change decides its colour and prefix, and views are recycled through a tag-held
 * holder.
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

public class BalanceSurplusIntegralAdapter extends MyBaseAdapter {
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusIntegralAdapter(Context context, List<BalanceSurplusBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the holder is cached as its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_integral, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceSurplusBean bean = getBeans().get(position);
        // Loaded asynchronously through the Universal Image Loader singleton, which must be
        // initialised first. Rebinding on each call replaces any image a recycled row still shows.
        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        holder.date.setText(Utils.getContent(bean.getDATESTR()));
        holder.username.setText(Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
        // The points value is parsed only to choose the sign. Zero or more is prefixed with "+"
        // and drawn red, while below zero keeps its own minus sign and is drawn green. For
        // example, "10" shows "+10" in red and "-5" shows "-5" in green.
        if (DataConvertUtil.convertDouble(bean.getIntegral()) >= 0) {
            // Here the raw value is concatenated directly, without the content helper used for the
            // other fields.
            holder.Integral.setText("+" + bean.getIntegral());
            holder.Integral.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
        } else {
            holder.Integral.setText(bean.getIntegral());
            holder.Integral.setTextColor(mContext.getResources().getColor(R.color.ui_common_green));
        }
        // The before and after totals are joined to fixed labels without the content helper.
        holder.NowIntegral.setText("调整后积分：" + bean.getNowIntegral());
        holder.OldIntegral.setText("调整前积分：" + bean.getOldIntegral());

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
        public TextView OldIntegral;
        public TextView NowIntegral;
        public TextView Integral;
        public TextView ShopName;

        public ViewHolder(View itemView) {
            img = (ImageView) itemView.findViewById(R.id.img);
            vipFlag = (TextView) itemView.findViewById(R.id.vipFlag);
            date = (TextView) itemView.findViewById(R.id.date);
            username = (TextView) itemView.findViewById(R.id.username);
            remark = (TextView) itemView.findViewById(R.id.remark);
            vipName = (TextView) itemView.findViewById(R.id.vipName);
            vipCode = (TextView) itemView.findViewById(R.id.vipCode);
            OldIntegral = (TextView) itemView.findViewById(R.id.OldIntegral);
            NowIntegral = (TextView) itemView.findViewById(R.id.NowIntegral);
            Integral = (TextView) itemView.findViewById(R.id.Integral);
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
        // Empties the shared list in place. The list view updates only after a refresh.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live list rather than a copy, and all other members of this adapter read through
     * it.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }
}
