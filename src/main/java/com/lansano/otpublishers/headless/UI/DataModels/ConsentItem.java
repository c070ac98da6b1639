package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * One entry of a consent list: its id, name and consent.
 */
public final class ConsentItem {

    public final String id;
    public final String name;
    public final ConsentStatus status;

    public ConsentItem(String id, String name, ConsentStatus status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }
}
