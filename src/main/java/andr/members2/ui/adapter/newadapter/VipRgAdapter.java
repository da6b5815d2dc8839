/*
 * Renders member entries in a RecyclerView: name, sex, number, mobile, deposit and an avatar
 * loaded through Universal Image Loader with shared display options. The caller's list is held by
 * reference and changed in place by addData and clean. getBean reads back the entry behind a
 * position, so a click handler can act on the tapped member. Clicks reach the optional listener
 * with the bound position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;
import java.util.List;

public class VipRgAdapter extends RecyclerView.Adapter<VipRgAdapter.ViewHolder> {


    private List<HYListbean> beans;
    private onItemClickListener itemClickListener;

    public VipRgAdapter(List<HYListbean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_register_detail, null);

        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final HYListbean bean = beans.get(position);

        holder.tv_name.setText(Utils.getContent(bean.getNAME()));
        // Sex code 0 shows as 男, and any other value, not only 1, shows as 女.
        holder.tv_sex.setText(Utils.getContent(bean.getSEX() == 0 ? "男" : "女"));
        // The prefix is joined before getContent is applied, so getContent never gets a null here;
        // a null code shows as the text "null" after the prefix.
        holder.tv_code.setText(Utils.getContent("No." + bean.getCODE()));
        holder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));

        // The deposit label is also joined first, so getContent gets a non-null string and a null
        // amount reads as "null".
        holder.tv_money.setText(Utils.getContent("押金:" + bean.getDEPOSITMONEY()));

        // ImageLoader is a process-wide singleton; the URL is loaded asynchronously into iv_ico
        // with the adapter's shared ops.
        ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.iv_ico, ops);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends HYListbean>) list);
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    public HYListbean getBean(int position) {
        return beans.get(position);
    }

    /**
     * Field initializers run before the constructor body, so ops is ready before the first bind
     * even though it is declared below the methods.
     */
    DisplayImageOptions ops = Utils.getOptions();

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;//  姓名
        TextView tv_sex;// 性别
        TextView tv_code;// ID
        TextView tv_phone;// 电话
        TextView tv_money;// 钱
        ImageView iv_ico;
        ImageView img_arrow;// 箭头

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            iv_ico = (ImageView) view.findViewById(R.id.iv_ico);
            img_arrow = (ImageView) view.findViewById(R.id.img_arrow);
        }
    }

    public interface onItemClickListener {

        void onclick(View v, int position);
    }
}
