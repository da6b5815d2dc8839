/*
 * Shows one row per balance adjustment record from an internal BalanceSurplusBean list: member
 * avatar, name, code and flag, the adjusted item, an optional note, date, operator, remark and
 * shop. Every access to the list goes through getBeans, so getCount, getView, addData and clean
 * share one instance. Rows come only from addData, because the list passed to the constructor is
 * not kept. Views are recycled through a holder stored in each row's tag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BalanceSurplusAdapter extends MyBaseAdapter {
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    public BalanceSurplusAdapter(Context context, List<BalanceSurplusBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        // Counts whatever addData has appended, and is 0 before the first call.
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surplus, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceSurplusBean bean = getBeans().get(position);
        // The avatar loads asynchronously through the Universal Image Loader singleton, which must
        // be initialised before the first row is drawn. Calling it on every bind also replaces any
        // image left on a recycled row.
        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.img, Utils.getOptions());
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));
        // The label is added outside the content helper, so it shows even when the item name is
        // empty.
        holder.goodsName.setText("调整项目：" + Utils.getContent(bean.getGoodsName()));
        holder.SM.setText(Utils.getContent(bean.getSM()));
        // TextUtils.isEmpty treats null and "" alike, so the note row is hidden for either.
        // Visibility is set on every bind so a recycled row does not keep the previous state.
        holder.SM.setVisibility(TextUtils.isEmpty(bean.getSM()) ? View.GONE : View.VISIBLE);
        holder.date.setText(Utils.getContent(bean.getDATESTR()));
        holder.username.setText(Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));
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
        // Empties the shared list in place. The list view shows the change only after it is
        // refreshed.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live list, not a copy, and every other method of this adapter reads through it.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }
}
