package andr.members2.bean;

/**
 * One entry of a selection pop-up: an icon resource and a label.
 */
public class PopBean {
    private int image;
    private String name;

    public PopBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
