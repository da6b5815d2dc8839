/*
 * Sends one form submission through the shared HTTP helper and reports its outcome on a single
 * LiveData as a LoadState, plus the server message on failure.
 */
package andr.members2.ui.repository;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import java.util.Map;

public class YJShareRepository extends BaseRepository{

    private final MutableLiveData<ResponseBean> responseBeanLiveData=new MutableLiveData<>();
    public MutableLiveData<ResponseBean> getResponseBeanLiveData() {
        return responseBeanLiveData;
    }
    /**
     * Field initializers run in declaration order, so the LiveData above already exists here; a
     * new MutableLiveData holds no value, so this reads null and the constructor creates the bean.
     */
    private ResponseBean responseBean=responseBeanLiveData.getValue();

    public YJShareRepository(){
        if (responseBean==null){
            responseBean=new ResponseBean();
        }
    }

    public void submit(Map<String,String> params){
        XUitlsHttp.http().post(params,this,this,1);
    }

    @Override
    public void onSuccess(String result,int code){

        HttpBean bean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        Log.e("jdoe",bean.toString());
        // The same ResponseBean object is updated and set again on every reply, so observers
        // always receive one shared instance.
        if (bean.success){
            responseBean.addValue("response",LoadState.LOADSUCCESS);
            responseBeanLiveData.setValue(responseBean);
        }else {
            responseBean.addValue("response",LoadState.LOADFAIL);
            responseBean.addValue("errormsg",bean.message);
            responseBeanLiveData.setValue(responseBean);
        }
    }

    @Override
    public void onFail(Object object,int code){
        super.onFail(object,code);
    }

}
