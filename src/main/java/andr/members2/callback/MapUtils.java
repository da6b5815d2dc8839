/*
 * Delivers a changed Map with Object keys and values to one callback.
 */
package andr.members2.callback;

import java.util.Map;

/**
 * 回调监听
 */
public interface MapUtils {
	void changed(Map<Object, Object> datas);
}
