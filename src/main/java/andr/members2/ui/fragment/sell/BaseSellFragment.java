/*
 * Base for the sales-report fragments. It inflates a shared layout and exposes its list view and
 * empty-state label as public fields for subclasses. `T` is bounded by `Total`. The `data` list is
 * declared here but never assigned in this class.
 */
package andr.members2.ui.fragment.sell;

import andr.members.R;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.Total;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

@SuppressLint("ValidFragment")
public abstract class BaseSellFragment<T extends Total> extends MyFragment {

    public XListView lv;
    public TextView tvNoData;
    public List<T> data;

    /**
     * Subclasses call this and then read `lv` and `tvNoData`, which are set only by this method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_vip_goodssell, null);
        lv = (XListView) view.findViewById(R.id.lv);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
    }

    private void setListener() {

    }


}
