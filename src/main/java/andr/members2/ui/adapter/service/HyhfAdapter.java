/*
 * Shows reminder records of two kinds in one list. BaseMultiItemQuickAdapter picks the layout from
 * each YytxBean's item type: 1 uses the top layout and 0 the list-item layout. convert then tells
 * the two apart by the generated binding class. List rows also toggle two status views from
 * ISVISIT, hide the phone when it is empty, and report taps on the call button as child clicks.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServiceHyhfListItemBinding;
import andr.members1.databinding.ServiceHyhfadapterTopBinding;
import andr.members2.bean.service.YytxBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HyhfAdapter extends BaseMultiItemQuickAdapter<YytxBean, BaseViewHolder> {

    /**
     * Typed as the common ViewDataBinding because the row may come from either layout. Each use
     * casts it after an instanceof check.
     */
    private ViewDataBinding dataBinding;

    public HyhfAdapter(List<YytxBean> data) {
        super(data);
        // An item type registered here must match the value the bean reports, or its rows have no
        // layout to inflate.
        addItemType(1, R.layout.service_hyhfadapter_top);
        addItemType(0, R.layout.service_hyhf_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, YytxBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        // The binding class reveals which layout the recycled view was inflated from, so no
        // separate type check is needed.
        if (dataBinding instanceof ServiceHyhfadapterTopBinding) {
            ((ServiceHyhfadapterTopBinding) dataBinding).setBean(item);
            dataBinding.executePendingBindings();
        } else if (dataBinding instanceof ServiceHyhfListItemBinding) {
            ((ServiceHyhfListItemBinding) dataBinding).setBean(item);
            dataBinding.executePendingBindings();
            // Exactly one of the two status views is visible: tvStatus1 when ISVISIT is "1", and
            // tvStatus for any other value.
            if (Utils.getContentZ(item.getISVISIT()).equals("1")) {
                ((ServiceHyhfListItemBinding) dataBinding).tvStatus.setVisibility(View.GONE);
                ((ServiceHyhfListItemBinding) dataBinding).tvStatus1.setVisibility(View.VISIBLE);
            } else {
                ((ServiceHyhfListItemBinding) dataBinding).tvStatus.setVisibility(View.VISIBLE);
                ((ServiceHyhfListItemBinding) dataBinding).tvStatus1.setVisibility(View.GONE);
            }
          // Both branches set visibility because a recycled row may have hidden the phone for an
          // earlier item.
          if (TextUtils.isEmpty(Utils.getContent(item.getMOBILENO()))){
              ((ServiceHyhfListItemBinding) dataBinding).tvPhone.setVisibility(View.GONE);
          }else {
              ((ServiceHyhfListItemBinding) dataBinding).tvPhone.setVisibility(View.VISIBLE);
          }
            //打电话
            helper.addOnClickListener(R.id.tv_phone_call);
        }
    }
}
