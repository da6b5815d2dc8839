/*
 * Lists the selectable HyBean entries of one category in a two-column grid for HyChooseActivity.
 * The category is the constructor position, which is saved in the arguments and read back in
 * onCreate. initDataPost sends that position as Type, and onSuccess parses the reply's List field
 * and appends it to the adapter. Pull-to-refresh clears the adapter and sends the request again.
 * When the page is hidden, the activity's chosen bean is reset and the loaded entries are
 * unchecked, so a choice does not carry over between pages.
 */
package andr.members2.ui.fragment.hychoose;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyChooseFragmentBinding;
import andr.members2.base.MyFragment;
import andr.members2.bean.wode.HyBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.HyChooseActivity;
import andr.members2.ui.adapter.newadapter.HyChooseRecycleAdapter;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class HyChooseFragment extends MyFragment implements
        View.OnClickListener,
        OnRefreshListener,
        OnLoadMoreListener,
        NetCallBack,
        RadioGroup.OnCheckedChangeListener {
    private HyChooseActivity mContext;
    private HyChooseFragmentBinding mBinding;
    private HyChooseRecycleAdapter hyAdapter;

    private int position;
    /**
     * Holds only the entries of the latest successful response, not everything the adapter shows,
     * so hiding unchecks just those.
     */
    private List<HyBean> beans;
    private HyBean hyBean;

    @SuppressLint("ValidFragment")
    public HyChooseFragment() {

    }

    /**
     * The position is kept in the arguments too, so a fragment the system rebuilds through the
     * no-argument constructor (rotation, process restore) reads it back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public HyChooseFragment(int position) {
        super();
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        mContext = (HyChooseActivity) getActivity();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        // The binding is kept for the fragment's whole life, so inflation and initData happen only
        // on the first call. Later calls detach the cached root from its old parent first, because
        // a view that still has a parent cannot be added to a new container.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.hy_choose_fragment, container, false);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is attached every time a view is created. hyAdapter is null until this
        // runs, so getHyBean and the hide handling need it to have run.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);
        hyAdapter = new HyChooseRecycleAdapter(mBinding.re.iRecyclerView);
        mBinding.re.iRecyclerView.setLayoutManager(grid);
        mBinding.re.iRecyclerView.setIAdapter(hyAdapter);
        mBinding.re.iRecyclerView.setOnRefreshListener(this);
        // Paging is not used: the footer is hidden and onLoadMore is empty, so one request fills
        // the whole list.
        mBinding.re.iRecyclerView.getLoadMoreFooterView().setVisibility(View.GONE);
    }

    @Override
    public void initDataPost() {
        HashMap params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100122");
        params.put("List", "");

        // Type is one-based, e.g. position 0 is sent as "1". The request id 1 comes back as number
        // in both callbacks.
        params.put("Type", "" + (position + 1));
        XUitlsHttp.http().post(params, this, this, 1);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mContext is null until onCreate, so visibility hints that arrive earlier are ignored.
        // Only the hide transition clears the selection.
        if (mContext != null && !isVisibleToUser) {
            mContext.setHyBean(null);
            if (beans != null) {
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setChecked(false);
                    hyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public HyBean getHyBean() {
        return hyAdapter.getReturnBean();
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onRefresh() {
        // Clearing first keeps a refresh from adding a second copy of the same entries, since
        // onSuccess only appends.
        hyAdapter.clean();
        initDataPost();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String result, int number) {
        // Stops the refresh spinner whether or not the reply parses.
        mBinding.re.iRecyclerView.setRefreshing(false);
        Log.e("wangqin", result);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            String content = bean.content;
            JSONObject object = JSONObject.parseObject(content);
            String listJson = object.getString("List");
            beans = JSON.parseArray(listJson, HyBean.class);

            // A null or empty list leaves the adapter as it was.
            if (beans != null && beans.size() > 0) {
                hyAdapter.addData(beans);
                hyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(Object errorMsg, int number) {
        // On failure only the spinner stops, and the list keeps its rows.
        mBinding.re.iRecyclerView.setRefreshing(false);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
