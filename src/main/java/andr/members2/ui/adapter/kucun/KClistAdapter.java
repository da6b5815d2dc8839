/*
 * Shows stock-transfer bills with data binding, then sets one status label from the page number
 * given by setPageNo, so every row of a page carries the same status.
 */
package andr.members2.ui.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.KcKclistAdapterBinding;
import andr.members2.bean.kucun.KcManageBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 库存调拨单据列表, pageNo 为所在页: 1 已调拨 2 待调入 3 草稿单 4 已作废
 */
public class KClistAdapter extends BaseQuickAdapter<KcManageBean, BaseViewHolder> {

    private KcKclistAdapterBinding mBinding;
    /**
     * Starts at 0, which falls to the default empty status until setPageNo is called.
     */
    private int pageNo;

    public KClistAdapter(Context context) {
        super(R.layout.kc_kclist_adapter, new ArrayList<KcManageBean>());
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcManageBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
        // Runs after the binding is flushed, so this text is what stays shown. Any page outside 1
        // to 4 clears the label instead of leaving a recycled row's old status.
        switch (pageNo) {
            case 1:
                mBinding.tvStatus1.setText("已调拨");
                break;
            case 2:
                mBinding.tvStatus1.setText("待调入");
                break;
            case 3:
                mBinding.tvStatus1.setText("草稿单");
                break;
            case 4:
                mBinding.tvStatus1.setText("已作废");
                break;
            default:
                mBinding.tvStatus1.setText("");
                break;
        }
    }
}
