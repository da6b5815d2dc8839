/*
 * Contract for adapters whose data is appended in batches and cleared.
 */
package andr.members2.ui.adapter.newadapter;

import java.util.List;

public interface AdapterInterface {
    public <T> void addData(List<T> data);

    public void clean();
}
