/*
 * Holds three money values, a bill id, three bank text fields and a count, and moves them between
 * Android components through Parcelable. The Parcel constructor and writeToParcel must read and
 * write the same eight fields in the same order, because a Parcel is a positional stream with no
 * field names. CREATOR connects the two when the framework rebuilds an instance.
 */
package andr.members2.bean.generalize;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推广：我的收益  实体
 */

public class GeneralizeMyEarningsBean implements Parcelable {

    public GeneralizeMyEarningsBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, double, string, string, string,
     * double, double, int. Inserting or reordering a field on one side only shifts every later
     * read and yields wrong values.
     */
    protected GeneralizeMyEarningsBean(Parcel in) {
        BankPeople = in.readString();
        BrokerageRMoney = in.readDouble();
        BrokerageBillId = in.readString();
        BankName = in.readString();
        BankCode = in.readString();
        BrokerageMoney = in.readDouble();
        BrokerageAMoney = in.readDouble();
        CashNoteQty = in.readInt();
    }

    /**
     * Parcelable requires a public static field named CREATOR. Without it the framework cannot
     * rebuild the object from a Parcel.
     */
    public static final Creator<GeneralizeMyEarningsBean> CREATOR = new Creator<GeneralizeMyEarningsBean>() {
        @Override
        public GeneralizeMyEarningsBean createFromParcel(Parcel in) {
            return new GeneralizeMyEarningsBean(in);
        }

        @Override
        public GeneralizeMyEarningsBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new GeneralizeMyEarningsBean[size];
        }
    };

    public String getBankPeople() {
        return BankPeople;
    }

    public void setBankPeople(String BankPeople) {
        this.BankPeople = BankPeople;
    }

    public double getBrokerageRMoney() {
        return BrokerageRMoney;
    }

    public void setBrokerageRMoney(double BrokerageRMoney) {
        this.BrokerageRMoney = BrokerageRMoney;
    }

    public String getBrokerageBillId() {
        return BrokerageBillId;
    }

    public void setBrokerageBillId(String BrokerageBillId) {
        this.BrokerageBillId = BrokerageBillId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public double getBrokerageMoney() {
        return BrokerageMoney;
    }

    public void setBrokerageMoney(double BrokerageMoney) {
        this.BrokerageMoney = BrokerageMoney;
    }

    public double getBrokerageAMoney() {
        return BrokerageAMoney;
    }

    public void setBrokerageAMoney(double BrokerageAMoney) {
        this.BrokerageAMoney = BrokerageAMoney;
    }

    public int getCashNoteQty() {
        return CashNoteQty;
    }

    public void setCashNoteQty(int CashNoteQty) {
        this.CashNoteQty = CashNoteQty;
    }

    private String BankPeople;
    private double BrokerageRMoney;
    private String BrokerageBillId;
    private String BankName;
    private String BankCode;
    private double BrokerageMoney;
    private double BrokerageAMoney;
    private int CashNoteQty;

    @Override
    public int describeContents() {
        // 0 means the flattened contents include no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BankPeople);
        dest.writeDouble(BrokerageRMoney);
        dest.writeString(BrokerageBillId);
        dest.writeString(BankName);
        dest.writeString(BankCode);
        dest.writeDouble(BrokerageMoney);
        dest.writeDouble(BrokerageAMoney);
        dest.writeInt(CashNoteQty);
    }
}
