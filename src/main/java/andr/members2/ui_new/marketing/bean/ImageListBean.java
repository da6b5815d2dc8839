/*
 * Describes one image entry with string id, name, path, type and number fields, a company id, a
 * system flag, and three image payloads typed as Object. A Checked flag records selection. There
 * is no logic, and every accessor reads or writes its field directly.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class ImageListBean implements Serializable {

    private String COMPANYID;
    /**
     * SMALLIMAGEName and Name use mixed-case names unlike the other fields, and setName writes the
     * field Name.
     */
    private String SMALLIMAGEName;
    private String Name;
    private String ID;
    private String PATH;
    /**
     * ISSYS is text rather than a boolean, so it is compared as a string.
     */
    private String ISSYS;
    private boolean Checked;//是否被选择
    /**
     * ISCANCEL and Checked are primitive booleans and read false until set.
     */
    private boolean ISCANCEL;
    /**
     * IMAGENUM is a String, so any ordering by it is textual: "10" sorts before "9".
     */
    private String IMAGENUM;
    /**
     * IMAGE, SMALLIMAGE and SMALLIMAGEFile accept any object. Callers must check the runtime type
     * before casting, or a ClassCastException follows. Under Java serialization each of them must
     * also hold a Serializable value or be null.
     */
    private Object IMAGE;
    private Object SMALLIMAGE;
    private Object SMALLIMAGEFile;
    private String TYPE;
    public String getSMALLIMAGEName() {
        return SMALLIMAGEName;
    }

    public void setSMALLIMAGEName(String SMALLIMAGEName) {
        this.SMALLIMAGEName = SMALLIMAGEName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPATH() {
        return PATH;
    }

    public void setPATH(String PATH) {
        this.PATH = PATH;
    }

    public Object getSMALLIMAGEFile() {
        return SMALLIMAGEFile;
    }

    public void setSMALLIMAGEFile(Object SMALLIMAGEFile) {
        this.SMALLIMAGEFile = SMALLIMAGEFile;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getIMAGENUM() {
        return IMAGENUM;
    }

    public void setIMAGENUM(String IMAGENUM) {
        this.IMAGENUM = IMAGENUM;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public Object getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(Object IMAGE) {
        this.IMAGE = IMAGE;
    }

    public Object getSMALLIMAGE() {
        return SMALLIMAGE;
    }

    public void setSMALLIMAGE(Object SMALLIMAGE) {
        this.SMALLIMAGE = SMALLIMAGE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
