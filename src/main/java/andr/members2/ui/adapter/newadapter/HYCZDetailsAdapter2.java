/*
 * Shows a member's current remaining counts and valid periods from a list handed in at
 * construction. Each ObjCount or ObjTime gets one row with its own label and icon. The adapter
 * keeps a reference to that list, and addData and clean do nothing, so rows change only when the
 * caller edits that list and refreshes.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class HYCZDetailsAdapter2<T> extends MyBaseAdapter {
    private Context mContext;
    /**
     * Caller-owned list. It may be null, in which case getCount reports zero.
     */
    private List<T> lists;

    public HYCZDetailsAdapter2(Context context, List<T> list) {
        super(context);
        this.mContext = context;
        this.lists = list;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder idHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_dqyc, null);
            idHolder = new ViewHolder();
            idHolder.tvType = (TextView) view.findViewById(R.id.tvType);
            idHolder.tvContent = (TextView) view.findViewById(R.id.tvContent);
            idHolder.ivIco = (ImageView) view.findViewById(R.id.ivIco);

            view.setTag(idHolder);

        } else {
            idHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Only ObjCount and ObjTime elements are filled into the row.
        T o = lists.get(position);

        if (o instanceof ObjCount) {
            idHolder.tvType.setText("当前余次");
            // Plain concatenation: GOODSNAME "A", CALCCOUNT 3 and UNITNAME "次" give "A:3次".
            idHolder.tvContent.setText(((ObjCount) o).getGOODSNAME() + ":" + ((ObjCount) o).getCALCCOUNT() + ((ObjCount) o).getUNITNAME());
            idHolder.ivIco.setImageResource(R.drawable.ic_jckcz_dqyc);
        } else if (o instanceof ObjTime) {
            idHolder.tvType.setText("有效时段");
            // Shown as name:begin-end, with the two dates joined by a bare hyphen.
            idHolder.tvContent.setText(((ObjTime) o).getGOODSNAME() + ":" + ((ObjTime) o).getBEGINDATE()
                    + "-" + ((ObjTime) o).getINVALIDDATE());
            idHolder.ivIco.setImageResource(R.drawable.ic_sdkcz_yxsd);
        }

        return view;
    }

    /**
     * Does nothing; the rows can only change through the list reference passed to the constructor.
     */
    @Override
    public <T> void addData(List<T> list) {

    }

    class ViewHolder {
        public TextView tvType;
        public TextView tvContent;
        public ImageView ivIco;
    }

    @Override
    public void clean() {

    }
}
