/*
 * A trade a shop can pick: a server id and name, plus checked and position kept for a selection
 * list. checked starts false and position starts at 0.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

/**
 * A trade (line of business) a shop can choose.
 */
public class HyBean implements Serializable {
    private String ID;
    private String NAME;
    /**
     * The selection state is kept on the item itself, so a list adapter can read it row by row.
     */
    private boolean checked;
    /**
     * The index is set by the caller and is not kept in step with any list here.
     */
    private int position;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
