/*
 * One-method strategy for reading a value from a FastParser and reader; five parser classes here
 * implement it.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public interface FastParserConverter {
   Object parse(
      FastParser fastParser,
      BufferedReader bufferedReader
   ) throws FastParser.ParseException, IOException;
}
