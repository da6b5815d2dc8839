/*
 * Callback taking one value of a type bounded by raw List.
 */
package andr.members2.callback;

import java.util.List;

public interface ResultData<V extends List> {
    void onResultData(V v);
}
