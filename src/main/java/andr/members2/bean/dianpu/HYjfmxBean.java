/*
 * Carries one record: a bill id, a long bill date with a separate date string, two integral
 * counts, two caption strings and a user name. Every accessor stores or returns its field with no
 * conversion or validation. Ints read 0 and Strings read null until set.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYjfmxBean implements Serializable{



        private String BILLID;
        private long BILLDATE;
        private String DATESTR;
        /**
         * CURRINTEGRAL and GETINTEGRAL are set independently, and nothing here derives one from
         * the other. Both are ints, so fractional values cannot be stored.
         */
        private int CURRINTEGRAL;
        private String CAPTION;
        private String USERNAME;
        /**
         * CAPTION and CAPTION1 are two separate strings. Setting one leaves the other unchanged.
         */
        private String CAPTION1;
        private int GETINTEGRAL;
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

    public void setDATESTR(String DATESTR) {
         this.DATESTR = DATESTR;
     }
     public String getDATESTR() {
         return DATESTR;
     }

    public void setCURRINTEGRAL(int CURRINTEGRAL) {
         this.CURRINTEGRAL = CURRINTEGRAL;
     }
     public int getCURRINTEGRAL() {
         return CURRINTEGRAL;
     }

    public void setCAPTION(String CAPTION) {
         this.CAPTION = CAPTION;
     }
     public String getCAPTION() {
         return CAPTION;
     }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setGETINTEGRAL(int GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public int getGETINTEGRAL() {
        return GETINTEGRAL;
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
