/*
 * RecyclerView adapter that shows each ConfigurableBean as a checkbox labelled with its name. Each
 * check change is written back into the bean in the list passed in, so the caller reads the user's
 * choices from that same list.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.ConfigurableBean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

public class ConfigurationAdapter extends RecyclerView.Adapter<ConfigurationAdapter.ViewHolder> {

    private List<ConfigurableBean> datas;
    private Context context;


    public ConfigurationAdapter(Context configurationActivity, List<ConfigurableBean> data) {
        this.context = configurationActivity;
        datas = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params declared on the item root are not taken from
        // the RecyclerView.
        View view = View.inflate(context, R.layout.adapter_item_configuration, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.check_Configuration.setText(datas.get(position).getName());
        // A new listener replaces the old one on every bind and captures this position, so a
        // toggle updates the bean at the position the holder was last bound to.
        holder.check_Configuration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                datas.get(position).setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, so that list must not
        // be null.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check_Configuration;
        public ViewHolder(View itemView) {
            super(itemView);
            check_Configuration = (CheckBox) itemView.findViewById(R.id.check_configuration);
        }
    }
}
