/*
 * Binds product rows for a selling or purchasing screen: name, stock, unit price, the chosen
 * quantity and a product image loaded with Glide. The minus and plus buttons are registered as
 * child clicks, so the hosting screen changes quantities through BaseQuickAdapter's item-child
 * click callback and then refreshes the row.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SMSellAdapter extends BaseQuickAdapter<SPGLBean1,BaseViewHolder> {
    /**
     * A value of 1 means a purchase order and shows PURPRICE. Any other value shows the retail
     * PRICE.
     */
    private int type;
    public SMSellAdapter(@Nullable List<SPGLBean1> data,int type) {
        super(R.layout.new_item_hyfile_g, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SPGLBean1 item) {
        helper.setText(R.id.tv_name,item.getNAME());
        helper.setText(R.id.tv_kc,Utils.getContent(item.getSTOCKQTY()));
        if(type==1) {//进货单
            helper.setText(R.id.tv_price,Utils.getRMBUinit()+Utils.getContent(item.getPURPRICE()));
        }else{
            helper.setText(R.id.tv_price,Utils.getRMBUinit()+Utils.getContent(item.getPRICE()));
        }
        helper.setText(R.id.tv_num, Utils.getContent(item.getSellerNum()));
        // Both the minus button and the quantity field are always made visible, even when the
        // quantity is zero.
        helper.setVisible(R.id.img_sub,true).setVisible(R.id.tv_num,true);
        // The image URL is built from the product ID. The yhzq drawable is shown while loading and
        // when loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(ImgUtils.getImageGoodsUrl(item.getID()))
                .placeholder(R.drawable.yhzq)//设置占位图
                .error(R.drawable.yhzq)//设置错误图
                .into((ImageView) helper.getView(R.id.iv_ico));
        // Only these two ids report child clicks. The quantity field itself reports no clicks.
        helper.addOnClickListener(R.id.img_sub).addOnClickListener(R.id.img_add);

        EditText tvNum = (EditText) helper.getView(R.id.tv_num);
        helper.getLayoutPosition();
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
