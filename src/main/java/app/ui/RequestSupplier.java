/*
 * Defers a call to ContactUsScreen.execute until invoked, passing the stored account id, token and
 * context in an array along with two fixed int constants. The last argument is the current time in
 * milliseconds cast to int, keeping only its low 32 bits, and the result is cast to Unit.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.ContactUsScreen;

public final class RequestSupplier implements Function0 {
    public final String accountId;

    public final String token;
    public final Context context;

    public RequestSupplier(String str, String str2, Context context) {
        this.accountId = str;
        this.token = str2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return (Unit) ContactUsScreen.execute(new Object[]{this.accountId, this.token, this.context}, 131087651, -131087646, (int) System.currentTimeMillis());
    }
}
