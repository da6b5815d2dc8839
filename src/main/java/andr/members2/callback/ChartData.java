/*
 * Exposes a float value paired with a String name through two getters.
 */
package andr.members2.callback;

public interface ChartData {
    float getValue();
    String getName();
}
