/*
 * One row of the return-visit reminder list, which mixes reminders and day headers in a single
 * adapter. getItemType picks the row kind from BILLID alone: a null or empty BILLID makes a
 * header, and anything else makes a reminder. A header shows WEEKNAME, FCOUNT and DATESTR, while a
 * reminder uses the visit fields. All fields are strings with plain accessors.
 */
package andr.members2.bean.service;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One return-visit reminder, or a day header of the reminder list (header rows carry no BILLID, only WEEKNAME, FCOUNT and DATESTR).
 */
public class YytxBean implements Serializable, MultiItemEntity {
    /**
     * BILLID decides the row kind, so setting it on a header row turns that row into a reminder.
     */
    private String BILLID;
    private String DETAILID;
    private String VIPNAME;
    private String MOBILENO;
    private String GOODSNAME;
    private String VISITDATE;
    /**
     * The visit state is text; no value of it is interpreted here.
     */
    private String ISVISIT;
    private String WEEKNAME;
    private String FCOUNT;
    /**
     * Together with WEEKNAME and FCOUNT, this fills the header rows.
     */
    private String DATESTR;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getDETAILID() {
        return DETAILID;
    }

    public void setDETAILID(String DETAILID) {
        this.DETAILID = DETAILID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getVISITDATE() {
        return VISITDATE;
    }

    public void setVISITDATE(String VISITDATE) {
        this.VISITDATE = VISITDATE;
    }

    public String getISVISIT() {
        return ISVISIT;
    }

    public void setISVISIT(String ISVISIT) {
        this.ISVISIT = ISVISIT;
    }

    public String getWEEKNAME() {
        return WEEKNAME;
    }

    public void setWEEKNAME(String WEEKNAME) {
        this.WEEKNAME = WEEKNAME;
    }

    public String getFCOUNT() {
        return FCOUNT;
    }

    public void setFCOUNT(String FCOUNT) {
        this.FCOUNT = FCOUNT;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    /**
     * 1 for a day header (a row without BILLID), 0 for a reminder.
     */
    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and "", so either gives 1, a header. A BILLID
        // such as "B1" gives 0, a reminder. The adapter's view types must use these same two
        // numbers.
        return TextUtils.isEmpty(BILLID) ? 1 : 0;
    }
}
