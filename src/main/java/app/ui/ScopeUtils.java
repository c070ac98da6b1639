package app.ui;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import com.google.android.gms.common.internal.Preconditions;

/** Utility functions for the Scope class. */
public final class ScopeUtils {

  /** Converts a set of scopes to an array of scope strings. */
  public static String[] toStringArray(Set<Scope> scopes) {
    Scope[] scopeArray;
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
    // The order of the array follows the set's iteration order. An empty set gives an empty array.
    scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNull(scopeArray, "scopes can't be null.");
    String[] scopeStringArray = new String[scopeArray.length];
    for (int i = 0; i < scopeArray.length; i++) {
      scopeStringArray[i] = scopeArray[i].getScopeUri();
    }
    return scopeStringArray;
  }

  private ScopeUtils() {}

}
