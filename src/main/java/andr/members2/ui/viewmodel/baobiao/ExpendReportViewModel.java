/*
 * Wraps one ExpendReportRepository that serves two queries, a shop list and a pay analysis list.
 * Each query has a setter that hands a parameter map to the repository and a getter for the
 * LiveData where that query's responses appear. The repository field is public, so callers can
 * also reach it directly.
 */
package andr.members2.ui.viewmodel.baobiao;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui.repository.baobiao.ExpendReportRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

public class ExpendReportViewModel extends BaseViewModel {

    public ExpendReportRepository mRepository = new ExpendReportRepository();



    public MutableLiveData<ResponseBean> getShopList(){
        return mRepository.getShopList();
    }

    public void setMap(Map<String,String> map){
        mRepository.setShopListMap(map);
    }
    public MutableLiveData<ResponseBean> getPayAnalyzeList(){
        return mRepository.getPayAnalyzeBeans();
    }

    public void setPayAnalyzeMap(Map<String,String> map){
        mRepository.setPayAnalyzeBeansMap(map);
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }
}
