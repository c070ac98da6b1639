package app.ui;

import com.google.android.gms.common.internal.Preconditions;

final class StringFlag extends Flag {
    StringFlag(String s, String s2) {
        super(s, s2);
    }

    @Override
    protected final Object readValue(String s) {
        // There is no value source; the null check fails before any value is returned.
        Preconditions.checkNotNull((Object) null);
        String value = (String) this.value;
        // throw null itself raises NullPointerException, so this method never returns normally.
        throw null;
    }
}
