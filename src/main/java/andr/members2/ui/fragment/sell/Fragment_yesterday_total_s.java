/*
 * Extends BaseSellFragment over Total with an empty initDataPost hook.
 */
package andr.members2.ui.fragment.sell;

import andr.members2.bean.baobiao.Total;

public class Fragment_yesterday_total_s extends BaseSellFragment<Total> {
    @Override
    public void initDataPost() {
    }
}
