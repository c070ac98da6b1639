package app.ui;

/**
 * Two-method callback that receives a boxed Boolean, and a boxed Boolean with an Integer.
 */
public interface ToggleCallback {
    void onFileValidated(Boolean bool);

    void showUploadOptions(Boolean bool, Integer num);
}
