/*
 * Parameter holder for a clear-account request. It carries the message flags, the chosen members
 * as a JSON string or a single VipIdBean, a remark, an all-members marker and a bill id. The two
 * flag getters fall back to "0" when unset, and the other getters return null as stored.
 */
package andr.members2.bean.dianpu;

public class ClearParameteBean {

    /**
     * IsWeChat	是否发送微信	0：否  1：是
     * VipIDJSON	清账会员	JSON格式 [{"VIPID":"..."}]
     * Remark	备注
     * AllVip	是否清账全部会员
     * IsSms	是否发送短信	0：否    1：是
     */
    private String IsWeChat;
    private String vipIDJSON;
    private String Remark;
    private String AllVip;
    private String IsSms;
    private String BillId;
    /**
     * Held apart from vipIDJSON. The class never builds the JSON string from this object, so a
     * caller must fill whichever one the request uses.
     */
    private VipIdBean mVipIdBean;

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }

    public String getIsSms() {
        // An unset SMS flag reads as "0" instead of null, and getIsWeChat below does the same.
        return IsSms==null?"0":IsSms;
    }

    public void setIsSms(String isSms) {
        IsSms = isSms;
    }

    public String getIsWeChat() {
        return IsWeChat == null ? "0" : IsWeChat;
    }

    public void setIsWeChat(String isWeChat) {
        IsWeChat = isWeChat;
    }


    public String getVipIDJSON() {
        return vipIDJSON;
    }

    public void setVipIDJSON(String vipIDJSON) {
        this.vipIDJSON = vipIDJSON;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAllVip() {
        return AllVip;
    }

    public void setAllVip(String allVip) {
        AllVip = allVip;
    }

    public VipIdBean getVipIdBean() {
        return mVipIdBean;
    }

    public void setVipIdBean(VipIdBean vipIdBean) {
        mVipIdBean = vipIdBean;
    }

    /**
     * Single-member id wrapper, created through its one-argument constructor. Its getter turns a
     * null VIPID into an empty string.
     */
    public static class VipIdBean {
        public VipIdBean(String vipID) {
            VIPID = vipID;
        }

        public String getVIPID() {
            return VIPID==null?"":VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        private String VIPID;
    }


}
