/*
 * Lists SPGLBean1 goods with image, name, stock and a quantity editor whose value lives in each
 * bean's sellerNum. The plus and minus buttons and the text field all write sellerNum and report
 * the bean through OnClick.onDataChange, while a row tap goes to onItemBack. Because rows are
 * recycled, each bind swaps the EditText's TextWatcher, kept in its tag, so typing only changes
 * the bean the row currently shows. A zero quantity hides the editor and shows img_mark, which
 * reveals it on tap.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InventoryRightAdapter extends RecyclerView.Adapter<InventoryRightAdapter.ViewHolder> {

    private Context mContext;
    private List<SPGLBean1> datas;
    private OnClick onClick;

    /**
     * The buttons and the text watcher use onClick without a null check; only the row tap checks
     * it.
     */
    public InventoryRightAdapter(Context mContext, OnClick onClick) {
        this.mContext = mContext;
        datas = new ArrayList<>();
        this.onClick = onClick;
    }

    /**
     * Keeps the caller's list itself and does not refresh, so later replaceData and addData calls
     * change that same list.
     */
    public void setDatas(List<SPGLBean1> Lists) {
        this.datas = Lists;
    }

    @Override
    public InventoryRightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_inventory, null);
        return new InventoryRightAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InventoryRightAdapter.ViewHolder holder, int position) {
        final SPGLBean1 bean = datas.get(position);

        holder.tv_name.setText(bean.getNAME());
        holder.tv_beforekc.setText(bean.getSTOCKQTY());
        holder.tv_afterkc.setText(bean.getSTOCKQTY());
        Glide.with(mContext)
                .asBitmap()
                .load(ImgUtils.getImageGoodsUrl(bean.getID()))
                .placeholder(R.drawable.yhzq)
                .error(R.drawable.yhzq)
                .into(holder.iv_ico);

        //解除旧的监听
        if (holder.tv_num.getTag() != null) {
            // The old watcher still points at the previous bean; removing it before the setText
            // below stops that text from being written into the previous bean's sellerNum.
            TextWatcher oldWather = (TextWatcher) holder.tv_num.getTag();
            holder.tv_num.removeTextChangedListener(oldWather);
        }

        //防止显示小数点
        float a = bean.getSellerNum();
        // The cast cuts off the fraction, so equality holds only for whole numbers: 3.0 shows as
        // 3, while 2.5 stays 2.5.
        if (bean.getSellerNum() == (int) a) {
            holder.tv_num.setText(Utils.getContent((int) a));
        } else {
            holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));
        }

        // Only shows the editor; sellerNum stays 0, so the next rebind with a zero quantity hides
        // it again.
        holder.img_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.img_sub.setVisibility(View.VISIBLE);
                holder.img_add.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.img_mark.setVisibility(View.GONE);
            }
        });

        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, which rewrites tv_num with the new
                // value, e.g. 2.5 becomes 3.5.
                bean.setSellerNum(bean.getSellerNum() + 1);
                notifyDataSetChanged();
                onClick.onDataChange(bean);
            }
        });

        holder.img_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No lower limit is applied here; going from 1 to 0 makes the rebind hide the
                // editor and show img_mark.
                bean.setSellerNum(bean.getSellerNum() - 1);
                notifyDataSetChanged();
                onClick.onDataChange(bean);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onItemBack(bean);
                }
            }
        });

        //设置新的监听
        final TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content=s.toString();
                // Empty text or a lone sign counts as 0; any other text goes to Float.parseFloat,
                // which throws NumberFormatException on text it cannot read. No rebind follows, so
                // the editor stays visible at 0 while typing.
                if (!TextUtils.isEmpty(content) && !content.equals("-") && !content.equals("+")) {
                    Float aFloat = Float.parseFloat(content);
                    bean.setSellerNum(aFloat);
                    onClick.onDataChange(bean);
                } else {
                    bean.setSellerNum(0f);
                    onClick.onDataChange(bean);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Added only after the setText above, so filling in the current value during binding does
        // not fire onDataChange.
        holder.tv_num.setTag(mTextWatcher);
        holder.tv_num.addTextChangedListener(mTextWatcher);

        if(bean.getSellerNum()!=0){
            holder.img_sub.setVisibility(View.VISIBLE);
            holder.img_add.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.img_mark.setVisibility(View.GONE);
        }else{
            holder.img_sub.setVisibility(View.GONE);
            holder.img_add.setVisibility(View.GONE);
            holder.tv_num.setVisibility(View.GONE);
            holder.img_mark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void replaceData(List<SPGLBean1> lists) {
        // When given its own list, clearing first would also empty the source, so the copy is
        // skipped and only the refresh runs.
        if (datas != lists) {
            datas.clear();
            datas.addAll(lists);
        }
        notifyDataSetChanged();
    }

    public <T> void addData(List<T> rows) {
        if (datas != null && rows != null) {
            // The cast is unchecked, so non-SPGLBean1 elements are accepted here and fail with
            // ClassCastException only when onBindViewHolder reads them.
            datas.addAll((List<SPGLBean1>) rows);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_ico;
        TextView tv_name;
        ImageView img_sub;
        MoneyEditText1 tv_num;
        ImageView img_add;
        ImageView img_mark;
        TextView tv_beforekc;
        TextView tv_afterkc;

        public ViewHolder(View view) {
            super(view);
            iv_ico = view.findViewById(R.id.iv_ico);
            img_sub = view.findViewById(R.id.img_sub);
            img_add = view.findViewById(R.id.img_add);
            img_mark = view.findViewById(R.id.img_mark);
            tv_name = view.findViewById(R.id.tv_name);
            tv_beforekc = view.findViewById(R.id.tv_beforekc);
            tv_afterkc = view.findViewById(R.id.tv_afterkc);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }

    public interface OnClick {
        void onItemBack(SPGLBean1 bean);

        void onDataChange(SPGLBean1 bean);
    }
}
