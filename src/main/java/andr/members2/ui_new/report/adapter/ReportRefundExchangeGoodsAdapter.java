/*
 * Shows purchased goods rows for a refund. Each row has a name, the settled price and, when
 * discounted, the struck-through original price. The user sets a return quantity by typing or with
 * the plus and minus buttons. That chosen quantity lives in each item's AlterableBean, and the
 * item's own QTY is the purchased ceiling that both input paths check. Each applied change calls
 * the optional OnDataChangedListener. Callers then read the total with getSelectedMoney, the
 * chosen rows with getSelectedListBean or isSelectGood, and the order payload with getJSONString.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.bean.AlterableBean;
import andr.members2.ui_new.report.bean.ReportGoodsObjectBean;
import andr.members2.ui_new.report.bean.ReportRefundTempBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ReportRefundExchangeGoodsAdapter extends BaseQuickAdapter<ReportGoodsObjectBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {
    private OnDataChangedListener onDataChangedListener;

    public ReportRefundExchangeGoodsAdapter(Context mContext) {
        super(R.layout.ui_item_report_refund_exchange_goods);
        // mContext is the base adapter's field; it is set here because only the layout id goes to
        // super. The adapter also handles its own child clicks.
        this.mContext = mContext;
        setOnItemChildClickListener(this);
    }

    /**
     * Every item must carry an AlterableBean with a non-null quantity, since it is read here
     * without checks.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ReportGoodsObjectBean item) {
        final TextView editText = helper.getView(R.id.tv_num);
        final ImageView imgSub = helper.getView(R.id.img_sub);

        helper.setText(R.id.tv_name, item.getGOODSNAME())
                .setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(item.getBALANCEPRICE()));

        // The tag holds the watcher from this recycled view's previous bind. It must be removed
        // before the setText below, or that text change would write into the previous item's bean.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {//注意判断顺序
            editText.removeTextChangedListener(((TextWatcher)editText.getTag()));
        }

        //根据折扣数字显示折扣字体
        BigDecimal discount = new BigDecimal(Utils.getContentZ(item.getDISCOUNT()));
        // A discount of 1 and a discount of 0 both count as no discount. Otherwise 0.85 times 10
        // gives 8.5 for the label.
        if (discount.compareTo(BigDecimal.ONE) != 0 && discount.compareTo(BigDecimal.ZERO) != 0) {
            TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //加中划线
            tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvOriginPrice.setText(mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(item.getGOODSPRICE()));
            helper.setText(R.id.tv_discount,
                    "(" + DataConvertUtil.removeZeroOfDot(BigDecimalUtils.safeMultiply(item.getDISCOUNT(), 10, 2)) + "折)");
            helper.setGone(R.id.tv_discount, true)
                    .setGone(R.id.tv_origin_price, true);
        }

        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID())
                , (ImageView)helper.getView(R.id.img), R.drawable.yhzq);

        // A chosen quantity of zero hides the minus button and the number field.
        if(item.getAlterableBean().getQTY().compareTo(BigDecimal.ZERO) == 0){
            imgSub.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        }else {
            imgSub.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
        }
        final TextWatcher watcher = new TextWatcher() {
            boolean isDel = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A net removal of characters marks the edit as a deletion, which is let through
                // even while the value exceeds the ceiling.
                isDel = before > count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    AlterableBean alterableBean = new AlterableBean();
                    BigDecimal selectNumBigDecimal = new BigDecimal(Utils.getContentZ(s.toString()));
                    BigDecimal selectMaxNumBigDecimal = new BigDecimal(Utils.getContentZ(item.getQTY()));

                    // Typing past the purchased quantity drops the last character, e.g. ceiling 5
                    // with text 52 is cut back to 5. The delete fires this watcher again with the
                    // trimmed text.
                    if (selectNumBigDecimal.compareTo(selectMaxNumBigDecimal) > 0  && !isDel) {
                        s.delete(s.length() - 1, s.length());
                        Utils.toast("当前退货数量不能大于实际购买数量");
                        return;
                    }
                    alterableBean.setQTY(selectNumBigDecimal);
                    item.setAlterableBean(alterableBean);

                    if(onDataChangedListener != null){
                        onDataChangedListener.dateChanged();
                    }
                } catch (Exception e) {
                }
            }
        };

        // The text is set before the watcher is attached, so showing the stored quantity is not
        // taken as an edit.
        editText.setText(DataConvertUtil.removeZeroOfDot(item.getAlterableBean().getQTY()));
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

        helper.addOnClickListener(R.id.img_sub);
        helper.addOnClickListener(R.id.img_add);
    }

    /**
     * Plus and minus change the chosen quantity in steps of one. notifyDataSetChanged then rebinds
     * the rows, so convert refreshes the field and its visibility.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ReportGoodsObjectBean bean = getData().get(position);
        BigDecimal selectNumBigDecimal = new BigDecimal(Utils.getContentZ(bean.getQTY()));

        if(view.getId() == R.id.img_add){
            // At the ceiling, plus does nothing. Below it, the sum is clamped, e.g. purchased 2.5
            // and chosen 2 gives 3, which is clamped to 2.5.
            if(bean.getAlterableBean().getQTY().compareTo(new BigDecimal(Utils.getContentZ(bean.getQTY()))) == 0){
                Utils.toast("当前退货数量不能大于实际购买数量");
                return;
            }

            BigDecimal add =
                    BigDecimalUtils.safeAdd(2, new BigDecimal(BigInteger.ONE), bean.getAlterableBean().getQTY());

            if (add.compareTo(selectNumBigDecimal) > 0) {
                add = selectNumBigDecimal;
            }

            bean.getAlterableBean().setQTY(add);
            notifyDataSetChanged();
        }else if(view.getId() == R.id.img_sub){
            BigDecimal subTract = BigDecimalUtils.safeSubTract(
                    false, bean.getAlterableBean().getQTY(), new BigDecimal(BigInteger.ONE));

            if (subTract.compareTo(selectNumBigDecimal) > 0) {
                Utils.toast("当前退货数量不能大于实际购买数量");
                return;
            }

            bean.getAlterableBean().setQTY(subTract);
            notifyDataSetChanged();

        }

        // Reached after an applied change; the toast branches return before it.
        if(onDataChangedListener != null){
            onDataChangedListener.dateChanged();
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * Adds settled price times chosen quantity over all rows, e.g. 12.5 × 2 plus 3 × 0 gives 25.
     */
    public double getSelectedMoney(){
        double money = 0.00;

        for (int i = 0; i < getData().size(); i++) {
            money = BigDecimalUtils.add(BigDecimalUtils.multi(getData().get(i).getBALANCEPRICE()
                    , getData().get(i).getAlterableBean().getQTY())
                    , money, 2);
        }

        return money;
    }

    /**
     * 获取新建订单的json数据源
     */
    public String getJSONString(){
        // Only rows with a nonzero chosen quantity are sent. A leading minus negates the quantity
        // and the pay price, so price 12.5 and quantity 2 give Qty -2 and PayPrice minus 25, with
        // Discount fixed at 1.
        List<ReportRefundTempBean> beans = new ArrayList<>();
        List<ReportGoodsObjectBean> data = getData();

        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).getAlterableBean().getQTY().compareTo(BigDecimal.ZERO) != 0){
                ReportRefundTempBean bean = new ReportRefundTempBean();
                bean.setDiscount("1");
                bean.setGoodsId(data.get(i).getGOODSID());
                bean.setQty("-" + data.get(i).getAlterableBean().getQTY());
                bean.setPrice(data.get(i).getBALANCEPRICE() + "");
                bean.setPayPrice("-" + BigDecimalUtils.multi(
                        data.get(i).getAlterableBean().getQTY()
                        , data.get(i).getBALANCEPRICE(), 2));

                beans.add(bean);
            }
        }

        // PascalNameFilter upper-cases the first letter of each property name, so goodsId becomes
        // GoodsId.
        return JSONArray.toJSONString(beans, new PascalNameFilter());
    }

    /**
     * 获取退货中选中的商品
     */
    public List<ReportGoodsObjectBean> getSelectedListBean() {
        // Uses the same nonzero test as getJSONString, so both cover the same rows.
        List<ReportGoodsObjectBean> beans = new ArrayList<>();

        for (ReportGoodsObjectBean bean : getData()) {
            if(bean.getAlterableBean().getQTY().compareTo(BigDecimal.ZERO) != 0){
                beans.add(bean);
            }
        }

        return beans;
    }

    /**
     * 是否已选择一个商品
     */
    public boolean isSelectGood(){
        int i = 0;
        for (ReportGoodsObjectBean bean : getData()) {
            if(bean.getAlterableBean().getQTY().compareTo(BigDecimal.ZERO) == 0){
                i ++;
            }
        }

        // Counts rows left at zero. An empty list returns false as well, since zero equals the
        // size.
        if(i == getData().size()){
            return false;
        }else {
            return true;
        }
    }

    public interface OnDataChangedListener{
        void dateChanged();
    }
}
