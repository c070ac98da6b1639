package com.lansano.otpublishers.headless.UI.adapter;

import org.json.JSONException;

/**
 * Reloads the purpose list from the stored consent.
 */
public interface PurposeListListener {

    void refreshList() throws JSONException;
}
