package app.ui;

import com.google.android.gms.common.internal.Preconditions;

final class FloatFlag extends Flag {
    FloatFlag(String s, Float f) {
        super(s, f);
    }

    @Override
    protected final Object readValue(String s) {
        // There is no value source; the null check fails before any value is returned.
        Preconditions.checkNotNull((Object) null);
        Float value = (Float) this.value;
        // throw null itself raises NullPointerException, so this method never returns normally.
        throw null;
    }
}
