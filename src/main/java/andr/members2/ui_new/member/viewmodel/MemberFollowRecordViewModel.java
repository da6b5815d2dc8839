/*
 * Forwards a RequestBean to the follow-record repository according to the request code it carries.
 * REQUEST1 adds or edits, REQUEST2 lists and REQUEST3 deletes; any other code does nothing.
 * getRepository returns the same instance the requests go to, so views observe the LiveData these
 * requests fill.
 */
package andr.members2.ui_new.member.viewmodel;

import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.member.repository.MemberFollowRecordRepository;

/**
 * 功能:  会员跟进记录的viewmodel
 */

public class MemberFollowRecordViewModel extends BaseViewModel<MemberFollowRecordRepository> {

    private MemberFollowRecordRepository mRepository = new MemberFollowRecordRepository();

    public void requestData(RequestBean requestBean) {
        switch (((Integer) requestBean.getValueRequestCode())) {
            case Constant.REQUEST1:
                mRepository.requestAddOrEdit(requestBean);
                break;
            case Constant.REQUEST2:
                mRepository.requestList(requestBean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDel(requestBean);
                break;
        }
    }

    @Override
    public MemberFollowRecordRepository getRepository() {
        return mRepository;
    }
}
