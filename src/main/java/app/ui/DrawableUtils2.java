/*
 * Builds a BitmapDrawable from encoded image bytes, decoding through the instrumented
 * BitmapFactory wrapper and using the system Resources.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public final class DrawableUtils2 {
    public DrawableUtils2() {
    }

    // Decodes a drawable from byte array.
    public static final BitmapDrawable decodeDrawable(byte[] bytes) {
        // A null array throws NullPointerException at bytes.length.
        return new BitmapDrawable(Resources.getSystem(), BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length));
    }
}
