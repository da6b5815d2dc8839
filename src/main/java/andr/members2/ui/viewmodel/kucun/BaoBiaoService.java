/*
 * Lets an implementer supply a main fragment and a selection fragment.
 */
package andr.members2.ui.viewmodel.kucun;

import android.support.v4.app.Fragment;

public interface BaoBiaoService {
    Fragment getFragment();
    Fragment getSelectFragment();

}
