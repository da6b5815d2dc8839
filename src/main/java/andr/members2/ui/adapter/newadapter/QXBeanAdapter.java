/*
 * Shows a single-choice list of modules as text tabs, each marked selected from its QXBean's check
 * flag. tempBean holds the currently chosen bean. addData checks the first item and makes it
 * tempBean. A tap unchecks the previous bean, checks the tapped one, reports the move through
 * OnItemClickBack, then redraws. The OnItemClickBack callback must be set through setBack before a
 * tap moves the selection.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.QXBean;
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

public class QXBeanAdapter extends MyBaseAdapter {


    private List<QXBean> beans=new ArrayList<>();
    private OnItemClickBack back;
    /**
     * The bean selected last. addData and each tap set it, and the click handler reads it to clear
     * the previous choice.
     */
    private QXBean tempBean=null;
    public QXBeanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null || convertView.getTag() ==null) {
            convertView =  LayoutInflater.from(mContext).inflate(R.layout.item_sort_list1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final QXBean bean= beans.get(position);
        // The bean records its own row index, so a listener that reads the bean from a view's tag
        // also knows its position.
        bean.setPosition(position);
        viewHolder.tv_sort.setText(Utils.getContent(bean.getMODULENAME()));
        viewHolder.tv_sort.setTag(bean);
        viewHolder.tv_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QXBean qxBean = (QXBean) v.getTag();
                if (tempBean != null && tempBean != qxBean) {//如果记录不为空，切记录不为这个按钮，说明以前点击过，取消以前的选中
                     tempBean.setCheck(false);
                     back.onItemBack(v);
                }else{
                    tempBean.setCheck(!tempBean.isCheck());
                }
                qxBean.setCheck(!qxBean.isCheck());
                // The redraw lets every row call setSelected again from its bean's check flag.
                notifyDataSetChanged();
                tempBean = qxBean;
            }
        });
        viewHolder.tv_sort.setSelected(bean.isCheck());
        return convertView;
    }

    public void setBack(OnItemClickBack back){
        this.back=back;
    }
    @Override
    public <T> void addData(List<T> adds) {
        if(beans!=null && adds!=null){
            beans.addAll((Collection<? extends QXBean>) adds);
            // After every append, the first item is checked again and becomes tempBean, making it
            // the default selection.
            if(!beans.isEmpty()){
                beans.get(0).setCheck(true);
                tempBean = beans.get(0);
            }
        }
    }

    @Override
    public void clean() {
        if(beans!=null){
            beans.clear();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up on the next redraw.
     */
    public List<QXBean> getBeans(){
        return beans;
    }
    class  ViewHolder {
        public TextView tv_sort;

        public ViewHolder(View view) {

            this.tv_sort = (TextView) view.findViewById(R.id.tv_sort);

        }
    }
    public interface OnItemClickBack {
        void onItemBack(View v);
    }
}
