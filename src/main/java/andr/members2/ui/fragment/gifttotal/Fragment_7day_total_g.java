/*
 * Fills a plain ListView with the fixed Total.MOCK_DATAS entries through a GiftAdapter. The layout
 * is inflated and the list looked up in onCreateView, and the adapter is attached later in
 * onActivityCreated.
 */
package andr.members2.ui.fragment.gifttotal;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.GiftAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class Fragment_7day_total_g extends Fragment {
    private ListView lv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_total, null);
        lv = (ListView) view.findViewById(R.id.lv);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so lv is already set when initView attaches the adapter;
        // calling initView earlier would dereference a null list.
        initData();
        initView();
        setListener();
    }

    private void setListener() {

    }

    private void initData() {
    }

    private void initView() {
        lv.setAdapter(new GiftAdapter(getActivity(), Total.MOCK_DATAS));
    }
}
