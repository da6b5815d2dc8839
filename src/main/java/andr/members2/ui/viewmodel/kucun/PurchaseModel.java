/*
 * Wraps a PurchaseRepository for three queries. Shop list and purchase data are driven by setters
 * that take a parameter map. Purchase detail goes through loadData with a RequestBean instead.
 * Each query has a getter that returns the repository's LiveData.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.PurchaseRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

/*采购模型*/
public class PurchaseModel extends BaseViewModel {

    public PurchaseRepository mRepository = new PurchaseRepository();



    public MutableLiveData<ResponseBean> getShopList(){
        return mRepository.getShopList();
    }

    public void setMap(Map<String,String> map){
        mRepository.setShopListMap(map);
    }
    public MutableLiveData<ResponseBean> getPurchaseData(){
        return mRepository.getPurchaseLiveData();
    }

    public void setPurchaseMap(Map<String,String> map){
        mRepository.setPurchaseLiveData(map);
    }

    public void loadData(RequestBean requestBean){
        // Only REQUEST1 is handled. It hands the bean to setPurDetailLiveData, whose result is
        // read through getDetailLiveData.
        int request = (int) requestBean.getValue("request");
        switch (request){
            case Constant.REQUEST1:
                mRepository.setPurDetailLiveData(requestBean);
                break;
            default:
                break;
        }
    }

    public MutableLiveData<ResponseBean> getDetailLiveData(){
        return mRepository.getPurDetailLiveData();
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }


}
