/*
 * Shows a fixed list: onCreateView inflates the layout and keeps its ListView, and
 * onActivityCreated later fills that list from Total.MOCK_DATAS through a ChatAdapter. The list
 * field must be set by onCreateView before onActivityCreated runs.
 */
package andr.members2.ui.fragment.consumptiontotal;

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

public class Fragment_30day_total_c extends Fragment {

    private ListView lv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.new_fragment_total, null);
        lv =  (ListView) view.findViewById(R.id.lv);
        return view;
    }

    //  初始化在这里面(除了初始化View比较特别,就这里吧)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        // This is the only call here that changes the screen, since initData and setListener have
        // empty bodies. It runs after onCreateView, so lv is already assigned.
        initView();
        setListener();
    }
    private void initView() {
        lv.setAdapter(new ChatAdapter(getActivity(), Total.MOCK_DATAS));
    }
    private void initData() {
    }

    private void setListener() {
    }
}
