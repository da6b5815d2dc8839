/*
 * Lists year labels as plain text rows and supplies a fixed set of them.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MarketingYearRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarketingYearRecyclerAdapter(@Nullable List<String> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_marketing_ticket_year;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_year,item);
    }

    /**
     * Builds 50 labels, 2000年 through 2049年. 2000 + i is summed as an int before being joined with
     * 年, so i = 5 gives 2005年.
     */
    public static List<String> getYearData(){
        List<String> mList = new ArrayList<>();
        for(int i = 0; i<50;i++){
            mList.add(2000+i+"年");
        }
        return mList;
    }
}
