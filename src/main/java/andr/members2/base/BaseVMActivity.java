/*
 * Base activity that inflates its layout through data binding in onCreate and then calls the
 * subclass's initView. Subclasses supply the layout id through initContentView, and mBinding is
 * already set when initView runs.
 */
package andr.members2.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class
BaseVMActivity<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity {
    protected V mBinding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        initView();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // Binding has to come before initView, which subclasses use to reach views through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this,initContentView(savedInstanceState));
    }

    /**
     * 初始化 VIEW
     */
    protected abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化view
     */
    public abstract void initView();

}
