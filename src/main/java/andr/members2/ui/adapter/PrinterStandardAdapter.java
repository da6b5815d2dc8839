/*
 * A BaseQuickAdapter that fills `item_printer_standard` rows with each ShopItemBean's name and
 * introduction; binding is all in `convert` and the layout id is passed to super.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.ShopItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PrinterStandardAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    public PrinterStandardAdapter() {
        super(R.layout.item_printer_standard);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_introduce, item.getIntroduce());
    }
}
