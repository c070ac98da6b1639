/*
 * Holds a set that must be non-null behind a read-only view; later changes to the original set
 * still show through the view.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import com.google.android.gms.common.internal.Preconditions;

public final class ImmutableScopes {
    public final Set scopes;

    public ImmutableScopes(final Set set) {
        super();
        Preconditions.checkNotNull(set);
        this.scopes = Collections.unmodifiableSet(set);
    }
}
