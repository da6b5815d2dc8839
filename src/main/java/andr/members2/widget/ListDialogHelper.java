package andr.members2.widget;

/**
 * An item ListDialog can show: getData is the text of its row.
 */
public interface ListDialogHelper {
    String getData();
}
