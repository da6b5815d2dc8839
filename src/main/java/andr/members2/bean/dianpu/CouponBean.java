/*
 * Holds one coupon record as string and boolean fields and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes all sixteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together. The two booleans travel as single bytes. Equality and hashing
 * look at BILLID alone, so beans that share a BILLID count as the same entry in sets and maps
 * whatever their other fields hold.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {
    /**
     * Android's Parcel machinery looks up this public static field to rebuild instances.
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
    private String BILLID;
    private String MONEY;
    private String REMARK;
    private String BEGINDATE;
    private String ENDDATE;
    private String TEL;
    private String IMGNAME;

    /**
     * Primitive, so it defaults to false and is never null, unlike the string fields around it.
     */
    private boolean ISSTOP;
    private String LIMITMONEY;
    private String DATENAME;
    private String ISVALID;
    private String QTY;
    private String RECEQTY;
    private String USEQTY;

    private boolean ISLITMITVIP;
    private String RN;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public String getISVALID() {
        return ISVALID;
    }

    public void setISVALID(String ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getRECEQTY() {
        return RECEQTY;
    }

    public void setRECEQTY(String RECEQTY) {
        this.RECEQTY = RECEQTY;
    }

    public String getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(String USEQTY) {
        this.USEQTY = USEQTY;
    }

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that the parcel would need to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BILLID);
        dest.writeString(this.MONEY);
        dest.writeString(this.REMARK);
        dest.writeString(this.BEGINDATE);
        dest.writeString(this.ENDDATE);
        dest.writeString(this.TEL);
        dest.writeString(this.IMGNAME);
        // Encodes the boolean as byte 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.ISSTOP ? (byte) 1 : (byte) 0);
        dest.writeString(this.LIMITMONEY);
        dest.writeString(this.DATENAME);
        dest.writeString(this.ISVALID);
        dest.writeString(this.QTY);
        dest.writeString(this.RECEQTY);
        dest.writeString(this.USEQTY);
        dest.writeByte(this.ISLITMITVIP ? (byte) 1 : (byte) 0);
        dest.writeString(this.RN);
    }

    /**
     * Leaves every String null and both booleans false, so callers fill the bean through its
     * setters.
     */
    public CouponBean() {
    }

    /**
     * Must mirror writeToParcel exactly: seven strings, one byte, six strings, one byte, then one
     * string. It is protected so outside code goes through CREATOR.
     */
    protected CouponBean(Parcel in) {
        this.BILLID = in.readString();
        this.MONEY = in.readString();
        this.REMARK = in.readString();
        this.BEGINDATE = in.readString();
        this.ENDDATE = in.readString();
        this.TEL = in.readString();
        this.IMGNAME = in.readString();
        this.ISSTOP = in.readByte() != 0;
        this.LIMITMONEY = in.readString();
        this.DATENAME = in.readString();
        this.ISVALID = in.readString();
        this.QTY = in.readString();
        this.RECEQTY = in.readString();
        this.USEQTY = in.readString();
        this.ISLITMITVIP = in.readByte() != 0;
        this.RN = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        // Only BILLID is compared. For example, two beans with BILLID "A" and different MONEY
        // values are equal.
        CouponBean info = (CouponBean) obj;
        return getBILLID().equals(info.getBILLID());
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal beans share a hash. A null BILLID hashes
        // to 0.
        return BILLID == null ? 0 : BILLID.hashCode();
    }
}
