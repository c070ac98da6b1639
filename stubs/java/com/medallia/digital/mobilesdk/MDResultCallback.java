package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia Digital SDK, which no registry serves:
 * the outcome of init() and showForm().
 */
public interface MDResultCallback {

    void onSuccess();

    void onError(MDExternalError error);
}
