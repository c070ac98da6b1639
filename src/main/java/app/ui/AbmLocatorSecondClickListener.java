package app.ui;

import android.content.DialogInterface;

import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment;

/**
 * Stateless; uses a different key pair than the first listener.
 */
public final class AbmLocatorSecondClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Hands the click to the fragment's dialog handler, selected by the key pair
    AbmLocatorFragment.dispatch(new Object[]{dialog, which}, -831998004, 831998007, which);
  }
}
