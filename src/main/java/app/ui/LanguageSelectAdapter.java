/*
 * Fills the choice list with the english and francais strings, at positions 0 and 1.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;

public class LanguageSelectAdapter extends StringSelectAdapter {

    public LanguageSelectAdapter(Context context) {
        super(context);

        add(context.getString(R.string.english));
        add(context.getString(R.string.francais));
    }
}
