package andr.members1;

/**
 * Settings of this build of the app.
 */
public class DaBaoConfig {
    /** The platform a registration comes from. */
    public static String getPlatform() {
        return "android";
    }
}
