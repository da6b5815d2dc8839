/*
 * Shows the discount types as selectable rows and keeps at most one of them marked checked through
 * the shared tempTt reference. It also has an edit mode, the ischeck flag that the owning
 * New_SPJZActivity sets with setCheck, in which each row except the "+添加" entry shows a delete
 * button. A tap on the add entry calls the activity's addDisCountType. A tap on a delete button
 * records that row's ID and position, then calls DeleteZkDialog, so the activity can read them
 * back through getDeletezkid and getposition.
 */
package andr.members2.ui_new.home.accounts.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.ui.activity.New_SPJZActivity;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;

public class WholeSingleDiscountAdapter extends BaseQuickAdapter<DiscountTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The row clicked last in normal mode; its checked flag is cleared before another row is
     * taken, which keeps a single row highlighted.
     */
    private DiscountTypeBean tempTt;
    /**
     * Edit-mode flag: while true, rows cannot be selected and delete buttons are shown.
     */
    private boolean ischeck = false;
    /**
     * ID and adapter position of the row whose delete button was pressed last, stored for the
     * activity's delete dialog.
     */
    private String deletezkid="";
    private int position;

    private New_SPJZActivity spjzActivity;

    public WholeSingleDiscountAdapter(New_SPJZActivity spjzActivity) {
        super(R.layout.ui_item_account_whole_single_discount);
        this.spjzActivity = spjzActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTypeBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        LinearLayout back = helper.getView(R.id.ll_back);
        ImageView delete=helper.getView(R.id.tv_delete);
        tv.setText(Utils.getContent(item.getNAME()));
        Context context = helper.itemView.getContext();
        //判断是否被选中
        if (item.isChecked()) {
            back.setBackground(context.getResources().getDrawable(R.drawable.ui_shape_corner_gradient_blue3));
            tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            back.setBackground(context.getResources().getDrawable(R.drawable.shape_edittext));
            tv.setTextColor(context.getResources().getColor(R.color.dark1));
        }
        // Unchecking tempTt here only changes its flag; this row's colours were already chosen
        // above, so the change shows on the next bind.
        if(ischeck==true)
        {
            if(tempTt!=null)
            {
                tempTt.setChecked(false);
            }
            delete.setVisibility(View.VISIBLE);
            //“添加”项不显示删除按钮
            if(item.getNAME().equals("+添加"))
            {
                delete.setVisibility(View.GONE);
            }
        }else
        {
            delete.setVisibility(View.GONE);
        }
        // Registering the child click even when the button is GONE lets onItemChildClick receive
        // tv_delete taps once it becomes visible.
        helper.addOnClickListener(R.id.tv_delete);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //编辑状态下不能选中
        if(ischeck)
        {
            Utils.toast("请先完成编辑！");
            if(tempTt!=null)
            {
                tempTt.setChecked(false);
            }
            notifyDataSetChanged();
        }
        else
        {
            //清空上次选中的
            if (tempTt != null) {
                tempTt.setChecked(false);
            }
            tempTt = (DiscountTypeBean) adapter.getData().get(position);
            //点击“添加”项走添加自定义折扣dialog
            if(tempTt.getMode()==1)
            {
                spjzActivity.addDisCountType();
            }else
            {
                tempTt.setChecked(true);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends DiscountTypeBean> newData) {
        super.addData(newData);
    }
    //清除已被选中的状态
    public void cleanTemp() {
        for(int i=0;i<getData().size();i++)
        {
            getData().get(i).setChecked(false);
        }
        notifyDataSetChanged();
        if (tempTt != null) {
            tempTt.setChecked(false);
        }
    }

    public DiscountTypeBean getTempTt() {
        return tempTt;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setCheck(boolean check) {
        ischeck = check;
    }

    public String getDeletezkid() {
        return deletezkid;
    }

    public void setDeletezkid(String deletezkid) {
        this.deletezkid = deletezkid;
    }
    public int getposition()
    {
        return position;
    }

    public void Setposition(int pos)
    {
        position=pos;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_delete:
                DiscountTypeBean discountTypeBean= (DiscountTypeBean) adapter.getData().get(position);
                Setposition(position);
                setDeletezkid(discountTypeBean.getID());
                spjzActivity.DeleteZkDialog();
                break;
            default:
                break;
        }
    }
}
