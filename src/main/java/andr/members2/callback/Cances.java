/*
 * Declares two callbacks, each receiving an xUtils Callback.Cancelable handle.
 */
package andr.members2.callback;

import org.xutils.common.Callback;

public interface Cances {
     public void onCanceSub(Callback.Cancelable cancelable);
     public void onCanceAdd(Callback.Cancelable cancelable);
}
