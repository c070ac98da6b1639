/*
 * Static view helpers. They show or hide the soft keyboard, mark a view as the focused field,
 * read, replace and tint a TextView's compound drawables by side, tint an ImageView background,
 * turn HTML into styled text and format colors as hex strings. DrawableOrientation maps each side
 * to its slot in the four-element drawable arrays. START and END are read from the relative array
 * and the other sides from the absolute one.
 */
package ca.teldelor.MobileBanking.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

public class CustomViewUtils {

    /**
     * LEFT and START share slot 0, and RIGHT and END share slot 2. Whether an index selects from
     * the relative or the absolute array depends on whether the side is relative.
     */
    public enum DrawableOrientation {
        LEFT(0),
        START(0),
        TOP(1),
        RIGHT(2),
        END(2),
        BOTTOM(3);

        private int index;

        DrawableOrientation(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private static final int HEX_COLOR_LENGTH = 6;

    public static void toggleKeyboard(Context context, View view, boolean show) {
        if (context == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (show) {
                // With a view this shows the keyboard for it. Without one it falls back to a
                // toggle. The hide branch needs view, and it must not be null.
                if (view != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Same as toggleKeyboard: show picks showing or hiding; it does not flip the current state.
     */
    public static void setKeyboardVisible(Context context, View view, boolean show) {
        toggleKeyboard(context, view, show);
    }

    /** Marks the view as the focused field (its activated state), or clears the mark. */
    public static void setFocusHighlight(Context context, View view, boolean hasFocus) {
        if (view != null) view.setActivated(hasFocus);
    }

    /**
     * START and END read the layout-direction-aware array and the other sides read the absolute
     * array. An out-of-range index yields null instead of throwing.
     */
    public static Drawable getCompoundDrawable(TextView textView, DrawableOrientation orientation) {
        try {
            return (orientation != DrawableOrientation.START && orientation != DrawableOrientation.END) ?
                    textView.getCompoundDrawables()[orientation.getIndex()] : textView.getCompoundDrawablesRelative()[orientation.getIndex()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Each case replaces all four drawables, so drawables already on the other sides are cleared.
     * The new drawable is sized to its intrinsic bounds.
     */
    public static void setCompoundDrawable(TextView textView, Drawable drawable, DrawableOrientation orientation) {
        switch (orientation) {
            case START: textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null); break;
            case LEFT: textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); break;
            case TOP: textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null); break;
            case END: textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null); break;
            case RIGHT: textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null); break;
            case BOTTOM: textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable); break;
            default: // NOOP
        }
    }

    /**
     * Tints the looked-up drawable object in place with the color resource tintColorId, resolved
     * through the view's context, then passes the view's current four drawables back to it. A
     * missing drawable or context skips only the tint.
     */
    public static void tintCompoundDrawable(TextView textView, DrawableOrientation orientation, int tintColorId) {
        Drawable drawable = getCompoundDrawable(textView, orientation);
        if (drawable != null && textView.getContext() != null) {
            int tintColor = ContextCompat.getColor(textView.getContext(), tintColorId);
            DrawableCompat.setTint(drawable, tintColor);
        }
        // The drawable is set back even if it was not tinted. Drawables on the other sides are kept.
        boolean relative = orientation == DrawableOrientation.START || orientation == DrawableOrientation.END;
        Drawable[] drawables = relative ? textView.getCompoundDrawablesRelative() : textView.getCompoundDrawables();
        if (relative) {
            // The non-intrinsic setters keep whatever bounds the drawables already have.
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Tints the background in place when there is one and sets it back on the view. A null view or
     * context does nothing.
     */
    public static void tintBackground(ImageView velView, int tintColorId) {
        if (velView == null || velView.getContext() == null) return;

        Drawable background = velView.getBackground();

        if (background != null) {
            int tintColor = ContextCompat.getColor(velView.getContext(), tintColorId);
            DrawableCompat.setTint(background, tintColor);
        }
        velView.setBackground(background);
    }

    /**
     * Null input becomes an empty string. Compact mode separates block elements with single line
     * breaks.
     */
    public static Spanned htmlToSpanned(String htmlText) {
        return HtmlCompat.fromHtml(htmlText == null ? "" : htmlText, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Keeps only the last six hex digits, which drops the alpha byte: 0xFF336699 gives "ff336699"
     * and then "336699". Shorter values are not padded, so 0xFFF gives "fff".
     */
    public static String toHexColor(int colorValue) {
        String hexColor = Integer.toHexString(colorValue);
        return hexColor.length() > HEX_COLOR_LENGTH ? hexColor.substring(hexColor.length() - HEX_COLOR_LENGTH) : hexColor;
    }

    /**
     * Resolves the color resource through the context, then formats it as toHexColor does.
     */
    public static String getColorHex(Context context, int colorId) {
        return toHexColor(context.getColor(colorId));
    }

}
