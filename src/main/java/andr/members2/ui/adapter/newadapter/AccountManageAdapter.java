/*
 * Shows one row per payment account from an internal AccountManageBean list: the account name, its
 * current money, and an icon picked by matching the name. Callers append records through addData,
 * empty the list through clean, or reach it directly through getBeans. getCount and getView read
 * that same list, so the list view has to be refreshed after each change. Rows reuse inflated
 * views through a holder kept in the view's tag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AccountManageAdapter extends MyBaseAdapter {
    /**
     * Starts empty and is never reassigned, so getCount returns 0 until addData has run.
     */
    private List<AccountManageBean> beans = new ArrayList<>();

    public AccountManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        // A row is inflated only when the list view offers no recycled view. The holder is stored
        // as the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_account_project, null);
            viewHodler = new ViewHodler(convertView);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        // Runs on every bind, new or recycled, so the amount view never keeps a background.
        viewHodler.tvEdit.setBackgroundResource(0);
        AccountManageBean bean = beans.get(position);

        viewHodler.tvName.setText(Utils.getContent(bean.getPAYTYPENAME()));
        viewHodler.tvEdit.setText(Utils.getContent(bean.getCURMONEY()));
        // The icon is chosen by exact text match, for example 微信 selects ic_zhgl_wxzf. A null bean
        // or null name falls to ic_cz_default.
        if (bean != null && bean.getPAYTYPENAME() != null) {
            if (bean.getPAYTYPENAME().equals("支付宝")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_zfbzf);
            } else if (bean.getPAYTYPENAME().equals("微信")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_wxzf);
            } else if (bean.getPAYTYPENAME().equals("刷卡")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_skzf);
            } else if (bean.getPAYTYPENAME().equals("现金")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_xjzf);
            } else if (bean.getPAYTYPENAME().equals("欠款")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_qk);
            } else if (bean.getPAYTYPENAME().equals("扫码支付")) {
                viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_smzf);
            }
        } else {
            viewHodler.img_icon.setImageResource(R.drawable.ic_cz_default);
        }
        // Set on every bind because recycled rows keep their old visibility. Position 0 hides the
        // divider and every later position shows it.
        viewHodler.view_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHodler {
        private TextView tvName;
        private TextView tvEdit;
        private ImageView img_icon;
        private View view_divider;

        public ViewHodler(View itemView) {
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            view_divider = itemView.findViewById(R.id.view_divider);
        }
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans != null) {
            if (list != null) {
                beans.addAll((Collection<? extends AccountManageBean>) list);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in getCount and
     * getView.
     */
    public List<AccountManageBean> getBeans() {
        return beans;
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
