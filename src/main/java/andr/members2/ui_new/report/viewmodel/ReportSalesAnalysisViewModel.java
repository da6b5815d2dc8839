/*
 * View model for a sales analysis screen that issues three kinds of query through one repository:
 * goods list, sale list and details. It exposes the repository's two result streams, list and
 * detail, as LiveData. The shop id is kept in the repository, not here.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportSalesAnalysisRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportSalesAnalysisViewModel extends BaseViewModel {
    private ReportSalesAnalysisRepository repository;

    public ReportSalesAnalysisViewModel() {
        repository = new ReportSalesAnalysisRepository();
    }

    public void setShopId(String shopID) {
        repository.setShopId(shopID);
    }
    public String getShopId() {
        return repository.getShopId();
    }
    /**
     * SPXSFS and SFBY are passed through exactly as given. The method returns nothing, so results
     * must be read from the repository's LiveData.
     */
    public void requestGoodsList(String shopId, String dateStart, String dateEnd, String SPXSFS, String SFBY){//查询商品信息列表
        repository.requestGoodsList(shopId,dateStart,dateEnd,SPXSFS,SFBY);
    }
    public void requestSaleList(String shopId, String dateStart, String dateEnd){//查询商品销售列表信息
        repository.requestSaleList(shopId,dateStart,dateEnd);
    }

    /**
     * Takes the same shop and date arguments as requestSaleList but calls the repository's detail
     * request instead.
     */
    public void requestDetails(String shopId, String dateStart, String dateEnd){
        repository.requestDetails(shopId,dateStart,dateEnd);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }
    public MutableLiveData<ResponseBean> getListLiveData(){
        return repository.getListLiveData();
    }
    public MutableLiveData<ResponseBean> getDetailLiveData(){
        return repository.getDetailLiveData();
    }
}
