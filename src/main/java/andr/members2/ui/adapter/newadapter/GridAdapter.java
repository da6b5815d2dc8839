/*
 * Backs a grid of payment-method choices. addData appends ChoosePayModeBean entries and gives each
 * one an icon by matching substrings of its name. It drops the arrears and balance entries when
 * they are hidden or when no member bean is set. getView draws each entry with a check mark and
 * sends taps either to the external scan listener or to single-choice toggling, and getResult
 * reads back the last tapped bean. addData reads isHideYE and jzBean while filtering, so setHideYE
 * and setBean must be called before data is added if those two entries are to be kept.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GridAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChoosePayModeBean> beans = new ArrayList<>();
    /**
     * Bean most recently tapped. On the next tap it is toggled back before the new bean is
     * toggled, which gives single selection.
     */
    private ChoosePayModeBean tempBean;
    /**
     * Read by addData: when true, entries whose name contains "欠款" are removed from the list.
     */
    private boolean isHideArrears;
    /**
     * Works like isHideArrears, but for entries whose name contains "余额支付". It only affects data
     * added after it is set.
     */
    private boolean isHideYE;

    /**
     * Member bean set through setBean. While it is null, addData removes both the arrears and the
     * balance entries.
     */
    private HYListbean jzBean;

    public GridAdapter(Context context, boolean isHideArrears) {
        this.mContext = context;
        this.isHideArrears = isHideArrears;
    }

    public void setHideYE(boolean hideYE) {
        isHideYE = hideYE;
    }

    public void setOnScanOnClickListener(OnScanOnClickListener onScanOnClickListener) {
        mScanOnClickListener = onScanOnClickListener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; the beans are reached through
        // getBean().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_main, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChoosePayModeBean bean = beans.get(position);
        holder.image.setImageResource(bean.getIMG());
        holder.title.setText(Utils.getContent(bean.getNAME()));
        // The check mark follows the bean's own checked flag, so it stays correct across view
        // recycling and redraws after notifyDataSetChanged.
        if (bean.isChecked()) {
            holder.img_check.setVisibility(View.VISIBLE);
        } else {
            holder.img_check.setVisibility(View.GONE);
        }

        //此条目特殊处理
        if (bean.getNAME().equals("扫码支付")) {
            // The "扫码支付" entry takes no part in selection. A tap is passed to the scan listener
            // with its position, and no listener is attached here when none is set.
            if (mScanOnClickListener != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mScanOnClickListener.onClick(view, position);
                    }
                });
            }
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection by toggling. Tapping A with nothing stored checks A and
                    // stores it. Tapping B next unchecks A, checks B and stores B.
                    if (tempBean != null) {
                        tempBean.setChecked(!tempBean.isChecked());
                    }
                    bean.setChecked(!bean.isChecked());
                    // Redraws so both the old and the new check mark update. tempBean is replaced
                    // only after the toggles, so the previous bean is the one that gets reset.
                    notifyDataSetChanged();
                    tempBean = bean;
                }
            });
        }
        return convertView;
    }

    /**
     * Returns the last tapped non-scan bean, or null before any tap or after clearResult.
     */
    public ChoosePayModeBean getResult() {
        return tempBean;
    }

    /**
     * Only forgets the stored bean; the checked flags already set on beans stay as they are.
     */
    public void clearResult() {
        tempBean = null;
    }

    /**
     * Appends the list through an unchecked cast, so every element must be a ChoosePayModeBean. It
     * then walks the whole list again, earlier beans included, to assign icons and filter.
     */
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends ChoosePayModeBean>) list);
        }
        if (beans == null) {
            return;
        }
        // Branches are tested in order, so a name matching several keys gets the first match. For
        // example, a name containing both "刷卡" and "信用卡" gets the "刷卡" icon.
        for (int i = 0; i < beans.size(); i++) {
            ChoosePayModeBean bean = beans.get(i);
            String name = bean.getNAME();
            if (name.contains("支付宝")) {
                bean.setIMG(R.drawable.ic_zhgl_zfbzf);
            } else if (name.contains("微信")) {
                bean.setIMG(R.drawable.ic_zhgl_wxzf);
            } else if (name.contains("刷卡")) {
                bean.setIMG(R.drawable.ic_zhgl_skzf);
            } else if (name.contains("现金")) {
                bean.setIMG(R.drawable.ic_zhgl_xjzf);
            } else if (name.contains("信用卡")) {
                bean.setIMG(R.drawable.ic_bbcx_jfbd);
            } else if (name.contains("扫码支付")) {
                bean.setIMG(R.drawable.ic_scanpay_3x);
            } else if (name.contains("欠款")) { //欠款支付图标
                if (isHideArrears || jzBean == null) {
                    // Removing shifts the later beans left; i-- makes the loop revisit this index
                    // so the next bean is not skipped.
                    beans.remove(bean);
                    i--;
                } else {
                    bean.setIMG(R.drawable.ic_arrears_3x);
                }
            } else if (name.contains("余额支付")) {
                if (isHideYE || jzBean == null) { //为真，不显示
                    beans.remove(bean);
                    i--;
                } else {
                    bean.setIMG(R.drawable.ic_pay_yue);
                }
            } else {
                // Any name that matches none of the keys gets the default icon.
                bean.setIMG(R.drawable.ic_cz_default);
            }
        }
    }

    /**
     * Must be set before addData; otherwise the arrears and balance entries are removed.
     */
    public void setBean(HYListbean bean) {
        this.jzBean = bean;
    }

    /**
     * Returns the live list, so changes made to it show after the next notifyDataSetChanged.
     */
    public List<ChoosePayModeBean> getBean() {
        return beans;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView title;
        public ImageView img_check;
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Optional receiver for taps on the scan entry. It is read each time a view is bound, so set
     * it before the grid draws.
     */
    private OnScanOnClickListener mScanOnClickListener;

    public interface OnScanOnClickListener {
        void onClick(View view, int position);
    }
}
