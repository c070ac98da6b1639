/*
 * Reports success with a value of any type; failure handling is optional.
 */
package app.ui;

@Deprecated
public interface LegacyResultCallback {
    default void onFailure(DisplayableError displayableError) {
    }

    <I> void onSuccess(I i);
}
