/*
 * Holds, in final fields, a call handler, an integer API id and a listener as one registration.
 */
package app.ui;

public final class ClientRegistration {
    public final ApiCallHandler handler;
    public final int id;
    public final ApiClient2 listener;

    public ClientRegistration(ApiCallHandler handler, int apiId, ApiClient2 listener) {
        this.handler = handler;
        id = apiId;
        this.listener = listener;
    }
}
