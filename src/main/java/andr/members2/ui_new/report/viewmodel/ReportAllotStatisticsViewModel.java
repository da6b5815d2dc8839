/*
 * Forwards allotment statistics requests to its repository and exposes the repository's list and
 * detail LiveData. requestList builds its parameters from the FilterBean stored by setFilterBean.
 * If no filter has been set, the goods and employee ids are sent as empty strings and the shop id
 * is left unchanged.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.repository.ReportAllotStatisticsRepository;
import andr.members2.utils.Utils;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

public class ReportAllotStatisticsViewModel extends BaseViewModel {

    private ReportAllotStatisticsRepository mRepository = new ReportAllotStatisticsRepository();

    public String getShopId() {
        return mRepository.getShopId();
    }

    public void setShopId(String shopId) {
        mRepository.setShopId(shopId);
    }

    /**
     * Null until setFilterBean is called; requestList then falls back to empty ids.
     */
    private FilterBean mFilterBean;

    public void setFilterBean(FilterBean filterBean) {
        mFilterBean = filterBean;
    }

    public void requestList(String beginDate, String endDate, boolean isReport) {
        // A shop in the filter overrides any shop id set earlier through setShopId, because it is
        // written to the repository before the request.
        if (mFilterBean != null && mFilterBean.getShop() != null) {
            mRepository.setShopId(mFilterBean.getShop().getSHOPID());
        }
        String goodId = "";
        // Goods filtering applies only when the filter holds a non-empty goods string; otherwise
        // goodId stays "".
        if (mFilterBean != null && !TextUtils.isEmpty(mFilterBean.getGoodsAndFW())) {
            goodId = Utils.getContent(mFilterBean.getGoodsAndFW());
        }
        String empId = "";
        // The employee id is read only when an employee bean is present; otherwise empId stays "".
        if (mFilterBean != null && mFilterBean.getEmployeeBean() != null) {
            empId = Utils.getContent(mFilterBean.getEmployeeBean().getID());
        }
        mRepository.requestList(beginDate, endDate, goodId, empId, isReport);
    }

    /**
     * requestDetail ignores the stored filter and passes its arguments straight through.
     */
    public void requestDetail(String beginDate, String endDate, String goodId, boolean isReport) {
        mRepository.requestDetail(beginDate, endDate, goodId, isReport);
    }

    public MutableLiveData<ResponseBean> getListBean() {
        return mRepository.getListBean();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getDetailLiveData();
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }
}
