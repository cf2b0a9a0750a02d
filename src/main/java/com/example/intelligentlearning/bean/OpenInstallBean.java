/*
 * Pair of an invitation code and an office id, both strings that stay null until their setters
 * run.
 */
package com.example.intelligentlearning.bean;

public class OpenInstallBean {
    private String invitationCode;
    private String officeId;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }
}
