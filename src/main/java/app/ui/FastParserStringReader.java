/*
 * Adapts FastParser.RemoteActionCompatParcelizer to FastParserConverter: parse forwards the parser
 * and reader to it and returns its result, letting parse and I/O errors propagate.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserStringReader implements FastParserConverter {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.RemoteActionCompatParcelizer(fastParser, bufferedReader);
    }
}
