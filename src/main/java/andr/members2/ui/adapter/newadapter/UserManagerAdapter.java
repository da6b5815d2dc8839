/*
 * Shows user accounts as rows with a name, a code in brackets, a permission summary, an admin
 * badge and a stopped marker. The summary text depends on ISADMIN: admins get a fixed
 * all-permissions line, and other users get a line built from PURVIEWCOUNT and SHOPCOUNT. Data
 * enters through addData and is read through getBeans, which share one list; refreshing is left to
 * the caller.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述:用户管理adapter
 */
public class UserManagerAdapter extends MyBaseAdapter {

    private List<UserManagerBean> beans = new ArrayList<>();
    /**
     * Image display options built once per adapter and passed to every displayImage call.
     */
    DisplayImageOptions ops = Utils.getOptions();


    public UserManagerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder hodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_c, null);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        // Set visible on every bind, whatever state the inflated layout starts in.
        hodler.tvCode.setVisibility(View.VISIBLE);
        UserManagerBean bean = beans.get(i);
        hodler.tvName.setText(Utils.getContent(bean.getUSERNAME()));
        // The brackets are added around the code before getContent is applied; for example,
        // USERCODE "A01" shows "(A01)".
        hodler.tvCode.setText(Utils.getContent("(" + bean.getUSERCODE() + ")"));
        if(bean.getISADMIN()){
            hodler.tvPhone.setText(Utils.getContent("已有全部权限,可操作全部店铺"));
        }else {
            // Example: PURVIEWCOUNT 5 and SHOPCOUNT 2 give a line saying the user holds 5
            // permissions and can operate 2 shops.
            hodler.tvPhone.setText(Utils.getContent("已有权限" + bean.getPURVIEWCOUNT() + "项,可操作店铺" + bean.getSHOPCOUNT() + "个"));
        }
        // Non-admins get an empty badge, which also clears text left on a recycled row.
        hodler.tvState.setText(Utils.getContent(bean.getISADMIN() ? "管理员" : ""));
        hodler.tvState.setSelected(true);
        ImageLoader.getInstance().displayImage(Utils.getContent(""), hodler.icon, ops);
        // Set in both directions on every bind, so a recycled row from a stopped user does not
        // keep the marker.
        hodler.tv_stop.setVisibility(bean.getISSTOP() ? View.VISIBLE : View.GONE);

        hodler.ll_divider.setVisibility(((i == 0) ? View.GONE : View.VISIBLE));
        return convertView;
    }

    class ViewHolder{
        public TextView tvName;
        public TextView tvState;
        public TextView tvPhone;
        public TextView tvCode;
        public TextView tv_stop;
        public ImageView icon;
        public ImageView iv_arrow;

        private LinearLayout ll_divider;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvState = (TextView) convertView.findViewById(R.id.tvState);
            tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
            tvCode = convertView.findViewById(R.id.tvCode);
            tv_stop = convertView.findViewById(R.id.tv_stop);
            icon = convertView.findViewById(R.id.iv_ico);
            iv_arrow = convertView.findViewById(R.id.iv_arrow);
            ll_divider = (LinearLayout) convertView.findViewById(R.id.ll_divider);
        }
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null) {
            if (data != null) {
                beans.addAll((Collection<? extends UserManagerBean>) data);
            }
        }
    }

    @Override
    public void clean(){
        if (beans != null) {
            beans.clear();
        }
    }

    public List<UserManagerBean> getBeans() {
        return beans;
    }
}
