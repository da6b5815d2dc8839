/*
 * Binds member records into rows of a picker list showing name, phone, avatar and a lost tag, with
 * an arrow on each row.
 */
package andr.members2.ui_new.member.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class MemberListChoseAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {
    private int mode=1;
    DisplayImageOptions ops = Utils.getOptions();
    public MemberListChoseAdapter(@Nullable List<HYListbean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_member_list_chose;
    }

    @Override
    protected void convert(BaseViewHolder holder, HYListbean bean) {
        // Code, balance and points views are hidden and the arrow shown, yet their texts are still
        // filled below. With this layout, only name, phone, avatar and the lost tag end up
        // visible.
        holder.setGone(R.id.tv_num,false)
              .setGone(R.id.tv_ye,false)
              .setGone(R.id.tv_gift,false)
              .setGone(R.id.iv_arrow,true);
        holder.setText(R.id.tv_name,Utils.getContent(bean.getNAME()));
        holder.setText(R.id.tv_num,"("+bean.getCODE()+")");
        holder.setText(R.id.tv_ye,"余额:"+Utils.getContent(bean.getMONEY()));
        holder.setText(R.id.tv_phone,Utils.getContent(bean.getMOBILENO()));
        holder.setText(R.id.tv_gift,"积分:"+Utils.getContent(bean.getINTEGRAL()));
        // Here only a STATUS of exactly "2" shows the lost tag.
        boolean isLoss=bean.getSTATUS().equals("2");
        holder.setGone(R.id.tvState1,isLoss);
        ImageLoaderUtils.displayImage(Utils.getContent(bean.getIMAGEURL()),(ImageView) holder.getView(R.id.iv_ico),ops);
    }

    /**
     * Returns the adapter's own backing list, so changes made to it alter the data the adapter
     * displays.
     */
    public List<HYListbean> getBeans() {
        return getData();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
