/*
 * Empty-state screen defined by an icon, toolbar text, a title and a subtitle. newInstance stores
 * these four values in the fragment arguments under the key constants. In onStart the toolbar is
 * set to the text from getToolbarText with a fixed symbol icon and no further argument. The
 * toolbar action does nothing on this screen.
 */
package app.ui;

import android.os.Bundle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.EmptyFragment;

public class EmptyMessageFragment extends EmptyFragment {

    private static final String EMPTY_ICON_KEY = "EMPTY_ICON_KEY";
    private static final String TOOLBAR_TEXT_KEY = "TOOLBAR_TEXT_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String SUBTITLE_KEY = "SUBTITLE_KEY";

    public static EmptyMessageFragment newInstance(int icon, String toolbarText, String title, String subtitle) {
        EmptyMessageFragment frag = new EmptyMessageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EMPTY_ICON_KEY, icon);
        arguments.putString(TOOLBAR_TEXT_KEY, toolbarText);
        arguments.putString(TITLE_KEY, title);
        arguments.putString(SUBTITLE_KEY, subtitle);
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void onStart() {
        super.onStart();
        mainToolbar.setToolbar(getToolbarText(), R.drawable.ic_teldelor_symbol, null );
    }

    @Override
    public void toolbarAction() {

    }
}
