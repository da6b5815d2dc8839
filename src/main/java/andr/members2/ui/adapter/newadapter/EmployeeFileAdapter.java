/*
 * Lists employee records, each showing name, code, phone, position and an avatar image view. The
 * type passed to the constructor is fixed for the adapter's life and decides whether the position
 * label shows. Rows come from new_item_hyfile_h and are reused through a ViewHolder in the tag.
 * Images load through Universal Image Loader with options built once per adapter. addData appends,
 * clean empties, and getBeans returns the live list.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工档案管理
 */
public class EmployeeFileAdapter extends MyBaseAdapter {

    /**
     * Rows shown by the list; getBeans hands out this same instance.
     */
    private List<EmployeeBean> beans = new ArrayList<EmployeeBean>();
    /**
     * Display mode set once in the constructor: 0 hides tvState, any other value shows it.
     */
    private int type;
    /**
     * Options built once when the adapter is created and used for every image request.
     */
    DisplayImageOptions ops = Utils.getOptions();

    public EmployeeFileAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        // Returns 0 if the list is null, so the list view then asks for no rows.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_h, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EmployeeBean item = beans.get(position);

        // Both branches set visibility because a recycled row may have had either state.
        if (type == 0) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(Utils.getContent(item.getNAME()));
        holder.tvCode.setText(Utils.getContent(item.getCODE()));
        holder.tvPhone.setText(Utils.getContent(item.getMOBILENO()));
        holder.tvState.setText(Utils.getContent(item.getPOSITION()));
        // A selected TextView can run a marquee if its layout enables one, which lets a long
        // position name scroll.
        holder.tvState.setSelected(true);
        ImageLoader.getInstance().displayImage(Utils.getContent(""), holder.icon, ops);
        // Divider hidden only at position 0; set both ways for recycled rows.
        holder.ll_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Holds the row's views from new_item_hyfile_h, looked up once per inflation.
     */
    class ViewHolder {
        public TextView tvName;         //员工档案名称
        public TextView tvState;        //岗位
        public TextView tvCode;         //员工编码
        public TextView tvPhone;        //员工电话
        public ImageView icon;          //头像
        public ImageView iv_arrow;      //箭头图标
        private LinearLayout ll_divider;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvState = (TextView) convertView.findViewById(R.id.tvState);
            tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
            tvCode = (TextView) convertView.findViewById(R.id.tvCode);
            icon = (ImageView) convertView.findViewById(R.id.iv_ico);
            iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            ll_divider = (LinearLayout) convertView.findViewById(R.id.ll_divider);
        }
    }

    /**
     * Appends without clearing; a null list is ignored and elements must be EmployeeBean.
     */
    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null)
            beans.addAll((List<EmployeeBean>) data);
    }

    /**
     * Empties the list in place so getCount returns 0.
     */
    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns the live list, so edits by the caller change what the adapter shows.
     */
    public List<EmployeeBean> getBeans() {
        return beans;
    }
}
