/*
 * Holds one client entry with plain getters and setters and no logic. The fields are registration
 * time, company name, code and id, a paid flag, product name, shop count, login count and a row
 * number.
 */
package andr.members2.bean.generalize;

/**
 * 我的客户里项目
 */

public class GeneralizeClientBean {

    /**
     * REGTIME is a long that defaults to 0 when absent. No unit or epoch is enforced here.
     */
    private long REGTIME;
    private String COMPANYNAME;
    private String COMPANYCODE;
    /**
     * ISPAY, SHOPNUMBER, LOGINCOUNT and RN are primitives that default to false or 0, so an unset
     * value looks like a real false or zero.
     */
    private boolean ISPAY;
    private String PRODUCTNAME;
    private int SHOPNUMBER;
    private int LOGINCOUNT;
    private int RN;
    private String COMPANYID;

    public long getREGTIME() {
        return REGTIME;
    }

    public void setREGTIME(long REGTIME) {
        this.REGTIME = REGTIME;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getCOMPANYCODE() {
        return COMPANYCODE;
    }

    public void setCOMPANYCODE(String COMPANYCODE) {
        this.COMPANYCODE = COMPANYCODE;
    }

    public boolean isISPAY() {
        return ISPAY;
    }

    public void setISPAY(boolean ISPAY) {
        this.ISPAY = ISPAY;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public int getSHOPNUMBER() {
        return SHOPNUMBER;
    }

    public void setSHOPNUMBER(int SHOPNUMBER) {
        this.SHOPNUMBER = SHOPNUMBER;
    }

    public int getLOGINCOUNT() {
        return LOGINCOUNT;
    }

    public void setLOGINCOUNT(int LOGINCOUNT) {
        this.LOGINCOUNT = LOGINCOUNT;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

}
