package app.ui;

import com.google.android.gms.common.internal.Preconditions;

final class IntegerFlag extends Flag {
    IntegerFlag(String s, Integer i) {
        super(s, i);
    }

    @Override
    protected final Object readValue(String s) {
        // There is no value source; the null check fails before any value is returned.
        Preconditions.checkNotNull((Object) null);
        Integer value = (Integer) this.value;
        // throw null itself raises NullPointerException, so this method never returns normally.
        throw null;
    }
}
