/*
 * Holds one detail record as a plain serializable bean with typed fields: the three dates, status,
 * version, counts and amounts are ints, ISFOREVER is a boolean and RATE is a double. Identifiers,
 * names and the password are Strings. Every accessor stores or returns its field directly with no
 * conversion. Unset ints read 0, the boolean reads false and Strings read null. Unlike HYListbean
 * there is no data-binding support and no null-to-empty mapping.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYdetailBean implements Serializable{

        private String ID;
        private String COMPANYID;
        private String CODE;
        private String NAME;
        private String MOBILENO;
        /**
         * SEX defaults to 0 here, whereas HYListbean starts the same-named field at 1. Copying
         * between the two beans without setting SEX gives different values.
         */
        private int SEX;
        private String SHOPID;
        /**
         * BIRTHDATE, CREATEDATE and INVALIDDATE are ints, whereas HYListbean keeps them as
         * Strings. A date that is not a whole number cannot be held here, and an unset date reads
         * as 0.
         */
        private int BIRTHDATE;
        private int CREATEDATE;
        private int INVALIDDATE;
        private String LEVELID;
        private String PASSWORD;
        private int STATUS;
        private int VERSION;
        private int WRITETIME;
        /**
         * A primitive boolean, so it cannot be null and reads false until set. Its getter uses the
         * get prefix, which bean introspection accepts for booleans as well as is.
         */
        private boolean ISFOREVER;
        private String OPENID;
        private String IMAGEURL;
        private int PAYCOUNT;
        /**
         * MONEY, DEPOSITMONEY, INTEGRAL and PAYCOUNT are ints and only RATE is a double. Any
         * amount with a fractional part must be converted before it reaches these setters.
         */
        private int MONEY;
        private int INTEGRAL;
        /**
         * COUPONNUM has no counterpart in HYListbean, so it is lost if data is copied into that
         * bean.
         */
        private int COUPONNUM;
        private String DISCOUNTNAME;
        private int DEPOSITMONEY;
        private double RATE;

        public void setID(String ID) {
            this.ID = ID;
        }
        public String getID() {
            return ID;
        }

        public void setCOMPANYID(String COMPANYID) {
            this.COMPANYID = COMPANYID;
        }
        public String getCOMPANYID() {
            return COMPANYID;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }
        public String getCODE() {
            return CODE;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
        public String getNAME() {
            return NAME;
        }

        public void setMOBILENO(String MOBILENO) {
            this.MOBILENO = MOBILENO;
        }
        public String getMOBILENO() {
            return MOBILENO;
        }

        public void setSEX(int SEX) {
            this.SEX = SEX;
        }
        public int getSEX() {
            return SEX;
        }

        public void setSHOPID(String SHOPID) {
            this.SHOPID = SHOPID;
        }
        public String getSHOPID() {
            return SHOPID;
        }

        public void setBIRTHDATE(int BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }
        public int getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setCREATEDATE(int CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }
        public int getCREATEDATE() {
            return CREATEDATE;
        }

        public void setINVALIDDATE(int INVALIDDATE) {
            this.INVALIDDATE = INVALIDDATE;
        }
        public int getINVALIDDATE() {
            return INVALIDDATE;
        }

        public void setLEVELID(String LEVELID) {
            this.LEVELID = LEVELID;
        }
        public String getLEVELID() {
            return LEVELID;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }
        public String getPASSWORD() {
            return PASSWORD;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }
        public int getSTATUS() {
            return STATUS;
        }

        public void setVERSION(int VERSION) {
            this.VERSION = VERSION;
        }
        public int getVERSION() {
            return VERSION;
        }

        public void setWRITETIME(int WRITETIME) {
            this.WRITETIME = WRITETIME;
        }
        public int getWRITETIME() {
            return WRITETIME;
        }

        public void setISFOREVER(boolean ISFOREVER) {
            this.ISFOREVER = ISFOREVER;
        }
        /**
         * Returns the primitive directly, so callers never need a null check.
         */
        public boolean getISFOREVER() {
            return ISFOREVER;
        }

        public void setOPENID(String OPENID) {
            this.OPENID = OPENID;
        }
        public String getOPENID() {
            return OPENID;
        }

        public void setIMAGEURL(String IMAGEURL) {
            this.IMAGEURL = IMAGEURL;
        }
        public String getIMAGEURL() {
            return IMAGEURL;
        }

        public void setPAYCOUNT(int PAYCOUNT) {
            this.PAYCOUNT = PAYCOUNT;
        }
        public int getPAYCOUNT() {
            return PAYCOUNT;
        }

        public void setMONEY(int MONEY) {
            this.MONEY = MONEY;
        }
        public int getMONEY() {
            return MONEY;
        }

        public void setINTEGRAL(int INTEGRAL) {
            this.INTEGRAL = INTEGRAL;
        }
        public int getINTEGRAL() {
            return INTEGRAL;
        }

        public void setCOUPONNUM(int COUPONNUM) {
            this.COUPONNUM = COUPONNUM;
        }
        public int getCOUPONNUM() {
            return COUPONNUM;
        }

        public void setDISCOUNTNAME(String DISCOUNTNAME) {
            this.DISCOUNTNAME = DISCOUNTNAME;
        }
        public String getDISCOUNTNAME() {
            return DISCOUNTNAME;
        }

        public void setDEPOSITMONEY(int DEPOSITMONEY) {
            this.DEPOSITMONEY = DEPOSITMONEY;
        }
        public int getDEPOSITMONEY() {
            return DEPOSITMONEY;
        }

        public void setRATE(double RATE) {
            this.RATE = RATE;
        }
        public double getRATE() {
            return RATE;
        }


}
