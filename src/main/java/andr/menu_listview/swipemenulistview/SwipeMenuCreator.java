package andr.menu_listview.swipemenulistview;

/**
 * Fills the menu that a row of a SwipeMenuListView reveals when it is swiped left. Called once for
 * each row view the list creates.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
