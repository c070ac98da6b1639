package app.ui;

import com.google.android.gms.common.internal.Preconditions;

final class LongFlag extends Flag {
    LongFlag(String s, Long l) {
        super(s, l);
    }

    @Override
    protected final Object readValue(String s) {
        // There is no value source; the null check fails before any value is returned.
        Preconditions.checkNotNull((Object) null);
        Long value = (Long) this.value;
        // throw null raises NullPointerException, so this never returns normally.
        throw null;
    }
}
