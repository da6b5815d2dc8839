/*
 * Lists ObjCount items with their remaining count (CALCCOUNT), validity and an editable sale
 * count. Typed edits are checked against the remaining count and reported through
 * onDataChangeNotRefresh without redrawing the list. Clicks on the add and subtract icons go
 * through onItemChildClick, which changes saleNumf by one, redraws every row and calls
 * onDataChange. The icons only act if this adapter is also registered as its own item-child click
 * listener.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcSaleListAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Supplied by the constructor. Both the watchers and the click handler call it directly, so it
     * must not be null.
     */
    private OnDataChangeListner listner;

    public JcSaleListAdapter(OnDataChangeListner listner) {
        super(R.layout.jz_jc_list_item);
        this.listner = listner;
    }

    /**
     * onDataChange follows icon clicks after the list is redrawn; onDataChangeNotRefresh follows
     * typed edits, where the adapter does not redraw.
     */
    public interface OnDataChangeListner {
        void onDataChange(ObjCount bean);

        void onDataChangeNotRefresh(ObjCount bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ObjCount item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSyCount = helper.getView(R.id.tv_sy_count);
        TextView tvKc = helper.getView(R.id.tv_kc);
        TextView tvMode = helper.getView(R.id.tv_mode);
        final EditText edNum = helper.getView(R.id.tv_num);
        final ImageView imgSub = helper.getView(R.id.img_sub);
        ImageView imgIco = helper.getView(R.id.iv_ico);

        helper.addOnClickListener(R.id.img_sub);
        helper.addOnClickListener(R.id.img_add);

        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), imgIco, R.drawable.yhzq);
        tvName.setText(Utils.getContent(item.getGOODSNAME()));
        tvSyCount.setText(Utils.getContent(item.getCALCCOUNT()));
        // Shows INVALIDDATE by default; for items without a limit, the fixed text set below
        // replaces it.
        tvKc.setText(Utils.getContent(item.getINVALIDDATE()));
        if (!item.isLimitTime()) {
            tvMode.setText("有效期：");
            tvKc.setText("不限期限");
        } else {
            tvMode.setText("有效期至");
        }
        //防止重新监听listener
        if (edNum.getTag() != null) {
            edNum.removeTextChangedListener((TextWatcher) edNum.getTag());
        }
        // Set before the new watcher is attached, so displaying the count does not report a
        // change.
        edNum.setText(Utils.getContentZ(item.getSaleNumf()));

        // A count of zero hides the subtract icon and the field but keeps their space.
        if (item.getSaleNumf() != 0) {
            imgSub.setVisibility(View.VISIBLE);
            edNum.setVisibility(View.VISIBLE);
        } else {
            imgSub.setVisibility(View.INVISIBLE);
            edNum.setVisibility(View.INVISIBLE);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Both texts go through getContentZ before parsing. If either parse fails, the
                    // exception is caught and the bean keeps its old value.
                    int num = Integer.parseInt(Utils.getContentZ(s.toString()));
                    int sy = Integer.parseInt(Utils.getContentZ(item.getCALCCOUNT()));
                    // With 5 remaining, typing 7 shows a toast and keeps the previous saleNumf,
                    // while typing 3 stores 3 and reports it.
                    if (num > sy) {
                        Utils.toast("次数不能大于剩余次数");
                        return;
                    }
                    item.setSaleNumf(num);
                    listner.onDataChangeNotRefresh(item);
                } catch (Exception e) {
                }
            }
        };
        edNum.setTag(watcher);
        edNum.addTextChangedListener(watcher);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list, so bean is the item in the clicked row.
        ObjCount bean = getData().get(position);
        switch (view.getId()) {
            case R.id.img_add:
                bean.setSaleNumf(bean.getSaleNumf() + 1);
                break;
            case R.id.img_sub:
                bean.setSaleNumf(bean.getSaleNumf() - 1);
                break;
        }
        // Redraws before calling back, so the rows already show the new count when onDataChange
        // runs.
        notifyDataSetChanged();
        listner.onDataChange(bean);
    }
}
