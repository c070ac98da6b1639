/*
 * Adapts FastParserConverter to FastParser by passing the parser and reader to the static
 * two-argument FastParser.write and returning its result unchanged.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class DefaultParser implements FastParserConverter {
    @Override
    public final Object parse(
            FastParser fastParser,
            BufferedReader bufferedReader
    ) throws FastParser.ParseException, IOException {
        return FastParser.write(fastParser, bufferedReader);
    }
}
