/*
 * Serializable holder for two coupon settings on purchases that earn points: an int selection mode
 * and a selected flag, each with a plain getter and setter.
 */
package andr.members2.bean;

import java.io.Serializable;

public class Control implements Serializable {


    /**
     * 消费送积分
     * 优惠券选择方式
     * 0全部使用未选中
     * 1全部使用选中
     */
    private int consumeIntegralYHQSelectType;

    /**
     * 消费送积分 会员支付方式
     * 优惠券是否选中
     */
    private boolean isSelectYHQ;

    public int getConsumeIntegralYHQSelectType() {
        return consumeIntegralYHQSelectType;
    }

    public void setConsumeIntegralYHQSelectType(int consumeIntegralYHQSelectType) {
        this.consumeIntegralYHQSelectType = consumeIntegralYHQSelectType;
    }

    /**
     * Boolean getter named isSelectYHQ, so JavaBean tools see the property as selectYHQ.
     */
    public boolean isSelectYHQ() {
        return isSelectYHQ;
    }

    public void setSelectYHQ(boolean selectYHQ) {
        isSelectYHQ = selectYHQ;
    }
}
