package andr.members.utils;

/**
 * The old program's cache of beans kept by the application (MyApplication.mBeanCache); nothing
 * is stored in it.
 */
public class DataCache {
}
