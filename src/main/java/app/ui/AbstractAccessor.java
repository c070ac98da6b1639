/*
 * Passes its Context straight to ContextBase and overrides getVersion to always return -1.
 */
package app.ui;

import android.content.Context;

public abstract class AbstractAccessor extends ContextBase {
    public AbstractAccessor(Context ctx) {
        super(ctx);
    }

    @Override
    public int getVersion() {
        return -1;
    }
}
