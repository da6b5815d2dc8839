/*
 * Holds one bill's detail in two parts: a header object with bill, company, shop, member, payment
 * and total fields, and a list of line items with goods identity, prices, discount, quantity and
 * amount. The outer class and both nested classes are plain mutable holders with no logic. Each
 * getter returns the stored reference or value, and each setter replaces it. All three implement
 * Serializable so the whole graph can be written out together. That only works if the list
 * assigned to GoodsObj is itself a serializable List at runtime.
 */
package andr.members2.bean.dianpu.guadan;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and previously serialized instances of this class then fail to
 * deserialize.
 */
public class GDDetailBean implements Serializable {

    /**
     * Bill header. It stays null after the no-argument constructor until setObj or the
     * two-argument constructor supplies it, so readers must check it before dereferencing.
     */
    private ObjBean Obj;
    /**
     * Line items of the bill. This may be null, and the list passed in is stored by reference, so
     * later changes to the caller's list show through getGoodsObj.
     */
    private List<GoodsObjBean> GoodsObj;

    public GDDetailBean() {
    }

    /**
     * Stores both arguments directly, with no copying or null checks. Passing null for either
     * leaves that part absent.
     */
    public GDDetailBean(ObjBean obj, List<GoodsObjBean> goodsObj) {
        Obj = obj;
        GoodsObj = goodsObj;
    }

    public ObjBean getObj() {
        return Obj;
    }

    public void setObj(ObjBean Obj) {
        this.Obj = Obj;
    }

    public List<GoodsObjBean> getGoodsObj() {
        return GoodsObj;
    }

    public void setGoodsObj(List<GoodsObjBean> GoodsObj) {
        this.GoodsObj = GoodsObj;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing GDDetailBean
     * instance. Field names are upper case and the accessors reuse them verbatim, so renaming any
     * field means changing its getter and setter in step.
     */
    public static class ObjBean implements Serializable{

        private String BILLID;
        private String BILLNO;
        private String WRITER;
        /**
         * WRITETIME is the only numeric field here: a long that reads 0 when never set. BILLDATE
         * below is text, so code relating the two has to bridge different types.
         */
        private long WRITETIME;
        private String COMPANYID;
        /**
         * The spelling COMPNAYCODE is used identically in the field, the getter and the setter.
         * Keep all three the same if any of them is touched.
         */
        private String COMPNAYCODE;
        private String COMPANYNAME;
        private String USERCODE;
        private String PAYTYPEID;
        private String PAYTYPENAME;
        private String SALEEMPLIST;
        private String SALEEMPNAME;
        private String SHOPNAME;
        private String SHOPTEL;
        private String SHOPADDRESS;
        private String BILLDATE;
        private String VIPID;
        private String VIPCODE;
        private String VIPNAME;
        private String VIPTEL;
        /**
         * The amount and quantity fields from here down are Strings kept exactly as set. Nothing
         * in this class parses or checks them, so a caller doing arithmetic must handle null,
         * empty or non-numeric text itself.
         */
        private String VIPMONEY;
        private String VIPINTEGRAL;
        private String PAYMONEY;
        private String FAVORMONEY;
        private String INTEGRALMONEY;
        private String SUMSALEMONEY;
        private String GETINTEGRAL;
        private String CURRMONEY;
        private String CURRINTEGRAL;
        private String GOODSQTY;
        private String GOODSMONEY;
        private String PAYINTEGRAL;
        private String REMARK;


        public String getSALEEMPLIST() {
            return SALEEMPLIST;
        }

        public void setSALEEMPLIST(String SALEEMPLIST) {
            this.SALEEMPLIST = SALEEMPLIST;
        }
        public ObjBean() {
        }

        /**
         * Sets only the two bill identifiers. Every other String field stays null and WRITETIME
         * stays 0.
         */
        public ObjBean(String BILLID, String BILLNO) {
            this.BILLID = BILLID;
            this.BILLNO = BILLNO;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getBILLNO() {
            return BILLNO;
        }

        public void setBILLNO(String BILLNO) {
            this.BILLNO = BILLNO;
        }

        public String getWRITER() {
            return WRITER;
        }

        public void setWRITER(String WRITER) {
            this.WRITER = WRITER;
        }

        public long getWRITETIME() {
            return WRITETIME;
        }

        public void setWRITETIME(long WRITETIME) {
            this.WRITETIME = WRITETIME;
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

        /**
         * USERNAME is declared after its accessors. Java allows methods to use a field declared
         * later in the class body, so the placement has no effect on behaviour.
         */
        private String USERNAME;
        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String PAYTYPENAME) {
            this.PAYTYPENAME = PAYTYPENAME;
        }

        public String getPAYTYPEID() {
            return PAYTYPEID;
        }

        public void setPAYTYPEID(String PAYTYPEID) {
            this.PAYTYPEID = PAYTYPEID;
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

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public String getSHOPNAME() {
            return SHOPNAME;
        }

        public void setSHOPNAME(String SHOPNAME) {
            this.SHOPNAME = SHOPNAME;
        }

        public String getSHOPTEL() {
            return SHOPTEL;
        }

        public void setSHOPTEL(String SHOPTEL) {
            this.SHOPTEL = SHOPTEL;
        }

        public String getSHOPADDRESS() {
            return SHOPADDRESS;
        }

        public void setSHOPADDRESS(String SHOPADDRESS) {
            this.SHOPADDRESS = SHOPADDRESS;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getVIPID() {
            return VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        public String getVIPCODE() {
            return VIPCODE;
        }

        public void setVIPCODE(String VIPCODE) {
            this.VIPCODE = VIPCODE;
        }

        public String getVIPNAME() {
            return VIPNAME;
        }

        public void setVIPNAME(String VIPNAME) {
            this.VIPNAME = VIPNAME;
        }

        public String getVIPTEL() {
            return VIPTEL;
        }

        public void setVIPTEL(String VIPTEL) {
            this.VIPTEL = VIPTEL;
        }

        public String getVIPMONEY() {
            return VIPMONEY;
        }

        public void setVIPMONEY(String VIPMONEY) {
            this.VIPMONEY = VIPMONEY;
        }

        public String getVIPINTEGRAL() {
            return VIPINTEGRAL;
        }

        public void setVIPINTEGRAL(String VIPINTEGRAL) {
            this.VIPINTEGRAL = VIPINTEGRAL;
        }

        public String getPAYMONEY() {
            return PAYMONEY;
        }

        public void setPAYMONEY(String PAYMONEY) {
            this.PAYMONEY = PAYMONEY;
        }

        public String getFAVORMONEY() {
            return FAVORMONEY;
        }

        public void setFAVORMONEY(String FAVORMONEY) {
            this.FAVORMONEY = FAVORMONEY;
        }

        public String getINTEGRALMONEY() {
            return INTEGRALMONEY;
        }

        public void setINTEGRALMONEY(String INTEGRALMONEY) {
            this.INTEGRALMONEY = INTEGRALMONEY;
        }

        public String getSUMSALEMONEY() {
            return SUMSALEMONEY;
        }

        public void setSUMSALEMONEY(String SUMSALEMONEY) {
            this.SUMSALEMONEY = SUMSALEMONEY;
        }

        public String getGETINTEGRAL() {
            return GETINTEGRAL;
        }

        public void setGETINTEGRAL(String GETINTEGRAL) {
            this.GETINTEGRAL = GETINTEGRAL;
        }

        public String getCURRMONEY() {
            return CURRMONEY;
        }

        public void setCURRMONEY(String CURRMONEY) {
            this.CURRMONEY = CURRMONEY;
        }

        public String getCURRINTEGRAL() {
            return CURRINTEGRAL;
        }

        public void setCURRINTEGRAL(String CURRINTEGRAL) {
            this.CURRINTEGRAL = CURRINTEGRAL;
        }

        public String getGOODSQTY() {
            return GOODSQTY;
        }

        public void setGOODSQTY(String GOODSQTY) {
            this.GOODSQTY = GOODSQTY;
        }

        public String getGOODSMONEY() {
            return GOODSMONEY;
        }

        public void setGOODSMONEY(String GOODSMONEY) {
            this.GOODSMONEY = GOODSMONEY;
        }

        public String getPAYINTEGRAL() {
            return PAYINTEGRAL;
        }

        public void setPAYINTEGRAL(String PAYINTEGRAL) {
            this.PAYINTEGRAL = PAYINTEGRAL;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSALEEMPNAME() {
            return SALEEMPNAME;
        }

        public void setSALEEMPNAME(String SALEEMPNAME) {
            this.SALEEMPNAME = SALEEMPNAME;
        }

    }

    /**
     * Static nested line item. It must stay Serializable because GDDetailBean serializes its
     * GoodsObj list, and any element that is not serializable makes that write fail with
     * NotSerializableException.
     */
    public static class GoodsObjBean implements Serializable {

        private String GOODSID;
        private String GOODSCODE;
        private String GOODSNAME;
        private String UNITNAME;
        /**
         * Price, discount, quantity and amount fields are free-form Strings. No relation between
         * them, such as amount equalling price times quantity, is enforced or computed here, so
         * whatever is set is returned unchanged.
         */
        private String GOODSPRICE;
        private String DISCOUNT;
        private String PRICE;
        private String QTY;
        private String MONEY;
        private String BALANCEPRICE;
        private String REMARK;
        private String DISPRICE;//单品折扣
        /**
         * Primitive boolean, so it reads false until set. There is no way to tell an unset flag
         * from an explicit false.
         */
        private boolean ISVIPDISCOUNT;

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getGOODSID() {
            return GOODSID;
        }

        public void setGOODSID(String GOODSID) {
            this.GOODSID = GOODSID;
        }

        public String getGOODSCODE() {
            return GOODSCODE;
        }

        public void setGOODSCODE(String GOODSCODE) {
            this.GOODSCODE = GOODSCODE;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        public String getGOODSPRICE() {
            return GOODSPRICE;
        }

        public void setGOODSPRICE(String GOODSPRICE) {
            this.GOODSPRICE = GOODSPRICE;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getMONEY() {
            return MONEY;
        }

        public String getBALANCEPRICE() {
            return BALANCEPRICE;
        }

        public void setBALANCEPRICE(String BALANCEPRICE) {
            this.BALANCEPRICE = BALANCEPRICE;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getDISPRICE() {
            return DISPRICE;
        }

        public void setDISPRICE(String DISPRICE) {
            this.DISPRICE = DISPRICE;
        }

        /**
         * The getter name is "is" plus the field name, following the boolean accessor pattern.
         * JavaBeans introspection therefore reports the property as ISVIPDISCOUNT.
         */
        public  boolean isISVIPDISCOUNT() {
            return ISVIPDISCOUNT;
        }

        public  void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
            this.ISVIPDISCOUNT = ISVIPDISCOUNT;
        }
    }

}
