/*
 * Lists members (HYListbean) with name, balance, phone, points, a status label and an avatar. In
 * mode 1 the rows map one-to-one onto the list. In any other mode an extra fixed row from
 * item_ptxf is shown first and every member row is shifted down by one. setMode changes only this
 * mapping, so the caller refreshes the list after switching.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HYListBeanAdapter extends MyBaseAdapter {
    private List<HYListbean> beans = new ArrayList<>();
    /**
     * 1 means plain member rows; any other value adds the leading fixed row.
     */
    private int mode = 1;

    public HYListBeanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        if (mode == 1) {
            return beans == null ? 0 : beans.size();
        } else {
            // The extra row is counted even when there are no members, so a non-1 mode always
            // shows at least one row. For example, 3 members give 4 rows.
            return beans != null ? beans.size() + 1 : 1;// mode不为1时多出首条
        }
    }

    /**
     * Display options shared by all avatar loads.
     */
    DisplayImageOptions ops = Utils.getOptions();

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The leading row is inflated fresh on every call and carries no tag.
        if (mode != 1 && position == 0) {
            View View = LayoutInflater.from(mContext).inflate(R.layout.item_ptxf, null);
            return View;
        }

        ViewHolder idHolder;
        View view;
        // A recycled leading row has no tag, so it is never reused as a member row; a new member
        // row is inflated instead.
        if (convertView == null || convertView.getTag() == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b, null);
            idHolder = new ViewHolder(view);
            view.setTag(idHolder);
        } else {
            idHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        if (mode != 1) {
            // Removes the header offset, so with a non-1 mode position 1 maps to the first member.
            position--;
        }

        HYListbean bean = beans.get(position);
        // The code text is still set below, but this view stays hidden.
        idHolder.tv_num.setVisibility(View.INVISIBLE);

        idHolder.tv_name.setText(Utils.getContent(bean.getNAME()));
        idHolder.tv_num.setText("(" + bean.getCODE() + ")");
        idHolder.tv_ye.setText("余额:" + Utils.getContent(bean.getMONEY()));
        idHolder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
        idHolder.tv_gift.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));
        idHolder.iv_arrow.setVisibility(View.VISIBLE);

        // A STATUS of "2" shows the tvState1 label. equals is called on getSTATUS, so STATUS must
        // not be null here.
        if (bean.getSTATUS().equals("2")) {
            idHolder.tvState1.setVisibility(View.VISIBLE);
        } else {
            idHolder.tvState1.setVisibility(View.GONE);
        }
        // Loads the avatar from its URL into the icon view, using the shared options.
        ImageLoaderUtils.displayImage(Utils.getContent(bean.getIMAGEURL()), idHolder.icon, ops);
        return view;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            // Unchecked cast: elements must be HYListbean. Rows are appended, not replaced.
            beans.addAll((Collection<? extends HYListbean>) list);
        }
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_num;
        public TextView tv_ye;
        public TextView tv_phone;
        public ImageView icon;
        public ImageView iv_arrow;
        public TextView tvState1;
        public TextView tv_gift;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_ye = (TextView) view.findViewById(R.id.tv_ye);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_gift = (TextView) view.findViewById(R.id.tv_gift);
            tvState1 = (TextView) view.findViewById(R.id.tvState1);
            icon = (ImageView) view.findViewById(R.id.iv_ico);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns the live list without the header row, so when mode is not 1, index i here is row
     * i+1.
     */
    public List<HYListbean> getBeans() {
        return beans;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Only changes the row mapping; nothing is redrawn until the caller notifies.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
