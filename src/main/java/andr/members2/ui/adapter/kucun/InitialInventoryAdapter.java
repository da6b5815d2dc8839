/*
 * Lets the user enter a starting stock quantity per shop, writing each edit straight back into
 * that shop's bean. The adapter's own data therefore holds the entered values.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members2.bean.params.InitialInventoryBean;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 初始库存(全店铺): 每个店铺一行, 输入该店铺的初始库存数量
 */
public class InitialInventoryAdapter extends BaseQuickAdapter<InitialInventoryBean, BaseViewHolder> {

    public InitialInventoryAdapter() {
        super(R.layout.item_initial_inventory, new ArrayList<InitialInventoryBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final InitialInventoryBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        EditText edtQty = helper.getView(R.id.edt_qty);
        // 复用的行先去掉上一个店铺的监听, 再填入本店铺的数量
        Object old = edtQty.getTag();
        // The previous watcher is kept in the EditText's tag. Removing it first stops the setText
        // below from writing this shop's quantity into the earlier shop's bean.
        if (old instanceof TextWatcher) {
            edtQty.removeTextChangedListener((TextWatcher) old);
        }
        edtQty.setText(item.getQty());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so " 5 " is stored as "5" and an emptied field stores an
                // empty string.
                item.setQty(s.toString().trim());
            }
        };
        edtQty.addTextChangedListener(watcher);
        edtQty.setTag(watcher);
    }
}
