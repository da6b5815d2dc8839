/*
 * Ties EventBus registration and request cancellation to an Android lifecycle owner. On ON_CREATE
 * it registers the subscriber (the Context if one was given, otherwise the plain Object), but only
 * when setRegister(true) was called first and the subscriber is not already registered. On
 * ON_DESTROY it cancels the attached repository's pending requests and unregisters the same
 * subscriber. Both setters return this, so they can be chained before the observer is added to a
 * lifecycle.
 */
package andr.members2.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public class BaseLifecycleObserver implements LifecycleObserver {
    public Context mContext;
    private Object mObject;
    /**
     * Defaults to false, so without setRegister(true) neither create nor destroy touches EventBus.
     */
    private boolean isRegister = false;
    private BaseRepository repository;

    public BaseLifecycleObserver(Context context){
        this.mContext = context;
    }
    public BaseLifecycleObserver(Object object){
        this.mObject = object;
    }
    public BaseLifecycleObserver setRepository(BaseRepository repository) {
        this.repository = repository;
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        // Each constructor sets only one of the two fields, so this picks whichever one was
        // supplied.
        Object subscriber = mContext!=null?mContext:mObject;
        if (isRegister && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory(){
        if (repository!=null){
            repository.releaseReq();
        }
        if (isRegister){
            EventBus.getDefault().unregister(mContext!=null?mContext:mObject);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){

    }

    public BaseLifecycleObserver setRegister(boolean register) {
        isRegister = register;
        return this;
    }
}
