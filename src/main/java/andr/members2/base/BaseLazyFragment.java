/*
 * Adds visibility callbacks for fragments whose visibility comes through setUserVisibleHint.
 * onFragmentFirstVisible runs once, the first time the fragment is both visible and has a view,
 * and onFragmentVisibleChange reports each change. If the hint arrives before the view exists,
 * onViewCreated fires the deferred callbacks. The hidden state is saved and reapplied in onCreate
 * after recreation.
 */
package andr.members2.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class BaseLazyFragment extends BaseFragment {

    private boolean isReuseView;//是否使用 view 的复用，默认开启
    public boolean isFirstVisible;//标识fragment是否尚未第一次可见
    private boolean isFragmentVisible;//标识fragment是否已经对用户可见
    private View rootView;//缓存Fragment view
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Set to the host activity in onCreate.
     */
    public Context context;

    /**
     * Called from onCreate, so each new instance starts as not yet shown.
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        initVariable();

        // After recreation the saved hidden flag is reapplied with its own transaction, so a
        // fragment hidden before recreation stays hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    /**
     * 当view创建的时候
     *
     * @param view               创建的view
     * @param savedInstanceState 缓存
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view fires the deferred callbacks. If the fragment was already visible
        // before its view existed, the callbacks deferred by setUserVisibleHint fire here.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        rootView = view;
        // The cached root view always holds the current view, so the current view is passed on.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate as isSupportHidden.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * Until the view exists it only records the hint. With the hint true before the view,
     * onViewCreated fires first-visible and change(true); a later false fires change(false), and a
     * later true fires change(true) alone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hide is reported only when a show was reported before, so repeated false hints fire
        // nothing.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 当fragment第一次对用户可见的时候
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * 当fragment对用户的可见状态改变的时候
     *
     * @param isVisible 是否可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * Builds the intent with the given context and starts it from the host activity, so the
     * fragment must be attached.
     */
    protected void toStartAcitivity(FragmentActivity context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        getActivity().startActivity(intent);
    }

    /**
     * Starts a caller-built intent from the host activity; it needs the fragment to be attached.
     */
    protected void toStartcitivityWithParameter(Intent intent) {
        getActivity().startActivity(intent);
    }
}
