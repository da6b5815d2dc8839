/*
 * Lists member flag names as single text rows in the item_choose4 layout, fed by addData and
 * emptied by clean, neither of which refreshes the list.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述:vip标记adapter
 */
public class VipFlagAdapter extends MyBaseAdapter {

    /**
     * Created here and never reassigned, so getCount can call size() without a null check.
     */
    private List<VipFlagBean> beans = new ArrayList<>();

    public VipFlagAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHodler hodler;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose4, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else {
            hodler = (ViewHodler) convertView.getTag();
        }

        // Position maps directly to the list index; these rows have no header or divider handling.
        VipFlagBean bean = beans.get(position);
        hodler.tvName.setText(Utils.getContent(bean.getVIPFLAG()));

        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if(beans != null){
            if(data != null){
                // The cast is unchecked: elements of another type are only caught when getView
                // reads them. Null data is ignored.
                beans.addAll((Collection<? extends VipFlagBean>) data);
            }
        }
    }

    /**
     * Returns the live backing list, so changes made through it appear at the next refresh.
     */
    public List<VipFlagBean> getBeans() {
        return beans;
    }

    @Override
    public void clean(){
        if(beans != null){
            beans.clear();
        }
    }

    class ViewHodler{
        private TextView tvName;

        public ViewHodler(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }
}
