package andr.members2.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import andr.members2.utils.Utils;

/**
 * Base of the marketing and member fragments: subclasses build their views in initView and load
 * their data in initData, both run once the activity exists, initData first (initView reads what it sets).
 */
public abstract class MyBaseFragment extends BaseFragment {

    protected Context mContext;
    protected Activity activity;

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    protected void showToast(String content) {
        Utils.toast(content);
    }
}
