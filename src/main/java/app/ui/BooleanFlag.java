package app.ui;

import com.google.android.gms.common.internal.Preconditions;

final class BooleanFlag extends Flag {
    BooleanFlag(String s, Boolean b) {
        super(s, b);
    }

    @Override
    protected final Object readValue(String s) {
        // There is no value source; the null check fails before any value is returned.
        Preconditions.checkNotNull((Object) null);
        Boolean value = (Boolean) this.value;
        // throw null itself raises NullPointerException, so this method never returns normally.
        throw null;
    }
}
