/*
 * Holds one renewal record (a long date plus four text fields) and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: BILLDATE, then MONEYTEXT, BILLTYPE, OWEMONEYTEXT and RN. This matters because a
 * Parcel is read back strictly in sequence, with no field names.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：我的续费
 */

public class RePayBean implements Parcelable {

    /**日期*/
    private long BILLDATE;
    /**服务金额*/
    private String MONEYTEXT;
    /**服务类型 0缴费 1扣费*/
    private String BILLTYPE;
    /**服务大小 会有正号负号0*/
    private String OWEMONEYTEXT;
    private String RN;

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getMONEYTEXT() {
        return MONEYTEXT;
    }

    public void setMONEYTEXT(String MONEYTEXT) {
        this.MONEYTEXT = MONEYTEXT;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getOWEMONEYTEXT() {
        return OWEMONEYTEXT;
    }

    public void setOWEMONEYTEXT(String OWEMONEYTEXT) {
        this.OWEMONEYTEXT = OWEMONEYTEXT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    /**
     * Returns 0 because the parcel carries only a long and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A new field must be written and read at the same
        // position in both methods, or every later value is read into the wrong field.
        dest.writeLong(this.BILLDATE);
        dest.writeString(this.MONEYTEXT);
        dest.writeString(this.BILLTYPE);
        dest.writeString(this.OWEMONEYTEXT);
        dest.writeString(this.RN);
    }

    public RePayBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a string that was written as null comes back
     * as null.
     */
    protected RePayBean(Parcel in) {
        this.BILLDATE = in.readLong();
        this.MONEYTEXT = in.readString();
        this.BILLTYPE = in.readString();
        this.OWEMONEYTEXT = in.readString();
        this.RN = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RePayBean> CREATOR = new Parcelable.Creator<RePayBean>() {
        @Override
        public RePayBean createFromParcel(Parcel source) {
            return new RePayBean(source);
        }

        @Override
        public RePayBean[] newArray(int size) {
            return new RePayBean[size];
        }
    };

}
