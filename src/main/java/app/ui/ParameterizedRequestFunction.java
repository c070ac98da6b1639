package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.ContactUsScreen;

/**
 * Adapter that forwards the stored request fields, plus the composer and an int argument, to
 * ContactUsScreen.execute and returns its result as Unit.
 */
public final class ParameterizedRequestFunction implements Function2 {
    public final String url;
    public final String method;
    public final Integer body;
    public final Function0 callback;
    public final int timeout;

    public final int retries;

    public ParameterizedRequestFunction(String str, String str2, Integer num, Function0 function0, int i, int i2) {
        this.url = str;
        this.method = str2;
        this.body = num;
        this.callback = function0;
        this.timeout = i;
        this.retries = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // obj must be a non-null Integer; anything else fails on the cast or the unboxing before
        // execute runs.
        return (Unit) ContactUsScreen.execute(new Object[]{this.url, this.method, this.body, this.callback, this.timeout, this.retries, (Composer) composer, ((Integer) obj).intValue()}, 666134215, -666134211, timeout);
    }
}
