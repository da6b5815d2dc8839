/*
 * Holds one unit record as plain state: an ID and NAME within a COMPANYID, a free-text REMARK,
 * creator and last-modifier names with their times as long values, and an int VERSION. Each setter
 * and getter touches one field directly with no checks, so an unset instance reports null texts
 * and 0 for the times and the version.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class SPUnitBean2 implements Serializable {
    private long MODIFYTIME;
    private String MODIFYER;
    private String REMARK;
    private long WRITETIME;
    private int VERSION;
    private String COMPANYID;
    private String ID;
    private String NAME;
    private String WRITER;

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }
    public String getWRITER() {
        return WRITER;
    }
    /**
     * MODIFYTIME and WRITETIME are independent; no setter updates either of them automatically.
     */
    public void setMODIFYTIME(long MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }
    public long getMODIFYTIME() {
        return MODIFYTIME;
    }
    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }
    public String getMODIFYER() {
        return MODIFYER;
    }
    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getREMARK() {
        return REMARK;
    }
    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }
    public long getWRITETIME() {
        return WRITETIME;
    }
    /**
     * VERSION is stored exactly as given; this class never increments it when other fields change.
     */
    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }
    public int getVERSION() {
        return VERSION;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
    public String getID() {
        return ID;
    }
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
    public String getNAME() {
        return NAME;
    }
    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
    public String getCOMPANYID() {
        return COMPANYID;
    }
}
