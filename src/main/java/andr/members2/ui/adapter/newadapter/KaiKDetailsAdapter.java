/*
 * Lists KaiKDetailsBean records in a ListView, with row views reused through a ViewHolder kept in
 * the tag. Each row shows name, bracketed code, mobile number, pay count, creation date and an
 * image loaded by Universal Image Loader. addData appends to the private list and clean empties
 * it.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.KaiKDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员开卡明细适配器
 *
 */
public class KaiKDetailsAdapter extends MyBaseAdapter {
    private List<KaiKDetailsBean> 	beans 	 	= new ArrayList<>();
    private int type=1;


    public KaiKDetailsAdapter(Context context) {
        super(context);
        this.type=type;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kaik, null);

            holder 				= new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KaiKDetailsBean bean = beans.get(position);
            holder.tvName.setText(Utils.getContent(bean.getNAME()));
            holder.tv_code.setText("("+Utils.getContent(bean.getCODE())+")");
            // The mobile number goes into tv_xf_name, the pay count into tv_times and the creation
            // date into tv_shop, so the view ids do not match the fields they show.
            holder.tv_xf_name.setText(Utils.getContent(bean.getMOBILENO()));
            holder.tv_times.setText(Utils.getContent(bean.getPAYCOUNT()));
            // CREATEDATE must hold a number that Long.parseLong accepts, or NumberFormatException
            // is thrown. When it is empty, tv_shop is not set, so a reused row keeps the date it
            // showed before.
            if(!TextUtils.isEmpty(bean.getCREATEDATE())) {
                holder.tv_shop.setText(DateUtil.getLongFromString((Long.parseLong(bean.getCREATEDATE()))));
            }

            // The URL passes through Utils.getContent before the shared ImageLoader instance
            // displays it into icon with Utils.getOptions.
            ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()),
                    holder.icon,
                    Utils.getOptions());

        return convertView;
    }

    @Override
    public <T> void addData(List<T> rows) {
        if (beans != null && rows != null) {
            // Unchecked cast, as in the other list adapters: wrong element types fail at beans.get
            // in getView.
            beans.addAll((List<KaiKDetailsBean>)rows);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }


    class ViewHolder {
        public TextView tvName;
        public TextView tv_code;
        public TextView tvMark;
        public TextView tv_xf_name;
        public TextView tv_times;
        public TextView tv_shop;
        public TextView tv_phone;
        public ImageView icon;

       /**
        * Each view is looked up once per inflated row, so getView only reads these fields when a
        * view is reused.
        */
       public ViewHolder(View convertView) {
          tvName                = (TextView) convertView.findViewById(R.id.tvName);
           tv_code               =(TextView) convertView.findViewById(R.id.tv_code);
          tvMark                =(TextView) convertView.findViewById(R.id.tvMark);
          tv_xf_name               = (TextView) convertView.findViewById(R.id.tv_xf_name);
          tv_times                = (TextView) convertView.findViewById(R.id.tv_times);
          tv_shop               = (TextView) convertView.findViewById(R.id.tv_shop);
          tv_phone               = (TextView) convertView.findViewById(R.id.tv_phone);
          icon               = (ImageView) convertView.findViewById(R.id.iv_ico);
      }
    }
}
