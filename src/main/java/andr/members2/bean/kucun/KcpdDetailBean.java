/*
 * Groups three parts of one record: a single ObjBean with header values, a single SkuObjBean with
 * six further values, and a list of GoodsObjBean rows. The outer class only stores and returns
 * these references; nothing here links them, totals the rows or checks header values against the
 * list. All four classes implement Serializable and the nested ones are static, so their instances
 * exist without an enclosing KcpdDetailBean. For the whole tree to serialize, the List instance
 * set into GoodsObj must itself be serializable, as ArrayList is.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;
import java.util.List;

public class KcpdDetailBean implements Serializable {

    /**
     * Obj, SkuObj and GoodsObj stay null until set, so callers must check before dereferencing.
     */
    private ObjBean Obj;
    private SkuObjBean SkuObj;
    private List<GoodsObjBean> GoodsObj;

    public ObjBean getObj() {
        return Obj;
    }

    public void setObj(ObjBean Obj) {
        this.Obj = Obj;
    }

    public SkuObjBean getSkuObj() {
        return SkuObj;
    }

    public void setSkuObj(SkuObjBean SkuObj) {
        this.SkuObj = SkuObj;
    }

    /**
     * Returns the same List object that was set, not a copy, so adding or removing rows through it
     * changes this bean.
     */
    public List<GoodsObjBean> getGoodsObj() {
        return GoodsObj;
    }

    public void setGoodsObj(List<GoodsObjBean> GoodsObj) {
        this.GoodsObj = GoodsObj;
    }

    /**
     * Header values for the record, mostly Strings with no null substitution.
     */
    public static class ObjBean implements Serializable {

        private String BILLID;
        private String BILLNO;
        private String BILLDATE;
        private String SHOPID;
        private String SHOPNAME;
        private String WRITER;
        private String USERCODE;
        private String USERNAME;
        private String WRITETIME;
        /**
         * ISCHECK, ISCANCEL and ISALL are primitive booleans, so an instance whose flag was never
         * set reads false, and unset cannot be told apart from false.
         */
        private boolean ISCHECK;
        private boolean ISCANCEL;
        private boolean ISALL;
        private String GOODSQTY;
        private String GOODSMONEY;
        private String STOCKQTY;
        private String REMARK;

        /**
         * SHOPADDRESS, COMPANYNAME, SHOPTEL, COMPNAYCODE and COMPANYID have KcManageBean
         * counterparts whose getters return "" for null; here the getters return null as stored,
         * so copying values across changes what a reader sees for unset fields.
         */
        private String SHOPADDRESS;
        private String COMPANYNAME;
        private String SHOPTEL;
        private String COMPNAYCODE;
        private String COMPANYID;
        /**
         * NOTSKU also exists in SkuObjBean; the two fields are independent and nothing here keeps
         * them equal.
         */
        private String NOTSKU;

        public String getSHOPID() {
            return SHOPID;
        }

        public void setSHOPID(String SHOPID) {
            this.SHOPID = SHOPID;
        }

        public String getGOODSMONEY() {
            return GOODSMONEY;
        }

        public void setGOODSMONEY(String GOODSMONEY) {
            this.GOODSMONEY = GOODSMONEY;
        }

        public String getWRITER() {
            return WRITER;
        }

        public void setWRITER(String WRITER) {
            this.WRITER = WRITER;
        }

        public String getNOTSKU() {
            return NOTSKU;
        }

        public void setNOTSKU(String NOTSKU) {
            this.NOTSKU = NOTSKU;
        }

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        /**
         * Boolean getters use the is prefix, so JavaBeans introspection reports the property as
         * ISCANCEL; tools that map by getter name rely on that naming.
         */
        public boolean isISCANCEL() {
            return ISCANCEL;
        }

        public void setISCANCEL(boolean ISCANCEL) {
            this.ISCANCEL = ISCANCEL;
        }

        public String getSHOPADDRESS() {
            return SHOPADDRESS;
        }

        public void setSHOPADDRESS(String SHOPADDRESS) {
            this.SHOPADDRESS = SHOPADDRESS;
        }

        public String getBILLNO() {
            return BILLNO;
        }

        public void setBILLNO(String BILLNO) {
            this.BILLNO = BILLNO;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getSTOCKQTY() {
            return STOCKQTY;
        }

        public void setSTOCKQTY(String STOCKQTY) {
            this.STOCKQTY = STOCKQTY;
        }

        public boolean isISCHECK() {
            return ISCHECK;
        }

        public void setISCHECK(boolean ISCHECK) {
            this.ISCHECK = ISCHECK;
        }

        public boolean isISALL() {
            return ISALL;
        }

        public void setISALL(boolean ISALL) {
            this.ISALL = ISALL;
        }

        public String getGOODSQTY() {
            return GOODSQTY;
        }

        public String getUSERCODE() {
            return USERCODE;
        }

        public void setUSERCODE(String USERCODE) {
            this.USERCODE = USERCODE;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public void setGOODSQTY(String GOODSQTY) {
            this.GOODSQTY = GOODSQTY;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getWRITETIME() {
            return WRITETIME;
        }

        public void setWRITETIME(String WRITETIME) {
            this.WRITETIME = WRITETIME;
        }

        public String getSHOPTEL() {
            return SHOPTEL;
        }

        public void setSHOPTEL(String SHOPTEL) {
            this.SHOPTEL = SHOPTEL;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getSHOPNAME() {
            return SHOPNAME;
        }

        public void setSHOPNAME(String SHOPNAME) {
            this.SHOPNAME = SHOPNAME;
        }

        public String getCOMPANYID() {
            return COMPANYID;
        }

        public void setCOMPANYID(String COMPANYID) {
            this.COMPANYID = COMPANYID;
        }

        public String getCOMPNAYCODE() {
            return COMPNAYCODE;
        }

        public void setCOMPNAYCODE(String COMPNAYCODE) {
            this.COMPNAYCODE = COMPNAYCODE;
        }
    }

    /**
     * Each field is set and read on its own; no method derives one value from another or checks
     * them against each other.
     */
    public static class SkuObjBean implements Serializable{

        private String NOTSKU;
        private String UMONEY;
        private String UQTY;
        private String DMONEY;
        private String DQTY;
        private String SKU;


        public String getSKU() {
            return SKU;
        }

        public void setSKU(String SKU) {
            this.SKU = SKU;
        }

        public String getUMONEY() {
            return UMONEY;
        }

        public void setUMONEY(String UMONEY) {
            this.UMONEY = UMONEY;
        }

        public String getNOTSKU() {
            return NOTSKU;
        }

        public void setNOTSKU(String NOTSKU) {
            this.NOTSKU = NOTSKU;
        }

        public String getDMONEY() {
            return DMONEY;
        }

        public void setDMONEY(String DMONEY) {
            this.DMONEY = DMONEY;
        }

        public String getUQTY() {
            return UQTY;
        }

        public void setUQTY(String UQTY) {
            this.UQTY = UQTY;
        }

        public String getDQTY() {
            return DQTY;
        }

        public void setDQTY(String DQTY) {
            this.DQTY = DQTY;
        }

    }

    /**
     * One row of the GoodsObj list. QTY, PRICE, MONEY, DISCOUNT and GOODSPRICE are text and no
     * method relates them, so MONEY is taken as stored rather than computed from QTY and PRICE
     * here.
     */
    public static class GoodsObjBean implements Serializable {

        private String ID;
        private String GOODSID;
        private String QTY;
        private String PRICE;
        private String MONEY;
        private String STOCKQTY;
        private String DISCOUNT;
        private String GOODSPRICE;
        private String GOODSNAME;
        private String UNITNAME;
        /**
         * STOCKQTY and CURSTOCKQTY are separate fields with separate accessors; nothing here
         * compares or syncs them.
         */
        private String CURSTOCKQTY;

        /**
         * GOODSCODE is kept apart from GOODSID and ID; all three are plain strings set
         * independently.
         */
        private String GOODSCODE;

        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getGOODSCODE() {
            return GOODSCODE;
        }

        public void setGOODSCODE(String GOODSCODE) {
            this.GOODSCODE = GOODSCODE;
        }

        public String getCURSTOCKQTY() {
            return CURSTOCKQTY;
        }

        public void setCURSTOCKQTY(String CURSTOCKQTY) {
            this.CURSTOCKQTY = CURSTOCKQTY;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getSTOCKQTY() {
            return STOCKQTY;
        }

        public void setSTOCKQTY(String STOCKQTY) {
            this.STOCKQTY = STOCKQTY;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getGOODSID() {
            return GOODSID;
        }

        public void setGOODSID(String GOODSID) {
            this.GOODSID = GOODSID;
        }

        public String getGOODSPRICE() {
            return GOODSPRICE;
        }

        public void setGOODSPRICE(String GOODSPRICE) {
            this.GOODSPRICE = GOODSPRICE;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

    }
}
