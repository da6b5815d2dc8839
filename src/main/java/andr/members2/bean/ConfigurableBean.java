/*
 * Holds a receipt line and flattens it into a Parcel. writeToParcel writes name, value and
 * checked, and CREATOR rebuilds the bean through the Parcel constructor, which reads them back in
 * that order. Only value and checked can change after construction.
 */
package andr.members2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a receipt being configured or printed: its label, the value printed after it and
 * whether it is printed. Handed to the print screen as a Parcelable list.
 */
public class ConfigurableBean implements Parcelable {
    private String name;
    private String value;
    private boolean checked;

    public ConfigurableBean(String name, String value, boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    /**
     * Reads must follow the write order in writeToParcel; a new field has to go in at the same
     * place in both.
     */
    protected ConfigurableBean(Parcel in) {
        name = in.readString();
        value = in.readString();
        // The flag travels as one byte, 1 or 0, and any non-zero byte reads as true.
        checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild beans, for example from a Parcelable
     * list extra.
     */
    public static final Creator<ConfigurableBean> CREATOR = new Creator<ConfigurableBean>() {
        @Override
        public ConfigurableBean createFromParcel(Parcel in) {
            return new ConfigurableBean(in);
        }

        @Override
        public ConfigurableBean[] newArray(int size) {
            return new ConfigurableBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
