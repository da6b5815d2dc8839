/*
 * Shows a single-choice list of SPGLXMBean categories in which each bean's checked flag decides
 * the selected row. tempBean remembers the checked bean seen during binding. A click moves the
 * flag to the clicked bean and reports it to the listener. performClick resets the choice to the
 * first entry.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.Utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InventoryLeftAdapter extends BaseQuickAdapter<SPGLXMBean, BaseViewHolder> {

    private andr.members2.callback.OnItemClickListener<SPGLXMBean> onItemClickListener;
    private SPGLXMBean tempBean = null;

    public InventoryLeftAdapter() {
        super(R.layout.item_sort_list);
    }

    public void setOnItemClickListener(andr.members2.callback.OnItemClickListener<SPGLXMBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SPGLXMBean item) {
        holder.setText(R.id.tv_sort, Utils.getContent(item.getNAME()));
        View tvSort=holder.getView(R.id.tv_sort);
        tvSort.setSelected(item.isChecked());
        // tempBean is only updated here; after a click, the full rebind reaches the newly checked
        // bean and stores it.
        if (item.isChecked()) {
            tempBean = item;
        }
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While tempBean is still null nothing changes, so a selection must already exist,
                // as performClick sets up. Clicking the already selected row only refreshes.
                if (tempBean != null && tempBean != item) {
                    tempBean.setChecked(false);
                    item.setChecked(true);
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Needs at least one item, since get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public void performClick() {
        tempBean = getData().get(0);
        getData().get(0).setChecked(true);
        for(int i=1;i<getData().size();i++){
            getData().get(i).setChecked(false);
        }

        notifyDataSetChanged();
    }
}
