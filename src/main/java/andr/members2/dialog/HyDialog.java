/*
 * A dialog that lists HyBean entries through HyChooseAdapter. Confirm passes the adapter's
 * getReturnBeans result to the HyDialogBack and closes the dialog, and cancel only closes it. The
 * list and adapter are created in onCreate, so setData needs the dialog to have been created
 * first, for example after show().
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.bean.wode.HyBean;
import andr.members2.ui.adapter.newadapter.HyChooseAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public class HyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private HyDialogBack back;
    private ListView lv;
    private HyChooseAdapter adapter;

    private List<HyBean> hyBean;
    private int type = 1;

    public HyDialog(Context context) {
        this(context, 0, null);
    }

    /**
     * The back callback may be null, in which case confirm only closes the dialog.
     */
    public HyDialog(Context context, int themeResId, HyDialogBack back) {
        super(context, themeResId);
        this.mContext = context;
        this.back = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_dialog);
        lv = (ListView) findViewById(R.id.lv);
        adapter = new HyChooseAdapter(mContext);
        lv.setAdapter(adapter);
        findViewById(R.id.tv_sure_bh).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_bh:
                if (back != null) {
                    // The value from the adapter is passed on as it is.
                    back.backData(adapter.getReturnBeans());
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // This is the last case, so no break is needed.
                dismiss();
        }
    }

    public void setData(List<HyBean> hyBean) {
        this.hyBean = hyBean;
        // Clears the adapter before adding, so each call replaces the list instead of appending to
        // it.
        adapter.clean();
        adapter.addData(this.hyBean);
        adapter.notifyDataSetChanged();
    }

    public interface HyDialogBack {
        void backData(HyBean hyBean);
    }
}
