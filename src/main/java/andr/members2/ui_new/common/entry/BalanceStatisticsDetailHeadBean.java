package andr.members2.ui_new.common.entry;

/**
 * A head tile of the balance statistics detail: one kind of money (turnover, recharge, ...), its
 * amount and whether it is the selected tile.
 */
public class BalanceStatisticsDetailHeadBean {
    private int id;
    private String name;
    private String price;
    private boolean selected;

    public BalanceStatisticsDetailHeadBean(int id, String name, String price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
