/*
 * Holds the toolbar's close and navigation images, which HelpToolbar_ViewBinding assigns from the
 * ids named in these annotations.
 */
package ca.teldelor.MobileBanking.toolbar;

import android.widget.ImageView;

import butterknife.BindView;

import ca.teldelor.MobileBanking.R;

public class HelpToolbar {

	@BindView(R.id.toolbar_close)
	public ImageView toolbarClose;

	@BindView(R.id.toolbar_navigation)
	public ImageView toolbarIcon;
}
