/*
 * Data holder for agreement and privacy texts, filled by Gson through its fields.
 */
package com.sk.weichat.bean;

public class Agreement {
    private String agreement;
    private String privacy;

    public String getAgreement() {
        return agreement;
    }

    public String getPrivacy() {
        return privacy;
    }
}
