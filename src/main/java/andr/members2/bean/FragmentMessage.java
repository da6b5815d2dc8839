/*
 * Message that pairs a string marker with a request-success flag; the two-argument constructor
 * sets both, and the empty one leaves them null and false for the setters to fill.
 */
package andr.members2.bean;

public class FragmentMessage {


    private String MARK;

    private boolean isRequestSuccess;

    public FragmentMessage() {
    }

    public FragmentMessage(String MARK, boolean isRequestSuccess) {
        this.MARK = MARK;
        this.isRequestSuccess = isRequestSuccess;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }
}
