/*
 * Reply of a scan payment held as three strings with plain getters and setters. It is
 * Serializable, so an instance can be put in a Bundle or an Intent.
 */
package andr.members2.bean.paybean;

import java.io.Serializable;

/**
 * Reply of a scan payment: result code, message and the terminal trace number.
 */
public class ScanPayBean implements Serializable {
    /**
     * The result code is text; no meaning is given to its values here.
     */
    private String result_code;
    private String return_msg;
    /**
     * The terminal's trace number is kept as text, so any leading zeros stay.
     */
    private String terminal_trace;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }
}
