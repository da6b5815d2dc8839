/*
 * A fragment whose only override is view creation; what the screen shows comes from BaseFragment's
 * own onCreateView, and the saved state is passed through to it unchanged.
 */
package andr.members2.ui_new.member.fragment;

import andr.members.R;
import andr.members2.base.BaseFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MemberListChoseFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 绑定结果未使用，返回的视图由父类创建
        DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_service, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
