/*
 * Contract for work that takes an Android Context plus a Callback4 of Void.
 */
package app.ui;

import android.content.Context;

public interface AsyncContextTask {
    void execute(Context context, Callback4<Void> callback4);
}
