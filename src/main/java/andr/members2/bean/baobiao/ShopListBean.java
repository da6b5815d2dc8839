/*
 * Pairs a goods name with its id as plain strings. Without Serializable or Parcelable, it cannot
 * go into a Bundle as it is.
 */
package andr.members2.bean.baobiao;

public class ShopListBean {
    private String GOODSNAME;

    private String GOODSID;

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }
}
