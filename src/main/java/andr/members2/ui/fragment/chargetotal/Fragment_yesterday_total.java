/*
 * Displays the shared mock list Total.MOCK_DATAS in a ListView through ChatAdapter. Unlike its
 * sibling fragments, it builds no local list, so initData has nothing to fill. The list is looked
 * up in onCreateView, and the adapter is attached later in onActivityCreated.
 */
package andr.members2.ui.fragment.chargetotal;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.ChatAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

public class Fragment_yesterday_total extends Fragment{
    private ListView lv;
    private List<Total> list;
    private Total total;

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
        initData();
        initView();
        setListener();
    }

    private void initData() {
    }

    private void initView() {
        // Attaching the adapter here, after the fragment is attached to its activity, gives
        // ChatAdapter a non-null getActivity() as its context.
        lv.setAdapter(new ChatAdapter(getActivity(), Total.MOCK_DATAS));
    }

    private void setListener() {

    }

}
