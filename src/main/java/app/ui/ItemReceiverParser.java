/*
 * Implements FastParserConverter by passing the parser and reader to the static
 * FastParser.MediaBrowserCompatItemReceiver and returning its result; parse and IO exceptions pass
 * through.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class ItemReceiverParser implements FastParserConverter {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader)
            throws
            FastParser.ParseException,
            IOException
    {
        return FastParser.MediaBrowserCompatItemReceiver(fastParser, bufferedReader);
    }
}
