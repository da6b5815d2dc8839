/*
 * Lists products, one SPGLBean per row, with an image, name, price, stock or remark, and a sales
 * block whose colour marks the first three positions. In normal mode (mode 1) rows show gift and
 * status badges. In edit mode (mode 2) each row shows a checkbox and a tap toggles the bean's
 * select flag, reports the bean to onSelectStateChangedListener and redraws. filterType decides
 * whether the sales count (1), a low-stock warning (2) or the gift badge (-1) appears. Selection
 * lives on each bean. Beans that implement MapUtils also update the shared selectMap, which
 * selectAll clears before resetting every bean's flag.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.MapUtils;
import andr.members2.callback.OnItemClickListener;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ruffian.library.widget.RLinearLayout;
import ruffian.library.widget.RTextView;

public class SPBeanAdapter extends MyBaseAdapter {

    private List<SPGLBean> beans=new ArrayList<>();
    /**
     * Any value other than 1 or 2 skips the switch in getView, so check layout and badge
     * visibility are not set for such rows.
     */
    private int mode=1;// 1:普通模式 2:编辑模式
    /**
     * -1 means no filter. setFilterType does not redraw, so callers must refresh the list after
     * changing it.
     */
    private int filterType=-1;
    /**
     * Called after each tap in edit mode, with the bean after its flag has been toggled.
     */
    private OnItemClickListener onSelectStateChangedListener;//条目点击监听
     /**
      * Built once per adapter and shared by every row's image load, with yhzq as the placeholder.
      */
     DisplayImageOptions ops = Utils.getOptions(R.drawable.yhzq);
    public SPBeanAdapter(Context context) {
        super(context);
    }

    public void setOnSelectStateChangedListener(OnItemClickListener onSelectStateChangedListener) {
        this.onSelectStateChangedListener = onSelectStateChangedListener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view without a ViewHolder tag is inflated again instead of being reused.
        if (convertView == null || convertView.getTag() ==null) {
            convertView =  LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_d, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SPGLBean bean = beans.get(position);
        ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(bean.getID()),viewHolder.icon,ops);
        viewHolder.tv_name.setText(Utils.getContent(bean.getNAME()));
        viewHolder.tv_price.setText(Utils.getRMBUinit()+Utils.getContent(bean.getPRICE()));
        // GOODSMODE "0" shows the stock count. Any other mode shows the remark in the same field.
        if(Utils.getContent(bean.getGOODSMODE()).equals("0")){
            viewHolder.tv_kc.setText("库存:"+Utils.getContent(bean.getSTOCKQTY()));
        }else{
            viewHolder.tv_kc.setText(Utils.getContent(bean.getREMARK()));
        }
        viewHolder.ll_sell.setVisibility(filterType==1?View.VISIBLE:View.GONE);
        viewHolder.tv_sell.setText(Utils.getContent(bean.getSALEQTY()));
        // All four conditions must hold: the filter is 2, both strings are non-empty, and stock is
        // below the minimum. For example, stock "3" with minimum "5" shows the warning.
        // Non-numeric, non-empty strings make Double.valueOf throw NumberFormatException.
        if(filterType==2&&!TextUtils.isEmpty(bean.getSTOCKQTY())&&!TextUtils.isEmpty(bean.getMINSTOCKNUMBER())&&Double.valueOf(bean.getSTOCKQTY())<Double.valueOf(bean.getMINSTOCKNUMBER())){
            viewHolder.tv_lower_value.setVisibility(View.VISIBLE);
            String stockNum = DataConvertUtil.removeZeroOfDot(Double.valueOf(bean.getMINSTOCKNUMBER()));
            SpannableString spannableString = new SpannableString("低于下限值"+stockNum);
            ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.RED);
            // The span starts at index 5, the length of the five-character prefix, so only the
            // number is red.
            spannableString.setSpan(graySpan, 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_lower_value.setText(spannableString);
        }else {
            viewHolder.tv_lower_value.setVisibility(View.GONE);
        }
        switch (mode){
            case 1:
                viewHolder.layout_check.setVisibility(View.GONE);
                // The gift badge appears only when ISGIFT contains "true" and no filter is active.
                if(bean.getISGIFT().contains("true")&&filterType==-1) {
                    viewHolder.tv_status_gift.setVisibility(View.VISIBLE);
                } else viewHolder.tv_status_gift.setVisibility(View.GONE);

                if(Utils.getContent(bean.getSTATUS()).equals("0")){
                    viewHolder.tv_status.setVisibility(View.VISIBLE);
                } else viewHolder.tv_status.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.layout_check.setVisibility(View.VISIBLE);
                viewHolder.tv_status_gift.setVisibility(View.GONE);
                viewHolder.tv_status.setVisibility(View.GONE);
                // The checkbox mirrors the bean's flag on every bind, so a recycled row never
                // shows the previous item's state.
                viewHolder.cb.setChecked(bean.isSelect());
                if(viewHolder.cb.isChecked()){
                    viewHolder.tv_peace.setVisibility(View.VISIBLE);
                    // The suffix comes from the global printer configuration and is shown only for
                    // checked rows.
                    viewHolder.tv_peace.setText("("+SingletonPattern.getInstance().getConfigurablePrinterField().getPeace()+")");
                }else viewHolder.tv_peace.setVisibility(View.GONE);
                // Each bind in edit mode passes the bean's current state into selectMap.
                refreshBeans(bean);
                // The listener is set again on each bind and captures this position's bean, so a
                // recycled row toggles the right item.
                viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggle first, then sync selectMap, then redraw so the checkbox and
                        // suffix update, and only then notify the listener.
                        bean.setSelect(!bean.isSelect());
                        refreshBeans(bean);
                        notifyDataSetChanged();
                        if(onSelectStateChangedListener!=null){
                            onSelectStateChangedListener.onItemClick(bean);
                        }
                    }
                });
                break;
        }

        // Ranking colours: position 0 gets #FF3900, 1 gets #FF8300, 2 gets #3F8BF8 and all others
        // get grey #A5A5A5. The colour is applied to the sales block background, the bottom text
        // and the count background.
        int parseColor=Color.parseColor("#A5A5A5");
        if(position==0){
            parseColor= Color.parseColor("#FF3900");
        }else if (position==1){
            parseColor= Color.parseColor("#FF8300");
        }else if (position==2){
            parseColor= Color.parseColor("#3F8BF8");
        }
        viewHolder.ll_sell.getHelper().setBackgroundColorNormal(parseColor);
        viewHolder.tv_seel_bottom.setTextColor(parseColor);
        viewHolder.tv_sell.getHelper().setBackgroundColorNormal(parseColor);

        return convertView;
    }
    /**
     * Only beans that implement MapUtils update selectMap. For other beans this does nothing.
     */
    private void refreshBeans(SPGLBean bean) {
        if(bean instanceof MapUtils){
            ((MapUtils)bean).changed(selectMap);
        }
    }
    /**
     * Keeps insertion order. It is filled only through MapUtils.changed, and getSelectMap exposes
     * the live map.
     */
    private Map<Object,Object> selectMap=new LinkedHashMap<>();
    public void selectAll(boolean isSelect){
        // The map is cleared but not refilled here. In edit mode, rows re-enter it through
        // refreshBeans as they are bound after the redraw.
        if(selectMap!=null){
            selectMap.clear();
        }
        if(isSelect){
            for(int i=0;i<getBeans().size();i++){
                getBeans().get(i).setSelect(true);
            }
        }else{
            for(int i=0;i<getBeans().size();i++){
                getBeans().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public <T> void addData(List<T> adds) {
        if(beans!=null&&adds!=null){
            // The cast is unchecked: elements of another type are only caught when getView casts
            // them back to SPGLBean.
            beans.addAll((Collection<? extends SPGLBean>) adds);
        }
    }

    @Override
    public void clean() {
        if(beans!=null){
            beans.clear();
        }
    }

    public List<SPGLBean> getBeans(){
        return beans;
    }

    public int getMode() {
        return mode;
    }
    /**
     * Unlike setFilterType, this redraws straight away, so switching mode updates checkboxes and
     * badges at once.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public Map<Object, Object> getSelectMap() {
        return selectMap;
    }

    class  ViewHolder {
        public CheckBox cb;
        public TextView tv_name;
        public TextView tv_price,tv_kc;
        public TextView tv_status,tv_status_gift;
        public FrameLayout layout_check;
        public TextView tv_peace;
        public TextView tv_lower_value;
        private  RTextView tv_sell;
        private RLinearLayout ll_sell;
        public TextView tv_seel_bottom;
        public ImageView icon;
        private LinearLayout ll_item;


        public ViewHolder(View view) {
            this.cb = (CheckBox) view.findViewById(R.id.cb);
            this.layout_check = (FrameLayout) view.findViewById(R.id.layout_check);
            this.tv_name = (TextView) view.findViewById(R.id.tv_name);
            this.tv_price = (TextView) view.findViewById(R.id.tv_price);
            this.tv_kc = (TextView) view.findViewById(R.id.tv_kc);
            this.tv_status = (TextView) view.findViewById(R.id.tv_status);
            this.tv_status_gift = (TextView) view.findViewById(R.id.tv_status_gift);
            this.tv_peace = (TextView) view.findViewById(R.id.tv_peace);
            this.tv_lower_value = (TextView) view.findViewById(R.id.tv_lower_value);
            this.tv_seel_bottom=(TextView)view.findViewById(R.id.tv_seel_bottom);
            // The field tv_sell is bound to the layout id tv_seel.
            this.tv_sell=(RTextView)view.findViewById(R.id.tv_seel);
            this.ll_sell=(RLinearLayout)view.findViewById(R.id.ll_sell);
            this.icon=(ImageView)view.findViewById(R.id.iv_ico);
            this.ll_item=(LinearLayout)view.findViewById(R.id.ll_item);

        }
    }
}
