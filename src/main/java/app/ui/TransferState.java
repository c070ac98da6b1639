/*
 * Source-only annotation grouping the int constants 1 and 2, which is discarded at compile time.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransferState {
   int STATE_DONE = 2;
   int STATE_PENDING = 1;
}
