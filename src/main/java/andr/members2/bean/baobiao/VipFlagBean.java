package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * A member mark (VIP flag) used to filter members.
 */
public class VipFlagBean implements Serializable {
    private String VIPFLAG;

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }
}
