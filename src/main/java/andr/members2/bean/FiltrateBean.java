package andr.members2.bean;

/**
 * One entry of a filter pop-up: a group title (id "-1") or an option of the group before it.
 * typeId says which filter the option belongs to; single options exclude each other within their
 * group. The setters return the bean so options can be built in one expression.
 */
public class FiltrateBean {
    private String name;
    private String id;
    private int typeId;
    private boolean single;

    public FiltrateBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public FiltrateBean setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public boolean isSingle() {
        return single;
    }

    public FiltrateBean setSingle(boolean single) {
        this.single = single;
        return this;
    }
}
