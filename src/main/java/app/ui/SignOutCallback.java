/*
 * On a service response, posts a SignOutRunnable to the record's manager handler rather than
 * acting on the responding thread.
 */
package app.ui;

final class SignOutCallback implements ServiceClient.ServiceResponse {
    final ApiClientRecord record;

    @Override
    public final void onResponse() {
        ApiClientManager.getHandler(record.handler).post(new SignOutRunnable(this));
    }

    SignOutCallback(ApiClientRecord record) {
        this.record = record;
    }
}
