/*
 * Shows a list of purchasable packages, one row per PurchBean, with name, remark, price with the
 * currency unit, an icon and an optional struck-through original price. Each row's confirm button
 * carries its bean in its tag and gets the single listener stored by setClick, so that listener
 * reads the bean from the clicked view. addData appends beans, clean empties them, and getCount
 * and getView read the same list. Rows bound before setClick is called keep the earlier listener
 * until they are bound again.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PurchAdapter extends MyBaseAdapter {

    /**
     * Backing list for every row. It only grows through addData and is emptied by clean.
     */
    List<PurchBean> beans=new ArrayList<>();
    /**
     * One listener shared by every row's confirm button. It is null until setClick is called.
     */
    private View.OnClickListener onClickListener;
    public PurchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled row already holds its ViewHolder in its tag, so its child views are not
        // looked up again.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.activity_purch_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        PurchBean bean=beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        holder.shop_name.setText(Utils.getContent(bean.getREMARK()));
        holder.tv_price.setText(Utils.getRMBUinit()+Utils.getContent(bean.getPRICE()));
        // The period value picks the icon: "365" gives the year icon, "90" the season icon and
        // "30" the month icon. Any other value sets no icon here.
        if (bean.getDAYORQTY().equals("365")){//年
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_year));
        }else if (bean.getDAYORQTY().equals("90")){//季
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_season));
        }else if (bean.getDAYORQTY().equals("30")){//月
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_month));
        }
        // This runs after the period check, so TYPE "1" replaces any period icon with the message
        // icon.
        if (bean.getTYPE().equals("1")){//短信
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_message));
        }
        // The bean is stored in the tag so the shared listener can tell which item's button was
        // pressed.
        holder.tv_sure_jf.setTag(bean);
        holder.tv_sure_jf.setOnClickListener(onClickListener);
        // The original price appears only when REMARKPRICE is non-empty. setFlags replaces the
        // paint's existing flags with strike-through plus anti-aliasing.
        if (!TextUtils.isEmpty(bean.getREMARKPRICE())){
            holder.tv_yj.setText("原价:"+Utils.getContent(bean.getREMARKPRICE()));
            holder.tv_yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> adds) {
        if(beans!=null&&adds!=null){
            // The cast is unchecked, so a list of another element type is accepted here and only
            // fails with ClassCastException when getView reads an element back as PurchBean.
            beans.addAll((Collection<? extends PurchBean>) adds);
        }
    }

    @Override
    public void clean() {
        if(beans!=null){
            beans.clear();
        }
    }

    /**
     * The listener is applied as rows are bound, so call this before the list is shown.
     */
    public void setClick(View.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    class  ViewHolder {

        public TextView tvName;

        public TextView shop_name;

        public TextView tv_price;

        public TextView tv_sure_jf;

        public TextView tv_yj;

        public ImageView iv_imageID;

        public ViewHolder(View view) {
            this.tvName = (TextView) view.findViewById(R.id.tv_name);
            this.shop_name = (TextView) view.findViewById(R.id.shop_name);
            this.tv_price = (TextView) view.findViewById(R.id.tv_price);
            this.tv_sure_jf = (TextView) view.findViewById(R.id.tv_sure_jf);
            this.tv_yj=(TextView)view.findViewById(R.id.tv_yj);
            this.iv_imageID=(ImageView)view.findViewById(R.id.iv_imageID);

        }
    }
}
