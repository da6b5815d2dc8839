/*
 * Shows one row per payment record from an internal AccountPayDetailBean list: pay type, signed
 * amount, date, bill type, note and operator. addData appends records and clean empties the list,
 * and getCount and getView read that same list. The sign of the amount picks the colours of the
 * bill-type tag and the amount text. Rows reuse inflated views through a holder kept in each
 * view's tag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.AccountPayDetailBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AccountPayDetailAdapter extends MyBaseAdapter {
    private List<AccountPayDetailBean> beans = new ArrayList<>();
    /**
     * Kept alongside the inherited mContext and used only for the colour lookups in getView.
     */
    private Context context;

    public AccountPayDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        // A row is inflated only when no recycled view is offered, and its holder is cached as the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_account_detail, null);
            viewHodler = new ViewHodler(convertView);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        AccountPayDetailBean bean = beans.get(position);
        viewHodler.tvPrice.setText(Utils.getContent(bean.getPAYTYPENAME()));
        // Negative amounts get a green tag background and green amount text, while zero and
        // positive amounts get yellow. For example, -20 is drawn green and 0 is drawn yellow. Both
        // branches set both values, so a recycled row never keeps the old colours.
        if (bean.getMONEY() < 0) {
            viewHodler.tvType.setBackgroundResource(R.drawable.bg_green_solid);
            viewHodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.green6));
        } else {
            viewHodler.tvType.setBackgroundResource(R.drawable.bg_yellow_solid);
            viewHodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.yellow1));
        }
        // The amount is joined with 元 before the content helper sees it, so the helper always
        // receives a non-null string.
        viewHodler.tvPrice1.setText(Utils.getContent(bean.getMONEY() + "元"));
        viewHodler.tvDate.setText(Utils.getContent(bean.getDATESTR()));
        viewHodler.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
        viewHodler.tvDetail.setText(Utils.getContent(bean.getSM()));
        viewHodler.tvOperator.setText(Utils.getContent(bean.getUSERNAME()));
        return convertView;
    }

    class ViewHodler {
        private TextView tvPrice;
        private TextView tvPrice1;
        private TextView tvDate;
        private TextView tvType;
        private TextView tvDetail;
        private TextView tvOperator;

        public ViewHodler(View itemView) {
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvDetail = (TextView) itemView.findViewById(R.id.tvDetail);
            tvOperator = (TextView) itemView.findViewById(R.id.tvOperator);
        }
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null) {
            if (list != null) {
                beans.addAll((Collection<? extends AccountPayDetailBean>) list);
            }
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
