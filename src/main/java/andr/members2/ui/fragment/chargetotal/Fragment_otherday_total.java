/*
 * Displays a hard-coded list of Total rows in a ListView via MyAdapter. In that list, entries with
 * type 0 are date headers and entries with type 1 are names grouped under the header before them.
 * Views are looked up in onCreateView, while the list and adapter are created afterwards in
 * onActivityCreated, which depends on lv being set.
 */
package andr.members2.ui.fragment.chargetotal;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.activity.MyAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_otherday_total extends Fragment{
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
        // Building a fresh list each time keeps repeated calls from duplicating the seven rows.
        list = new ArrayList<>();
        list.add(new Total(0,"2017年11月2日",null));
        list.add(new Total(1,null,"瑞文"));
        list.add(new Total(1,null,"刀妹"));
        list.add(new Total(1,null,"盲僧"));
        list.add(new Total(0,"2017年11月1日",null));
        list.add(new Total(1,null,"时间"));
        list.add(new Total(1,null,"提莫"));
    }

    private void initView() {
        // getActivity() is attached at this point in the lifecycle, which the adapter needs for
        // its context.
        MyAdapter adapter = new MyAdapter(getActivity(),list);
        lv.setAdapter(adapter);
    }

    private void setListener() {

    }

}
