/*
 * Adapts FastParser.read to FastParserConverter: parse passes the parser and reader straight
 * through, and parse or I/O errors propagate unchanged.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserObjectReader implements FastParserConverter {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.read(fastParser, bufferedReader);
    }
}
