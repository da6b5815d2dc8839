/*
 * Supplies an HYListbean, imported from the bean.dianpu package, through one getter.
 */
package andr.members2.callback;

import andr.members2.bean.dianpu.HYListbean;

public interface HyListBean {
    HYListbean getHyList();
}
