package andr.members;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
