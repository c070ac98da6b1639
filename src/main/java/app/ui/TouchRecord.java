/*
 * Holds one touch event plus two codes. The constructor stores what in type and type in flag.
 */
package app.ui;

import android.view.MotionEvent;

final class TouchRecord {

    final MotionEvent event;

    final int flag;

    final int type;


    TouchRecord(MotionEvent event, int what, int type) {
        this.event = event;
        this.flag = type;
        this.type = what;
    }
}
