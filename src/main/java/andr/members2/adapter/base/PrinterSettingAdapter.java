/*
 * Shows printer fields as a two-level list. Rows whose type is -1 are section headers, and every
 * other type is a child row with an on/off switch. Tapping a switch flips the field's check flag
 * in the list the adapter was given and updates the icon's selected state. Nothing is written
 * until saveDate stores the whole list through the xUtils DbManager.
 */
package andr.members2.adapter.base;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.bean.PrinterField;
import andr.members2.utils.DBManager;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PrinterSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PrinterField> printerFields;
    /**
     * Opened once from DBManager.daoConfig and used only by saveDate.
     */
    private final DbManager db;

    public PrinterSettingAdapter(List<PrinterField> printerFields, Context mContext) {
        this.printerFields = printerFields;
        this.mContext = mContext;
        db =x.getDb(DBManager.daoConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Matches getItemViewType: -1 gets the header layout and any other value gets the switch
        // layout.
        switch (viewType) {
            case -1://父布局
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent, parent, false);
                holder = new FatherHolder(view);
                break;
            default://子布局
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son, parent, false);
                holder = new SonHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type comes from the field itself, so a field's type decides both its layout and how
        // this method binds it.
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case -1://显示父列表
                FatherHolder fatherHolder = (FatherHolder) holder;
                fatherHolder.tv.setText(printerFields.get(position).getValue());
                break;
            default://显示子列表开关
                final SonHolder sonHolder = (SonHolder) holder;
                sonHolder.tv.setText(printerFields.get(position).getValue());
                initState(position,sonHolder);

                // A child shows its divider only when the next row is also a child. For types [-1,
                // 0, 0, -1, 0], position 1 shows it, position 2 hides it because a header follows,
                // and position 4 hides it because it is last.
                if (position >= getItemCount()-1) {//最后一个隐藏下划线
                    sonHolder.line.setVisibility(View.GONE);
                }else if (getItemViewType(position+1)!=-1){//下一个是子布局
                    sonHolder.line.setVisibility(View.VISIBLE);
                }else {
                    sonHolder.line.setVisibility(View.GONE);
                }

                // Set again on every bind, because the final position is captured in the listener,
                // and a recycled holder must act on the row it now shows.
                sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果是体验账号就不可以修改
                        if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") || MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")){
                            Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                            return;
                        }
                        // Only the in-memory field changes here; the change is kept only after
                        // saveDate runs.
                        boolean aBoolean = printerFields.get(position).isCheck();
                        printerFields.get(position).setCheck(!aBoolean);
                        initState(position,sonHolder);
                    }
                });
                break;
        }
    }

    /**
     * Writes every field in the list through saveOrUpdate. A DbException is printed and not passed
     * on, so the caller cannot tell whether the save worked.
     */
    public void  saveDate(){
        try {
            db.saveOrUpdate(printerFields);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The switch's selected state mirrors the field's check flag, so the layout's selector can
     * draw on or off.
     */
    private void initState(int position, SonHolder sonHolder) {
        sonHolder.iv.setSelected(printerFields.get(position).isCheck());

    }

    @Override
    public int getItemViewType(int position) {
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but getItemViewType and binding still index into the list.
        return printerFields==null?0:printerFields.size();
    }

    class FatherHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public FatherHolder(View itemView) {
            super(itemView);
            tv = ((TextView) itemView.findViewById(R.id.configurable_title));
        }
    }

    class SonHolder extends RecyclerView.ViewHolder {

        TextView tv;
        ImageView iv;
        View line;

        public SonHolder(View itemView) {
            super(itemView);
            tv = ((TextView) itemView.findViewById(R.id.title));
            iv = ((ImageView) itemView.findViewById(R.id.iv_switch));
            line = itemView.findViewById(R.id.line);
        }

    }
}
