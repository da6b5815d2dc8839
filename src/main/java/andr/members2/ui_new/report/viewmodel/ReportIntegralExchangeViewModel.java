/*
 * Sends a report list query to its repository after turning an optional filter into a single
 * member filter string. The shop id state and the result LiveData both live in the repository, not
 * in this class.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.repository.ReportIntegralExchangeRepository;
import andr.members2.utils.Utils;

import android.arch.lifecycle.MutableLiveData;

public class ReportIntegralExchangeViewModel extends BaseViewModel {
    private ReportIntegralExchangeRepository repository;

    public ReportIntegralExchangeViewModel(){
        repository=new ReportIntegralExchangeRepository();
    }
    public void requestList(String shopID, String dateStart, String dateEnd, FilterBean filterBean) {
        // A null filter becomes an empty member filter, so a null filterBean sends vipFilter "".
        // Otherwise the filter's getVipFilter value goes through Utils.getContent before it is
        // sent.
        String vipFilter=  filterBean==null?"":Utils.getContent(filterBean.getVipFilter());
        repository.requestList(shopID, dateStart, dateEnd, vipFilter);
    }

    public String getShopId() {
        return repository.getShopId();
    }

    public void setShopId(String id) {
        repository.setShopId(id);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return repository.getListLiveData();
    }
}
