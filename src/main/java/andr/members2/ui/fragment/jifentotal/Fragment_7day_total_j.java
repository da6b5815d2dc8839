/*
 * Shows the Total.MOCK_DATAS rows in a ListView through a JfAdapter, with no network call.
 * onCreateView looks up the list, and onActivityCreated attaches a new adapter each time the
 * activity is created.
 */
package andr.members2.ui.fragment.jifentotal;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.JfAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class Fragment_7day_total_j extends Fragment {
    private ListView lv;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the container's layout params are not applied here.
        View view = inflater.inflate(R.layout.new_fragment_total, null);
        lv = (ListView) view.findViewById(R.id.lv);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // lv was assigned in onCreateView, which runs before this callback, so the adapter can be
        // set.
        initView();
        setListener();
    }

    private void initView() {
        lv.setAdapter(new JfAdapter(getActivity(), Total.MOCK_DATAS));
    }

    private void setListener() {


    }

    private void initData() {


    }


}
