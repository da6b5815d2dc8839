/*
 * A tab entry for the FlycoTabLayout tab bar that supplies only a title.
 */
package andr.members2.ui_new.report.entry;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of the report date selector.
 */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, which is no resource, so the tab shows its text alone.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
