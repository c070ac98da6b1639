package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Passes the parser and reader straight to FastParser's static parse helper.
 */
public final class SearchResultParser implements FastParserConverter {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.MediaDescriptionCompat(fastParser, bufferedReader);
    }
}
