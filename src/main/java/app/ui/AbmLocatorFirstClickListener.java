package app.ui;

import android.content.DialogInterface;

import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment;

/**
 * Stateless; all handling lives in AbmLocatorFragment.dispatch.
 */
public final class AbmLocatorFirstClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Hands the click to the fragment's dialog handler, selected by the key pair
    AbmLocatorFragment.dispatch(new Object[]{dialog, which}, 879772266, -879772265, which);
  }
}
