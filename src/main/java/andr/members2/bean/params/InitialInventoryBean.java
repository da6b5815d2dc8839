/*
 * Holds one shop's opening stock for a goods, and only qty can change after construction.
 * writeToParcel and the Parcel constructor write and read the three strings in the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package andr.members2.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The opening stock of a new goods in one shop, as typed on the opening-stock screen. Passed
 * between screens as a Parcelable list.
 */
public class InitialInventoryBean implements Parcelable {
    private String shopId;
    private String shopName;
    private String qty;

    public InitialInventoryBean(String shopId, String shopName, String qty) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.qty = qty;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: shopId, shopName, qty. Changing one
     * order without the other swaps the values.
     */
    protected InitialInventoryBean(Parcel in) {
        shopId = in.readString();
        shopName = in.readString();
        qty = in.readString();
    }

    /**
     * Parcelable requires this field, and Android looks it up by this name to rebuild the list
     * from a Parcel.
     */
    public static final Creator<InitialInventoryBean> CREATOR = new Creator<InitialInventoryBean>() {
        @Override
        public InitialInventoryBean createFromParcel(Parcel in) {
            return new InitialInventoryBean(in);
        }

        @Override
        public InitialInventoryBean[] newArray(int size) {
            return new InitialInventoryBean[size];
        }
    };

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getQty() {
        return qty;
    }

    /**
     * This is the only setter: qty is edited on the screen while the shop id and name stay fixed.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(qty);
    }
}
