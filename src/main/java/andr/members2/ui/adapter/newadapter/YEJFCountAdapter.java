/*
 * Shows member ranking totals in a ListView-style list through MyBaseAdapter: name with mobile
 * number, rank flag, balance, points, total top-ups, total spending, last consumption time and an
 * avatar. Rows are recycled through convertView with a tagged ViewHolder, and the currency symbol
 * is read from a string resource on each bind. The adapter owns its list: addData appends, clean
 * empties, and getBeans hands out the same list.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.YEJFCountBean;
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

/**
 * 排名等 合计
 *
 */
public class YEJFCountAdapter extends MyBaseAdapter {

    private List<YEJFCountBean> beans = new ArrayList<>();

    public YEJFCountAdapter(Context context) {
        super(context);

    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A holder is inflated and tagged only when no recycled row is passed in. Otherwise the
        // tagged holder is reused, so each field below has to be set on every bind to overwrite
        // the previous row's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_total1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YEJFCountBean bean = beans.get(position);
        // The symbol is read through resources, so it follows whatever string the current
        // configuration supplies for R.string.rmb.
        String ruby = mContext.getResources().getString(R.string.rmb);

        holder.tv_name.setText(Utils.getContent(bean.getNAME()));// 姓名
        holder.tv_num.setText("(" + Utils.getContent(bean.getMOBILENO()) + ")");// 手机号
        holder.tv_flag.setText(Utils.getContent(bean.getVIPFLAG()));// 排名

        holder.tv12.setText(ruby + Utils.getContent(bean.getMONEY()));// 余额
        holder.tv13.setText(Utils.getContent(bean.getINTEGRAL()));// 积分


        holder.tv21.setText("累计充值:" + Utils.getContent(bean.getADDMONEY()));// 累计充值
        holder.tv23.setText("累计消费: " + ruby + Utils.getContent(bean.getPAYMONEY()));// 累计消费

        // The last time passes through getContentZ before Utils.timedate turns it into text, and
        // getContent is then applied to that result.
        String lastTime = Utils.timedate(Utils.getContentZ(bean.getLASTTIME()));
        holder.tv31.setText(Utils.getContent(lastTime));// 最后消费时间


        // The options come from Utils.getOptions on every bind, unlike VipRgAdapter, which keeps
        // them in a field.
        ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.icon, Utils.getOptions());

        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends YEJFCountBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public List<YEJFCountBean> getBeans() {
        // This returns the live list rather than a copy, so any change a caller makes to it
        // changes what the adapter shows.
        return beans;
    }

    class ViewHolder {
        public TextView tv_name;// 姓名
        public TextView tv_num;// 手机号
        public TextView tv_flag;// vip排名

        public TextView tv12;// 余额
        public TextView tv13;// 积分

        public TextView tv21;// 累计充值
        public TextView tv23;// 累计消费

        public TextView tv31;// 最后消费时间
        public TextView tv33;// vipNO

        public ImageView icon;// 头像

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_flag = (TextView) view.findViewById(R.id.tv_flag);

            tv12 = (TextView) view.findViewById(R.id.tv12);
            tv13 = (TextView) view.findViewById(R.id.tv13);

            tv21 = (TextView) view.findViewById(R.id.tv21);
            tv23 = (TextView) view.findViewById(R.id.tv23);

            tv31 = (TextView) view.findViewById(R.id.tv31);
            tv33 = (TextView) view.findViewById(R.id.tv33);

            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }
}
