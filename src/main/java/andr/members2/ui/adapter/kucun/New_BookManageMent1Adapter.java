/*
 * Shows appointment records as a list of two kinds of row. BaseMultiItemQuickAdapter picks the
 * layout from each bean's item type: 1 gives a header and 0 gives a detail row. convert tells the
 * two apart by the generated binding class of the row view. Only detail rows get extra work:
 * clearing the staff name, showing the WeChat icon, formatting the service time, and showing one
 * of three status labels.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYyfwadapterItemBinding;
import andr.members1.databinding.ServicemoduleYyfwadapterTopBinding;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 预约管理
 */
public class New_BookManageMent1Adapter extends BaseMultiItemQuickAdapter<YyfwBean, BaseViewHolder> {
    private ViewDataBinding dataBinding;

    public New_BookManageMent1Adapter(List<YyfwBean> data) {
        super(data);
        // These two ids are the only item types registered, so each bean's item type must be 1 or
        // 0 to find a layout.
        addItemType(1, R.layout.servicemodule_yyfwadapter_top);
        addItemType(0, R.layout.servicemodule_yyfwadapter_item);

    }


    @Override
    protected void convert(BaseViewHolder helper, YyfwBean item) {
        // The generated binding class depends on which layout the row was inflated from, and the
        // branches below rely on this to tell header rows from detail rows.
        dataBinding = DataBindingUtil.bind(helper.itemView);

        if (dataBinding instanceof ServicemoduleYyfwadapterTopBinding) { //顶部
            ServicemoduleYyfwadapterTopBinding topBinding = (ServicemoduleYyfwadapterTopBinding) dataBinding;
            topBinding.setBean(item);
            dataBinding.executePendingBindings();
        } else if (dataBinding instanceof ServicemoduleYyfwadapterItemBinding) {
            ServicemoduleYyfwadapterItemBinding itemBinding = (ServicemoduleYyfwadapterItemBinding) dataBinding;
            itemBinding.setBean(item);
            dataBinding.executePendingBindings();

            //工作人员
            if(TextUtils.isEmpty(Utils.getContent(item.getEMPNAME()))){
                // An empty staff name blanks tvEmpName by hand after the binding has run.
                itemBinding.tvEmpName.setText("");
            }

            //是否绑定公众号
            if(TextUtils.isEmpty(Utils.getContent(item.getOPENID()))){
                // INVISIBLE rather than GONE keeps the icon's space, but the FTYPE check at the
                // end overrides this state.
                itemBinding.imgWx.setVisibility(View.INVISIBLE);
            }else{
                itemBinding.imgWx.setVisibility(View.VISIBLE);
            }

            //时间
            if(!TextUtils.isEmpty(Utils.getContent(item.getSERVICETIME()))){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // SERVICETIME is treated as milliseconds since the epoch, as new Date(long)
                // expects; Long.parseLong throws if the text is not a whole number.
                long time = Long.parseLong(Utils.getContentZ(item.getSERVICETIME()));
                Date date = new Date(time);
                itemBinding.tvTime.setText(simpleDateFormat.format(date));
            }

            //等待 已完成 已取消
            switch (Utils.getContent(item.getSTATUS())){
                case "0": //等待
                    itemBinding.tvWwc.setVisibility(View.VISIBLE);
                    itemBinding.tvWwc.setText(Utils.getContent(item.getSTATUSNAME()));
                    itemBinding.tvYwc.setVisibility(View.GONE);
                    itemBinding.tvYqx.setVisibility(View.GONE);
                    break;
                case "1": //已完成
                    itemBinding.tvWwc.setVisibility(View.GONE);
                    itemBinding.tvYwc.setVisibility(View.VISIBLE);
                    itemBinding.tvYwc.setText(Utils.getContent(item.getSTATUSNAME()));
                    itemBinding.tvYqx.setVisibility(View.GONE);
                    break;
                case "2": //已取消
                    itemBinding.tvWwc.setVisibility(View.GONE);
                    itemBinding.tvYwc.setVisibility(View.GONE);
                    itemBinding.tvYqx.setVisibility(View.VISIBLE);
                    itemBinding.tvYqx.setText(Utils.getContent(item.getSTATUSNAME()));
                    break;
                default:
                    itemBinding.tvWwc.setVisibility(View.GONE);
                    itemBinding.tvYqx.setVisibility(View.GONE);
                    itemBinding.tvYwc.setVisibility(View.GONE);
                    break;
            }
            //是微信预约
            helper.setGone(R.id.img_wx,"0".equals(item.getFTYPE()));


        }
    }

}
