/*
 * Keeps the cancelable handles of a repository's requests so they can all be aborted together.
 * Handles come in through onCanceAdd and leave through onCanceSub. releaseReq, which
 * BaseLifecycleObserver calls on ON_DESTROY, cancels whatever is left and empties the list. As a
 * NetCallBack it does nothing on success and shows a failure as a toast.
 */
package andr.members2.base;

import andr.members1.MyApplication;
import andr.members2.bean.ResponseBean;
import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;

import android.util.Log;

import java.util.LinkedList;

import org.xutils.common.Callback;

public class BaseRepository implements Cances, NetCallBack {
    private LinkedList<Callback.Cancelable> cances = new LinkedList<>();
    /**
     * Taken from the application's shop info when the repository is created; setShopId overrides
     * it.
     */
    protected String shopId = MyApplication.getmDemoApp().shopInfo.getShopID();

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void onCanceAdd(Callback.Cancelable cancelable) {
        if (cances!=null){
            cances.add(cancelable);
        }
    }

    @Override
    public void onCanceSub(Callback.Cancelable cancelable) {
        if (cances.contains(cancelable)){
            cances.remove(cancelable);
        }
    }

    public void releaseReq(){
        for(Callback.Cancelable cancelable:cances){
            if (cancelable!=null){
                cancelable.cancel();
            }
        }
        cances.clear();
    }

    @Override
    public void onSuccess(String result, int requestCode) {

    }

    @Override
    public void onFail(Object result, int requestCode) {
        Log.e("onFail",result.toString());
        Utils.toast(result.toString());
    }

    /**
     * Builds a failure response with LOADFAIL under "response" and the API status set to false.
     */
    protected static ResponseBean getFailResponse(){
        ResponseBean rb = new ResponseBean();
        rb.addValue("response", LoadState.LOADFAIL);
        rb.addApiStatusValue(false);
        return rb;
    }
}
