/*
 * Lists a member's stored-value items, where each entry is either a count card (ObjCount) or a
 * time card (ObjTime), both drawn into the same row layout. addData replaces the whole list rather
 * than appending to it. getView picks the text by the entry's runtime type and loads the goods
 * image from a URL built from GOODSID. An optional background color set through setBgColor is
 * applied to every row.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ruffian.library.widget.RLinearLayout;

public class HYCZDetailsAdapter extends MyBaseAdapter {
    /**
     * Color resource id for the row background. -1 means none was set, and the layout's own
     * background is left alone.
     */
    private int bgColor = -1;
    private List<Object> beans = new ArrayList<>();

    public HYCZDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ObjCount or ObjTime object itself, so callers cast by type.
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved with getColor each time a row
     * is bound.
     */
    public void setBgColor(int color) {
        this.bgColor = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder idHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_hycz_detail, null);
            idHolder = new ViewHolder();
            idHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            idHolder.tvName = (TextView) view.findViewById(R.id.tvName);
            idHolder.tvContent = (TextView) view.findViewById(R.id.tvContent);
            idHolder.llItem = (RLinearLayout) view.findViewById(R.id.ll_item);
            idHolder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);

            view.setTag(idHolder);

        } else {
            idHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        if (bgColor != -1) {
            // Applied on every bind, so recycled rows carry the color as well.
            idHolder.llItem.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(bgColor));
        }

        Object obj = beans.get(position);

        if (obj instanceof ObjCount) {
            ObjCount countCard = (ObjCount) obj;
            idHolder.tvName.setText(Utils.getContent(countCard.getGOODSNAME()));
            // Appends "次" to the count text.
            idHolder.tvContent.setText(Utils.getContent(((ObjCount) obj).getCALCCOUNT()) + "次");

            // Cards without a time limit show a fixed no-limit text instead of an expiry date.
            if (countCard.isLimitTime()) {
                idHolder.tvTime.setText("有效期至：" + Utils.getContent(countCard.getINVALIDDATE()));
            } else {
                idHolder.tvTime.setText("有效期：不限期限");
            }

            Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(countCard.getGOODSID()), idHolder.iv_icon, R.drawable.yhzq);
        } else if (obj instanceof ObjTime) {
            idHolder.tvName.setText(Utils.getContent(((ObjTime) obj).getGOODSNAME()));
            idHolder.tvTime.setText(Utils.getContent(((ObjTime) obj).getBEGINDATE()) + "  -  " +
                    Utils.getContent(((ObjTime) obj).getINVALIDDATE()));
            // Cleared explicitly because a recycled row may still hold a count card's text.
            idHolder.tvContent.setText("");
            Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(((ObjTime) obj).getGOODSID()), idHolder.iv_icon, R.drawable.yhzq);
        }

        return view;
    }

    @Override
    public <T> void addData(List<T> list) {
        // Clears before adding, so each call replaces the rows. A null list leaves the current
        // rows untouched.
        if (beans != null && list != null) {
            beans.clear();
            beans.addAll(list);
        }
    }

    class ViewHolder {
        public RLinearLayout llItem;
        public TextView tvTime;
        public TextView tvName;
        public TextView tvContent;
        private ImageView iv_icon;
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
