/*
 * Builds sales statistics queries from a filter stored by setFilterBean and sends them to one
 * repository. requestPayList reads the filter when it is called, so setFilterBean must come first
 * for its values to apply. A shop chosen in the filter replaces the repository's shop id before
 * the request is sent. requestDetail ignores the filter and takes its goods id directly. Results
 * come back on two repository LiveData streams.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.repository.ReportSaleStatisticsRepository;
import andr.members2.utils.Utils;

import android.arch.lifecycle.MutableLiveData;

public class ReportSalesStatisticsViewModel extends BaseViewModel {
    private ReportSaleStatisticsRepository mRepository;
    /**
     * Stays null until setFilterBean is called, and requestPayList treats null as no filter.
     */
    private FilterBean mFilterBean;

    public ReportSalesStatisticsViewModel() {
        mRepository = new ReportSaleStatisticsRepository();
    }

    public String getShopId() {
        return mRepository.getShopId();
    }

    public void setShopId(String shopId) {
        mRepository.setShopId(shopId);
    }

    public void setFilterBean(FilterBean filterBean) {
        this.mFilterBean = filterBean;
    }

    public void requestPayList(String beginDate, String endDate,
                               boolean isPrecision) {
        // Only a filter that carries a shop overrides the shop id; otherwise the id last given to
        // setShopId stays in place.
        if (mFilterBean != null && mFilterBean.getShop() != null) {
            mRepository.setShopId(mFilterBean.getShop().getSHOPID());
        }
        // Each value falls back to "" when the filter or its part is missing. For example, a
        // filter with an employee whose ID is E1 but no SPGLXMBean sends employee E1 and goodsId
        // "".
        String goodsAndFw =mFilterBean!=null? Utils.getContent(mFilterBean.getGoodsAndFW()):"";
        String employee = mFilterBean != null && mFilterBean.getEmployeeBean()
                != null ? mFilterBean.getEmployeeBean().getID() : "";
        String goodsId = mFilterBean != null && mFilterBean.getSPGLXMBean()
                != null ? mFilterBean.getSPGLXMBean().getID() : "";
        mRepository.requestPayList(beginDate, endDate, goodsAndFw, employee,goodsId
                , isPrecision);
    }

    /**
     * Does not consult mFilterBean or change the shop id; every argument is forwarded as given.
     */
    public void requestDetail(String beginDate, String endDate, String goodsId,boolean isPrecision) {
        mRepository.requestDetail(beginDate, endDate, goodsId,isPrecision);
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
