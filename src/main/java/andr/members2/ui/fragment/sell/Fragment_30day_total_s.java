/*
 * Uses the shared sales layout with an empty `initDataPost`, so no report request is built here.
 */
package andr.members2.ui.fragment.sell;

import andr.members2.bean.baobiao.Total;

public class Fragment_30day_total_s extends BaseSellFragment<Total> {

    @Override
    public void initDataPost() {

    }
}
