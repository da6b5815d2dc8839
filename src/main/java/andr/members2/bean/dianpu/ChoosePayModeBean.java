/*
 * Payment-mode entry that plays three roles. It is an xUtils table row, since the annotated fields
 * map to columns and ID is the key. It is a multi-type list item whose type depends on whether it
 * has an ID. It is a value compared by ID alone. UI state such as the checked flag, the hide
 * marker and the show-line flag lives in unannotated fields beside the persisted columns.
 */
package andr.members2.bean.dianpu;

import andr.members2.utils.Utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ChoosePayModeBean")
public class ChoosePayModeBean implements Serializable, MultiItemEntity {
    /**
     * These two constants are the only values getItemType returns. List code selects a row layout
     * by matching against them.
     */
    public static final int TOP_TYPE = 1;
    public static final int ITEM_TYPE = 2;
    @Column(name = "AMOUNT")
    private String AMOUNT;
    @Column(isId = true, name = "ID")
    private String ID;
    @Column(name = "NAME")
    private String NAME;
    @Column(name = "COMPANYID")
    private String COMPANYID;
    @Column(name = "ISDEF")
    private String ISDEF;
    @Column(name = "ISSYS")
    private String ISSYS;
    @Column(name = "REMARK")
    private String REMARK;
    @Column(name = "IMG")
    private int IMG;

    private boolean isChecked;
    private String ISHIDE;
    /**
     * Starts as true, so a row shows its line unless a caller turns it off.
     */
    private boolean isShowLine=true;

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    /**
     * This constructor sets only NAME and REMARK and leaves ID unset. The item type then depends
     * on how Utils.getContent treats that unset ID.
     */
    public ChoosePayModeBean(String NAME, String REMARK) {
        this.NAME = NAME;
        this.REMARK = REMARK;
    }

    public ChoosePayModeBean() {
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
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

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }


    public int getIMG() {
        return IMG;
    }

    public void setIMG(int IMG) {
        this.IMG = IMG;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getItemType() {
        // An item whose ID comes back empty from Utils.getContent is treated as a TOP_TYPE header
        // row. Any other item is an ITEM_TYPE row, so a bean with ID "3" returns 2.
        if (TextUtils.isEmpty(Utils.getContent(ID))) {
            return TOP_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    /**
     * Returns the stored String as is, despite the boolean-style name.
     */
    public String isISHIDE() {
        return ISHIDE;
    }

    public void setISHIDE(String ISHIDE) {
        this.ISHIDE = ISHIDE;
    }

    /**
     * Two beans are equal exactly when TextUtils.equals matches their IDs, so NAME, AMOUNT and the
     * flags are ignored. Two beans that both have a null ID also compare equal.
     * Non-ChoosePayModeBean arguments, including null, give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChoosePayModeBean)) {
            return false;
        }
        ChoosePayModeBean bean = (ChoosePayModeBean) obj;
        String id_this = bean.getID();
        if (TextUtils.equals(id_this, ID)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Prints only ID and NAME, so other fields do not appear in logs.
        return "ChoosePayModeBean{" +
                "ID='" + ID + '\'' +
                ", NAME='" + NAME + '\'' +
                '}';
    }
}
