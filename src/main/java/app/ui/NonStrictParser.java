/*
 * Implements FastParserConverter with the three-argument FastParser.write, passing false as the
 * last argument, where DefaultParser uses the two-argument form.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class NonStrictParser implements FastParserConverter {

    @Override
    public final Object parse(
            FastParser fastParser,
            BufferedReader bufferedReader
    ) throws FastParser.ParseException, IOException {
        Object object = FastParser.write(fastParser, bufferedReader, false);
        return object;
    }
}
