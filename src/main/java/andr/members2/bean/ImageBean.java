package andr.members2.bean;

import java.io.Serializable;

/**
 * An advertising picture of the home page; name is the file name under the picture address.
 */
public class ImageBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
