/*
 * Shows the names of the fixed Total.MOCK_DATAS entries in a plain ListView and opens
 * New_XFdetailActivity when any row is tapped. onCreateView inflates the layout and keeps the
 * list. onActivityCreated then runs initData, initView and setListener in that order. Of these,
 * only initView has a body, and it needs the list that onCreateView found.
 */
package andr.members2.ui.fragment.vipAnalysis;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.activity.New_XFdetailActivity;
import andr.members2.ui.adapter.base.CommonAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 会员分析30天
 */
public class Fragment_30day_total_v extends Fragment {

    private ListView lv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.new_fragment_vip_analysis,null);
        lv= (ListView) view.findViewById(R.id.lv);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so lv is already set when initView uses it.
        initData();
        initView();
        setListener();
    }

    private void initData() {
    }

    private void initView() {
        // Each row shows only the entry's name, in tv_type.
        lv.setAdapter(new CommonAdapter<Total>(getActivity(),R.layout.item_employee_sell,Total.MOCK_DATAS) {
            @Override
            protected void convert(ViewHolder holder, Total total, int position) {
                holder.setText(R.id.tv_type,total.getName());
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not used: every row opens the same screen with no extras.
                startActivity(new Intent(getActivity(), New_XFdetailActivity.class));
            }
        });
    }

    private void setListener() {
    }
}
