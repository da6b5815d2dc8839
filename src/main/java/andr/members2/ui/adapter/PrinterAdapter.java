/*
 * A ListView adapter that lists Bluetooth devices using the view-holder pattern. Each row shows
 * the device name, or the address when the name is empty. The icon is the same on every row and is
 * fixed by the `type` given to the constructor.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PrinterAdapter extends BaseAdapter {

    private List<BluetoothDevice> devices;

    private Context mContext;
    /**
     * 0 selects the `select_bule` icon for every row; any other value selects `unselect_bule`.
     */
    private int type = 0;

    public PrinterAdapter(Context context, List<BluetoothDevice> data, int type) {
        mContext = context;
        devices = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int index) {
        return devices.get(index);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is simply the position.
        return arg0;
    }

    @Override
    public View getView(int index, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // A fresh view is inflated once, and its holder is stored as the tag, so recycled views
        // skip `findViewById`.
        if (view == null) {
            view = View.inflate(mContext,
                    R.layout.adapter_printer_item, null);

            viewHolder = new ViewHolder();

            viewHolder.blueImage = (ImageView) view
                    .findViewById(R.id.blueToothImage);
            viewHolder.blueName = (TextView) view
                    .findViewById(R.id.blueToothName);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.blueName.setText(devices.get(index).getName());
        // The name is set first and then overwritten when `Utils.getContent` turns it into an
        // empty string.
        if (TextUtils.isEmpty(Utils.getContent(devices.get(index).getName()))) {
            viewHolder.blueName.setText(Utils.getContent(devices.get(index).getAddress()));
        }
        // The icon depends only on the adapter-wide type, not on the device at `index`.
        if (type == 0) {
            viewHolder.blueImage.setImageDrawable(mContext.getResources()
                    .getDrawable(
                            R.drawable.select_bule));
        } else {
            viewHolder.blueImage.setImageDrawable(mContext.getResources()
                    .getDrawable(
                            R.drawable.unselect_bule));
        }


        return view;
    }

    class ViewHolder {
        public ImageView blueImage;
        public TextView blueName;
    }

}
