/*
 * Shows a list of SynthesizeBean rows in one of three layouts, chosen by the Control's
 * getConsumeIntegralYHQSelectType value. Mode 0 shows an integral change taken from a caption,
 * mode 1 shows a money bill with its balance, and mode 2 hands the bean to a data-bound layout.
 * onCreateViewHolder picks the binding class from that value, and onBindViewHolder casts back to
 * the class picked by the same value, so the value must not change while holders exist. addData
 * appends rows and clear empties them, and both send the matching notify call.
 */
package andr.members2.adapter.base;

import andr.members.R;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import andr.members2.bean.Control;
import andr.members2.bean.SynthesizeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * T only limits what addData accepts; rows are stored and returned as plain SynthesizeBean.
 */
public class ConsumeIntegralDetailAdapter<T extends SynthesizeBean> extends RecyclerView.Adapter<ConsumeIntegralDetailAdapter<T>.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and never replaced; getSynthesizeBeans returns this same
     * list, so a caller that edits it must send its own notify call.
     */
    private List<SynthesizeBean> synthesizeBeans;
    private Control control;


    public ConsumeIntegralDetailAdapter(Context mContext, Control control) {
        this.mContext = mContext;
        this.control = control;
        synthesizeBeans = new ArrayList<>();
    }

    @Override
    public ConsumeIntegralDetailAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = null;
        if (control != null) {
            // Modes 0 and 1 share one layout and differ only in how they bind; any value other
            // than 0, 1 or 2 leaves the binding null.
            switch (control.getConsumeIntegralYHQSelectType()) {
                case 0:
                case 1:
                    dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail, parent, false);
                    break;
                case 2:
                    dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail_yhq, parent, false);
                    break;
            }
        }
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A holder without a binding has no views to fill, so the row is left blank.
        if (holder.getDataBinding() == null) {
            return;
        }
        SynthesizeBean synthesizeBean = synthesizeBeans.get(position);
        switch (control.getConsumeIntegralYHQSelectType()) {
            case 0:
                AdapterItemConsumeIntegralDetailBinding dataBinding = (AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding();
                // Only a caption that contains a colon carries an integral change; the text before
                // the first colon becomes the label.
                if (Utils.getContent(synthesizeBean.getCAPTION()).indexOf(":") != -1) {
                    String[] split = Utils.getContent(synthesizeBean.getCAPTION()).split(":");
                    dataBinding.tvPayWay.setText(split[0]);
                    // The shown total is the change plus the current integral: GETINTEGRAL "10"
                    // and CURRINTEGRAL "90" give 100. setScale(0) with no rounding mode throws
                    // ArithmeticException if either value has a nonzero fraction.
                    BigDecimal sunBig = new BigDecimal(BigInteger.ZERO);
                    sunBig = sunBig.add(new BigDecimal(Utils.getContentZ(synthesizeBean.getGETINTEGRAL()))).setScale(0);
                    sunBig = sunBig.add(new BigDecimal(Utils.getContentZ(synthesizeBean.getCURRINTEGRAL()))).setScale(0);
                    SpannableString spannableString;
                    // A change of zero or more is shown red with a leading "+" and the "增加后"
                    // prefix; for example "-10" with a current value of 90 takes the other branch
                    // and shows green "-10" and a total of 80.
                    if (Float.parseFloat(Utils.getContentZ(synthesizeBean.getGETINTEGRAL())) >= 0) {
                        spannableString = new SpannableString("+" + Utils.getContentZ(synthesizeBean.getGETINTEGRAL()));
                        dataBinding.tvTrueMoney.setText("增加后:" + Utils.getContentZ(sunBig.toString()));
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2));
                        // The span covers the whole text, including the added "+", so the sign is
                        // coloured too.
                        spannableString.setSpan(redSpan, 0, ("+" + Utils.getContentZ(synthesizeBean.getGETINTEGRAL())).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getGETINTEGRAL()));
                        dataBinding.tvTrueMoney.setText("减少后:" + Utils.getContentZ(sunBig.toString()));
                        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5));
                        spannableString.setSpan(greenSpan, 0, Utils.getContentZ(synthesizeBean.getGETINTEGRAL()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    dataBinding.tvMoney.setText(spannableString);
                } else {
                    // Without a colon the whole caption is the label and the amount is a plain
                    // "0".
                    dataBinding.tvPayWay.setText(Utils.getContent(synthesizeBean.getCAPTION()));
                    dataBinding.tvMoney.setText("0");
                }
                dataBinding.tvSm.setText(Utils.getContent(synthesizeBean.getSM()));
                dataBinding.tvTime.setText(Utils.getContent(synthesizeBean.getDATESTR()));
                break;
            case 1:
                dataBinding = (AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding();
                dataBinding.tvPayWay.setText(Utils.getContent(synthesizeBean.getBILLTYPENAME()));
                SpannableString spannableString;
                // parseFloat throws NumberFormatException if the MONEY text is not numeric; zero
                // counts as an increase and is shown red.
                if (Float.parseFloat(Utils.getContentZ(synthesizeBean.getMONEY())) < 0) {//负就是减少
                    spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getMONEY()));
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5));
                    spannableString.setSpan(greenSpan, 0, Utils.getContentZ(synthesizeBean.getMONEY()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getMONEY()));
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2));
                    spannableString.setSpan(redSpan, 0, Utils.getContentZ(synthesizeBean.getMONEY()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                dataBinding.tvMoney.setText(spannableString);
                dataBinding.tvSm.setText("说明:" + Utils.getContent(synthesizeBean.getPAYREMARK()));
                // BILLDATE must parse as a long before Utils.timedate1 formats it.
                dataBinding.tvTime.setText(Utils.timedate1(Long.parseLong(Utils.getContentZ(synthesizeBean.getBILLDATE()))));
                dataBinding.tvTrueMoney.setText("余额:" + Utils.getContentZ(synthesizeBean.getCURRMONEY()));
                break;
            case 2:
                AdapterItemConsumeIntegralDetailYhqBinding binding = (AdapterItemConsumeIntegralDetailYhqBinding) holder.getDataBinding();
                binding.setBean(synthesizeBean);
                // Applies the bound bean at once, so a recycled view does not show the previous
                // row's values until the next frame.
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return synthesizeBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }

    /**
     * A null collection is treated as empty. The new rows go after the existing ones.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        if (newData == null) {
            newData = new ArrayList<>();
        }
        synthesizeBeans.addAll(newData);
        // If the list was empty before the call, the whole list is refreshed. Otherwise only the
        // new range is announced: with 5 old rows and 3 new rows, the insert starts at position 5
        // with a count of 3.
        if (synthesizeBeans.size() - newData.size() <= 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(synthesizeBeans.size() - newData.size(), newData.size());
        }
    }

    public List<SynthesizeBean> getSynthesizeBeans() {
        return synthesizeBeans;
    }

    /**
     * Empties the list and refreshes every row.
     */
    public void clear() {
        synthesizeBeans.clear();
        notifyDataSetChanged();
    }
}
