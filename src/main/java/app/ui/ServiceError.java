/*
 * A DisplayableError built from a message and an ErrorCode: its display text is a generic string
 * resource filled with the last four characters of the message, while the system value and code
 * come from the ErrorCode.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class ServiceError implements DisplayableError {
    private final String message;
    private final ErrorCode errorCode;
    public static final int DEFAULT_VALUE = 0;

    public ServiceError(final String text, final ErrorCode errorCode) {
        this.errorCode = errorCode;
        this.message = text;
    }

    @Override
    public String getDisplayError(final Context context, final String... vararg) {
        final Resources resources = context.getResources();
        // Neither overload uses the extra arguments; the copy only forwards them to the Resources
        // version.
        return this.getDisplayError(resources, Arrays.copyOf(vararg, vararg.length));
    }

    @Override
    public String getDisplayError(final Resources resources, final String... vararg) {
        // takeLast(4) turns "Request 12345" into "2345"; a message shorter than four characters is
        // used whole.
        final String string = resources.getString(
                R.string.Service_Error_generic_s,
                StringsKt.takeLast(this.message, 4)
        );
        return string;
    }

    @Override
    public String getSystemValue() {
        return this.errorCode.getSystemValue();
    }

    @Override
    public Enum<?> getCode() {
        return this.errorCode.getCode();
    }
}
