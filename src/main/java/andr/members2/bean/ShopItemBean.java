package andr.members2.bean;

/**
 * An entry of the shop menu (icon, name and a line of introduction), or a name/value line of a
 * printer's specification.
 */
public class ShopItemBean {
    private int img;
    private String name;
    private String introduce;

    public ShopItemBean(String name, String introduce) {
        this.name = name;
        this.introduce = introduce;
    }

    public ShopItemBean(int img, String name, String introduce) {
        this.img = img;
        this.name = name;
        this.introduce = introduce;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }
}
