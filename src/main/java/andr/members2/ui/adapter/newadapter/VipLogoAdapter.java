/*
 * Lists member search flags, one text row each in the new_item_viploge layout. Every read and
 * write of the list goes through getBeans, and addData and clean leave refreshing to the caller.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述:会员搜索标签Adapter
 */
public class VipLogoAdapter extends MyBaseAdapter {

    private List<VipLogoBean> beans = new ArrayList<>();

    public VipLogoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        // The list is created with the adapter and never reassigned, so this cannot hit null; an
        // empty list gives no rows.
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder hodler;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_viploge,null);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        }else {
            hodler = (ViewHolder) convertView.getTag();
        }

        VipLogoBean bean = getBeans().get(position);
        // Each row shows only the bean's VIPFLAG, passed through Utils.getContent.
        hodler.tvVipLogo.setText(Utils.getContent(bean.getVIPFLAG()));

        return convertView;
    }

    class ViewHolder{
        public TextView tvVipLogo;

        public ViewHolder(View view) {
            tvVipLogo = (TextView) view.findViewById(R.id.tvVipLogo);

        }
    }

    @Override
    public <T> void addData(List<T> data) {
        // The cast is unchecked: a wrong element type is accepted here and fails only when getView
        // reads it. Null data is ignored.
        if (getBeans() != null && data != null) {
            getBeans().addAll((Collection<? extends VipLogoBean>) data);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();

        }
    }

    public List<VipLogoBean> getBeans() {
        return beans;
    }
}
