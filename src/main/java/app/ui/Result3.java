/*
 * Anything that can report a Status implements this single getter.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public interface Result3 {
    Status getStatus();
}
