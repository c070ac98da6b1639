/*
 * Stateless options type implementing Api.ApiOptions.NoOptions, with no fields and an empty public
 * constructor.
 */
package app.ui;

public final class NullOptions implements Api.ApiOptions.NoOptions {

    public final int hashCode() {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }

    public NullOptions() {
    }

}
