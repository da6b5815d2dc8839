/*
 * Passes refund and exchange report queries straight to a repository created in the constructor.
 * Results are published on the repository's LiveData, which getRefundLiveData hands to the
 * observing screen.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportRefundExchangeGoodsRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportRefundExchangeGoodsViewModel extends BaseViewModel {
    private ReportRefundExchangeGoodsRepository repository;
    public ReportRefundExchangeGoodsViewModel(){
        repository=new ReportRefundExchangeGoodsRepository();
    }

    /**
     * All eight filters are forwarded unchanged and in the same order. No value is checked or
     * defaulted here, so empty or null strings reach the repository as given.
     */
    public void requestRefund(String shopId, String time_begin, String time_end, String status, String type, String goodcustom, String goodtype,String goodname) {
         repository.requestRefund(shopId, time_begin, time_end, status,type,goodcustom,goodtype,goodname);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getRefundLiveData(){
        return repository.getRefundLiveData();
    }
}
