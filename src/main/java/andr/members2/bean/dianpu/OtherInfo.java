/*
 * Holds two boxed Float sums with plain accessors. Unlike primitive fields, they read null when
 * unset, so unboxing them into float arithmetic throws a NullPointerException.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Two money sums of the shop dashboard (income or expense).
 */
public class OtherInfo implements Serializable {
    private Float SUMMONEY1;
    private Float SUMMONEY2;

    public Float getSUMMONEY1() {
        return SUMMONEY1;
    }

    public void setSUMMONEY1(Float SUMMONEY1) {
        this.SUMMONEY1 = SUMMONEY1;
    }

    public Float getSUMMONEY2() {
        return SUMMONEY2;
    }

    public void setSUMMONEY2(Float SUMMONEY2) {
        this.SUMMONEY2 = SUMMONEY2;
    }
}
