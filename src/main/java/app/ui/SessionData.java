/*
 * Exposes a session's identifier, user identifier, token and extra attributes.
 */
package app.ui;

import java.util.Map;

public interface SessionData {

    String getSessionId();


    String getUserId();

    String getToken();

    Map<String, Object> getAttributes();
}
