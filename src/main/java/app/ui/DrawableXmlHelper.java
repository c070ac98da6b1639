/*
 * Static pass-throughs to Drawable and TypedArray methods for inflating drawables from XML with a
 * theme, grouped in a nested holder that, like its outer class, has only a private constructor.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableXmlHelper {
    private DrawableXmlHelper() {
    }

    public static class Inflater {
        private Inflater() {
        }

        public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }

        /**
         * Returns the bitmask of configuration changes that can alter the typed array's values.
         */
        public static int getConfigChanges(TypedArray typedArray) {
            return typedArray.getChangingConfigurations();
        }

        /**
         * Drawable picks and inflates the drawable type for the parser's current element.
         */
        public static Drawable createFromXml(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
            return Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
        }
    }
}
