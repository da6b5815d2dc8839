/*
 * Holds one FAQ entry as a bean with plain getters and setters, and makes it Parcelable so it can
 * be passed through Intents or Bundles. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with matching types, because Parcel reads values back by position.
 * Any new field must be added at the same place in both.
 */
package andr.members2.ui_new.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能: 关于我们常见问题列表的bean
 */

public class FAQListBean implements Parcelable {

    /**
     * ORDERNO : 0
     * QUESTION : i am “喜”
     * ISCANCEL : true
     * ANSWER :
     * WRITETIME : 1483582564000
     * RN : 121
     * ID : PLceO6QLlcs8
     */

    private String ORDERNO;
    private String QUESTION;
    private boolean ISCANCEL;
    private String ANSWER;
    private long WRITETIME;
    private String RN;
    private String ID;


    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    /**
     * A no-argument constructor is declared explicitly because declaring the Parcel constructor
     * removes the default one.
     */
    public FAQListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ORDERNO);
        dest.writeString(this.QUESTION);
        // The flag is written as a single byte, 1 or 0. On reading, any nonzero byte counts as
        // true.
        dest.writeByte(this.ISCANCEL ? (byte) 1 : (byte) 0);
        dest.writeString(this.ANSWER);
        dest.writeLong(this.WRITETIME);
        dest.writeString(this.RN);
        dest.writeString(this.ID);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A string written as null comes back as
     * null.
     */
    protected FAQListBean(Parcel in) {
        this.ORDERNO = in.readString();
        this.QUESTION = in.readString();
        this.ISCANCEL = in.readByte() != 0;
        this.ANSWER = in.readString();
        this.WRITETIME = in.readLong();
        this.RN = in.readString();
        this.ID = in.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * The Parcelable machinery looks up this static CREATOR field to rebuild instances. newArray
     * sizes arrays for typed array reads.
     */
    public static final Creator<FAQListBean> CREATOR = new Creator<FAQListBean>() {
        @Override
        public FAQListBean createFromParcel(Parcel source) {
            return new FAQListBean(source);
        }

        @Override
        public FAQListBean[] newArray(int size) {
            return new FAQListBean[size];
        }
    };
}
