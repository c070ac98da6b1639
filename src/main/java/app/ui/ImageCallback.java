/*
 * Lets a caller choose between retrying an image or using it.
 */
package app.ui;

public interface ImageCallback {
    void retryImage();

    void useImage();
}
