/*
 * Holds a single pay type ID, which the pay-mode repository serializes in a list to send a new
 * display order.
 */
package andr.members2.ui_new.setting.bean;

public class SettingRequestPayModeBean {

    private String PayTypeId;

    public SettingRequestPayModeBean(String PayTypeId) {
        this.PayTypeId = PayTypeId;
    }

    public String getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        PayTypeId = payTypeId;
    }
}
