/*
 * Carries one record: a bill id, a long bill date with a separate date string, writer and user
 * names, a bill type with its name, goods id and name, two int quantities, a double amount and
 * caption strings. Each setter stores and each getter returns its field unchanged. Numeric fields
 * read 0 and Strings read null until set.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYxfmxBean implements Serializable{



        private String BILLID;
        private long BILLDATE;
        /**
         * WRITER and USERNAME are both plain strings stored independently. Neither is filled from
         * the other.
         */
        private String WRITER;
        private String USERNAME;
        private String DATESTR;
        /**
         * The int BILLTYPE and the BILLTYPENAME string are not linked. Changing one leaves the
         * other as it was.
         */
        private int BILLTYPE;
        private String BILLTYPENAME;
        /**
         * QTY and CURQTY are separate ints, and nothing here computes one from the other.
         */
        private int QTY;
        private String GOODSID;
        private String GOODSNAME;
        private int CURQTY;
        /**
         * CURRMONEY is the only floating-point field, so it alone can hold a fractional amount. It
         * reads 0.0 until set.
         */
        private double CURRMONEY;
        private String CAPTION;
        private String CAPTION1;
        private String SM;
        private int RN;
        public void setBILLID(String BILLID) {
         this.BILLID = BILLID;
     }
     public String getBILLID() {
         return BILLID;
     }

    public void setBILLDATE(long BILLDATE) {
         this.BILLDATE = BILLDATE;
     }
     public long getBILLDATE() {
         return BILLDATE;
     }

    public void setWRITER(String WRITER) {
         this.WRITER = WRITER;
     }
     public String getWRITER() {
         return WRITER;
     }

    public void setUSERNAME(String USERNAME) {
         this.USERNAME = USERNAME;
     }
     public String getUSERNAME() {
         return USERNAME;
     }

    public void setDATESTR(String DATESTR) {
         this.DATESTR = DATESTR;
     }
     public String getDATESTR() {
         return DATESTR;
     }

    public void setBILLTYPE(int BILLTYPE) {
         this.BILLTYPE = BILLTYPE;
     }
     public int getBILLTYPE() {
         return BILLTYPE;
     }

    public void setBILLTYPENAME(String BILLTYPENAME) {
         this.BILLTYPENAME = BILLTYPENAME;
     }
     public String getBILLTYPENAME() {
         return BILLTYPENAME;
     }

    public void setQTY(int QTY) {
         this.QTY = QTY;
     }
     public int getQTY() {
         return QTY;
     }

    public void setGOODSID(String GOODSID) {
         this.GOODSID = GOODSID;
     }
     public String getGOODSID() {
         return GOODSID;
     }

    public void setGOODSNAME(String GOODSNAME) {
         this.GOODSNAME = GOODSNAME;
     }
     public String getGOODSNAME() {
         return GOODSNAME;
     }

    public void setCURQTY(int CURQTY) {
         this.CURQTY = CURQTY;
     }
     public int getCURQTY() {
         return CURQTY;
     }

    public void setCURRMONEY(double CURRMONEY) {
         this.CURRMONEY = CURRMONEY;
     }
     public double getCURRMONEY() {
         return CURRMONEY;
     }

    public void setCAPTION(String CAPTION) {
         this.CAPTION = CAPTION;
     }
     public String getCAPTION() {
         return CAPTION;
     }

    public void setCAPTION1(String CAPTION1) {
         this.CAPTION1 = CAPTION1;
     }
     public String getCAPTION1() {
         return CAPTION1;
     }

    public void setSM(String SM) {
         this.SM = SM;
     }
     public String getSM() {
         return SM;
     }

    public void setRN(int RN) {
         this.RN = RN;
     }
     public int getRN() {
         return RN;
     }

}
