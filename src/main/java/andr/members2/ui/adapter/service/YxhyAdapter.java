/*
 * Shows members in the servicemodule_yxhy_adapter layout and adds a status area and a date worked
 * out from VISITLASTTIME. Data binding fills the common fields first. convert then compares
 * VISITLASTTIME, in milliseconds, with the current time and checks whether ISCANCEL is "true";
 * these two flags decide which of the llSign, tvGq and tvGs views are visible. The date is written
 * as month and day within the current year, or with the year otherwise. A non-positive timestamp
 * falls back to the formatted WRITETIME.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYxhyAdapterBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;

public class YxhyAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

    private ServicemoduleYxhyAdapterBinding dataBinding;

    public YxhyAdapter(Context mContext) {
        super(R.layout.servicemodule_yxhy_adapter);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        /**
         * 是否过期   未过期的才会显示  过期了就是隐藏
         */
        Calendar calendar = Calendar.getInstance();
        // Long.parseLong throws NumberFormatException unless the text is a plain integer, and the
        // value is parsed three times in this method.
        Date date = new Date(Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME())));
        // True while the stored time is still later than now, so a timestamp of 0 always gives
        // false.
        boolean isAfter = calendar.getTimeInMillis() < Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME()));
        boolean isAfter1 = Utils.getContent(item.getISCANCEL()).equals("true");
        // Future and cancelled shows both tvGq and tvGs. Future only shows tvGq. Cancelled only
        // keeps tvGq's space as INVISIBLE and shows tvGs. Neither hides the whole llSign block.
        if (isAfter1&&isAfter) {
            dataBinding.llSign.setVisibility(View.VISIBLE);
            dataBinding.tvGq.setVisibility(View.VISIBLE);
            dataBinding.tvGs.setVisibility(View.VISIBLE);
        }else if (isAfter&&!isAfter1){
            dataBinding.llSign.setVisibility(View.VISIBLE);
            dataBinding.tvGq.setVisibility(View.VISIBLE);
            dataBinding.tvGs.setVisibility(View.GONE);
        }else if (isAfter1&&!isAfter){
            dataBinding.llSign.setVisibility(View.VISIBLE);
            dataBinding.tvGq.setVisibility(View.INVISIBLE);
            dataBinding.tvGs.setVisibility(View.VISIBLE);
        }else {
            // Only the container is hidden here. tvGq and tvGs keep their previous visibility
            // until a later bind sets them.
            dataBinding.llSign.setVisibility(View.GONE);
        }
        if (Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME())) > 0) {
            // Date.getYear counts from 1900 and getMonth from 0, so both are adjusted. Both sides
            // use the device's default time zone.
            if (date.getYear() + 1900 == (calendar.get(Calendar.YEAR))) {
                // Evaluated left to right: a month index of 2 plus 1 gives 3 before the string
                // join, so the text reads 3月5日 for the fifth day.
                dataBinding.tvDate.setText(date.getMonth() + 1 + "月" + date.getDate() + "日");
            } else {
                // Here the month sum is wrapped in parentheses because it follows a string.
                // Without them, 2 and 1 would be joined as the text "21".
                dataBinding.tvDate.setText(date.getYear() + 1900 + "年" + (date.getMonth() + 1) + "月" + date.getDate() + "日");
            }
        }else{
            dataBinding.tvDate.setText(Utils.timedate(item.getWRITETIME()));
        }
    }
}
