/*
 * ViewModel base whose onCleared asks the subclass's repository, if one is returned, to release
 * its requests.
 */
package andr.members2.base;

import android.arch.lifecycle.ViewModel;

public abstract class BaseViewModel<T extends BaseRepository> extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
        if(getRepository() != null) {
            getRepository().releaseReq();
        }
    }

    public abstract T getRepository();
}
