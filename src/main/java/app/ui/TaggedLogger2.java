/*
 * Logger bound to one tag. Every message gets a prefix built from the bracketed, comma-joined
 * parts given at construction, and arguments are formatted with String.format under Locale.US. The
 * constructor fixes the lowest log level that is enabled for the tag, and debug and verbose write
 * only when their level reaches it. The warn, info, error and wtf methods log without checking.
 */
package app.ui;

import com.google.android.gms.common.internal.GmsLogger;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Locale;

public class TaggedLogger2
{
    private final String prefix;
    private final String tag;
    private final GmsLogger logger;
    private final int logLevel;

    public TaggedLogger2(final String tag, final String... parts) {
        super();
        final int length = parts.length;
        String prefix;
        // With no parts the prefix is empty; parts "a" and "b" give the prefix "[a,b] ".
        if (length == 0) {
            prefix = "";
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; ++i) {
                final String part = parts[i];
                // A length above 1 means text already follows the '[', so a comma is needed. If
                // the first part is empty, the length stays at 1 and the next part gets no comma
                // before it.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.prefix = prefix;
        this.tag = tag;
        this.logger = new GmsLogger(tag);
        // Lowest level (VERBOSE..ASSERT) that is loggable for this tag
        int logLevel;
        // Starts at 2, VERBOSE, and stops at the first level that isLoggable accepts. If no level
        // from 2 to 7 is accepted, the loop ends at 8, and isLoggable then returns false for every
        // standard level.
        for (logLevel = 2; logLevel <= 7 && !Log.isLoggable(this.tag, logLevel); ++logLevel) {}
        this.logLevel = logLevel;
    }

    public void wtf(final String format, final Throwable throwable, final Object... args) {
        Log.wtf(this.tag, this.formatMessage(format, args), throwable);
    }

    public void debug(final String format, final Object... args) {
        if (this.isLoggable(3)) {
            LogInstrumentation.d(this.tag, this.formatMessage(format, args));
        }
    }

    public void warn(final String format, final Object... args) {
        LogInstrumentation.w(this.tag, this.formatMessage(format, args));
    }

    public void verbose(final String format, final Throwable throwable, final Object... args) {
        if (this.isLoggable(2)) {
            LogInstrumentation.v(this.tag, this.formatMessage(format, args), throwable);
        }
    }

    public void error(final String format, final Throwable throwable, final Object... args) {
        LogInstrumentation.e(this.tag, this.formatMessage(format, args), throwable);
    }

    public void info(final String format, final Object... args) {
        LogInstrumentation.i(this.tag, this.formatMessage(format, args));
    }

    public void error(final String format, final Object... args) {
        LogInstrumentation.e(this.tag, this.formatMessage(format, args));
    }

    public void wtf(final Throwable throwable) {
        Log.wtf(this.tag, throwable);
    }

    public void verbose(final String format, final Object... args) {
        if (this.isLoggable(2)) {
            LogInstrumentation.v(this.tag, this.formatMessage(format, args));
        }
    }

    public boolean isLoggable(final int level) {
        // Compares against the level cached at construction, so later changes to the tag's log
        // setting are not seen by this instance.
        return this.logLevel <= level;
    }

    public String getTag() {
        return this.tag;
    }

    protected String formatMessage(final String format, final Object... args) {
        // Without arguments the format is used as written, so a '%' in it is never parsed; with
        // arguments, Locale.US keeps number formatting the same on every device locale.
        final String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return this.prefix.concat(message);
    }
}
