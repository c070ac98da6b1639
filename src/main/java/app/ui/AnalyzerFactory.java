/*
 * Maps an integer type code to a new analyzer, every case returned as a MiSnapAnalyzer. Only the
 * MiSnap and NoAnalyzer cases receive the width and height. Any unrecognised code falls through to
 * the same NoAnalyzer as TYPE_NONE.
 */
package app.ui;

import android.content.Context;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;

import org.json.JSONObject;

public class AnalyzerFactory {
    public final static int TYPE_NONE = 0;
    public final static int TYPE_MISNAP = 1;
    public final static int TYPE_HELP = 99;
    public final static int TYPE_REPLAY = 98;

    public static MiSnapAnalyzer create(int type, Context context, int width, int height, JSONObject params) {
        switch (type) {
            case TYPE_MISNAP:
                return new MiSnapAnalyzer(context, params, width, height, true);
            case TYPE_HELP:
                return new HelpAnalyzer(context, params);
            case TYPE_REPLAY:
                return new ReplayAnalyzer(context, params);
            case TYPE_NONE:
            default:
                return new NoAnalyzer(context, params, width, height, true);
        }
    }
}
