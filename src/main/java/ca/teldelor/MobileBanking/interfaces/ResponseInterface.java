package ca.teldelor.MobileBanking.interfaces;

import java.io.Serializable;

import app.ui.DisplayableError;

/**
 * Listener interface to handle both a successful or unsuccessful request response.
 */
public interface ResponseInterface<T>  extends Serializable
{
    void onSuccess(T response);

    /**
     * Receives an error meant for display when the request does not succeed.
     */
    void onFailure(DisplayableError error);
}
