/*
 * Shows the company code, login user and password produced by registration. The login button
 * returns them to the host activity and closes it. `setInfo` fills the labels, and `onClick` reads
 * them back from those same labels, so the returned values are whatever the labels show.
 */
package andr.members2.ui.fragment.register;

import andr.members.R;
import andr.members2.base.MyFragment;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

@SuppressLint("ValidFragment")
public class RegisterSuccessFragment extends MyFragment implements View.OnClickListener {

    private TextView tv_company_code;
    private TextView tv_login_user;
    private TextView tv_login_pwd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rg_success, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_company_code = (TextView) view.findViewById(R.id.tv_company_code);
        tv_login_user = (TextView) view.findViewById(R.id.tv_login_user);
        tv_login_pwd = (TextView) view.findViewById(R.id.tv_login_pwd);
        view.findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void initDataPost() {

    }

    /**
     * Needs `onViewCreated` to have run first; before that, the label fields are still null.
     */
    public void setInfo(String companyNo, String userName, String pwd) {
        tv_company_code.setText(companyNo);
        tv_login_user.setText(userName);
        tv_login_pwd.setText(pwd);
    }

    @Override
    public void onClick(View v) {
        // The extras keys do not match the labels: "MobileNo" carries the company code text, and
        // "CompanyName" carries the login user text.
        Intent intent = new Intent();
        intent.putExtra("MobileNo", Utils.getContent(tv_company_code));
        intent.putExtra("CompanyName", Utils.getContent(tv_login_user));
        intent.putExtra("pwd", Utils.getContent(tv_login_pwd));
        // Returns `RESULT_OK` with the three values to whichever activity started the host, then
        // finishes the host.
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }
}
