/*
 * Represents one staff member parsed from JSON by init, with a selection flag for pick lists and a
 * row position used to sort the picked entries. init copies each key only when present, so
 * defaults survive: SEX "1", empty strings for ID, NAME, CODE, POSITION, IDCARDNO and REMARK, null
 * for the other strings and 0 for BIRTHDATE.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class StaffBean implements Serializable, Comparable<StaffBean> {

    private static final long serialVersionUID = 1L;
    public String SEX = "1";
    public String ID = "";
    public String NAME = "";
    public String CODE = "";
    public String COMPANYID;
    public String SHOPID;
    public String SHOPNAME;
    public String MOBILENO;
    public String POSITION = "";
    public long BIRTHDATE;
    public String IDCARDNO = "";
    public String REMARK = "";
    public boolean isCheck = false;//标识此员工是否被选中
    /**
     * The row the staff member was last shown in; picked staff are sorted by it.
     */
    private int local;

    /**
     * Returns nothing, so callers cannot tell a failure: a bad JSON text or a wrongly typed value
     * prints the stack trace and leaves the fields assigned before it changed.
     */
    public void init(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("SEX"))
                this.SEX = jsonObject.getString("SEX");
            if (jsonObject.has("ID"))
                this.ID = jsonObject.getString("ID");
            if (jsonObject.has("NAME"))
                this.NAME = jsonObject.getString("NAME");
            if (jsonObject.has("CODE"))
                this.CODE = jsonObject.getString("CODE");
            if (jsonObject.has("COMPANYID"))
                this.COMPANYID = jsonObject.getString("COMPANYID");
            if (jsonObject.has("MOBILENO"))
                this.MOBILENO = jsonObject.getString("MOBILENO");
            if (jsonObject.has("POSITION"))
                this.POSITION = jsonObject.getString("POSITION");
            if (jsonObject.has("BIRTHDATE"))
                this.BIRTHDATE = jsonObject.getLong("BIRTHDATE");
            if (jsonObject.has("IDCARDNO"))
                this.IDCARDNO = jsonObject.getString("IDCARDNO");
            if (jsonObject.has("REMARK"))
                this.REMARK = jsonObject.getString("REMARK");
            if (jsonObject.has("SHOPID"))
                this.SHOPID = jsonObject.getString("SHOPID");
            if (jsonObject.has("SHOPNAME"))
                this.SHOPNAME = jsonObject.getString("SHOPNAME");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public String getSEX() {
        return SEX;
    }

    public boolean isChecked() {
        return isCheck;
    }

    public void setChecked(boolean checked) {
        this.isCheck = checked;
    }

    /**
     * Must be called on each bean before sorting; beans never given a row all hold 0 and compare
     * equal to each other.
     */
    public void setLocal(int local) {
        this.local = local;
    }

    /**
     * Orders by the row last shown in, so picked staff keep the list's order.
     */
    @Override
    public int compareTo(StaffBean staffBean) {
        // For example, rows 2 and 5 give 2 - 5 = -3, so the row-2 entry sorts first.
        return this.local - staffBean.local;
    }

}
