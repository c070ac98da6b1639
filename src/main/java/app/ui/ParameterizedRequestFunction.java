package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.igv;
import app.ui.ContactUsScreen;

/**
 * Adapter that forwards the stored request fields, plus the composer and an int argument, to
 * ContactUsScreen.execute and returns its result as ibY.
 */
public final class ParameterizedRequestFunction implements igK {
    public final String url;
    public final String method;
    public final Integer body;
    public final igv callback;
    public final int timeout;

    public final int retries;

    public ParameterizedRequestFunction(String str, String str2, Integer num, igv function0, int i, int i2) {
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
        return (ibY) ContactUsScreen.execute(new Object[]{this.url, this.method, this.body, this.callback, this.timeout, this.retries, (dsw) composer, ((Integer) obj).intValue()}, 666134215, -666134211, timeout);
    }
}
