/*
 * Four counts for the service page header, all stored as strings and read through accessors. None
 * of them is summed, compared or checked here.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * Counts at the top of the service page: members expiring, booked, with birthdays and new.
 */
public class HeadBean implements Serializable {
    /**
     * Each count arrives as text. A reader must parse it before any arithmetic, and null means the
     * count was never set.
     */
    private String InvallVip;
    private String ServiceVip;
    private String BirthVip;
    private String AddVip;

    public String getInvallVip() {
        return InvallVip;
    }

    public void setInvallVip(String InvallVip) {
        this.InvallVip = InvallVip;
    }

    public String getServiceVip() {
        return ServiceVip;
    }

    public void setServiceVip(String ServiceVip) {
        this.ServiceVip = ServiceVip;
    }

    public String getBirthVip() {
        return BirthVip;
    }

    public void setBirthVip(String BirthVip) {
        this.BirthVip = BirthVip;
    }

    public String getAddVip() {
        return AddVip;
    }

    public void setAddVip(String AddVip) {
        this.AddVip = AddVip;
    }
}
