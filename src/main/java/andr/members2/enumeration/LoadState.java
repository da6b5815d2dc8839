/*
 * Five load states, from refresh to failure, that callers can switch on.
 */
package andr.members2.enumeration;

public enum LoadState {
    REFRESH,LOADMORE,LOADING,LOADSUCCESS,LOADFAIL
}
