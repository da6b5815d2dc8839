/*
 * Serializable holder for one balance-or-points adjustment: the current, adjustment and resulting
 * values as text, a remark, a type code, and an attached JZFSBean. Only getType does more than
 * store and return a value.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class AdjustBean implements Serializable{
    //当前余额、积分
    private String  current;
    //调整余额、积分
    private String  adjust;
    //调整后余额、积分
    private String  adjusted;
    private String  remark;
    //类型（0：余额，1：积分）
    private int type;
    private JZFSBean bean;

    public JZFSBean getBean() {
        return bean;
    }

    public void setBean(JZFSBean bean) {
        this.bean = bean;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Maps the stored int to a label: 0 gives the balance label and 1 the points label. Any other
     * value falls through the switch and returns null. The getter returns a String while setType
     * takes an int, so the pair is not a symmetric bean property.
     */
    public String getType() {
        switch (type){
            case 0:
                return "余额";
            case 1:
                return "积分";
        }
        return null;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getAdjust() {
        return adjust;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public String getAdjusted() {
        return adjusted;
    }

    public void setAdjusted(String adjusted) {
        this.adjusted = adjusted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
