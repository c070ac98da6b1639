package ca.teldelor.MobileBanking.toolbar;

import android.view.View;

import ca.teldelor.MobileBanking.R;

/**
 * Toolbar styles: visibility, title and icons (null hides a menu icon). A style named for a
 * fragment class is that screen's default (see fromFragmentClass).
 */
public enum ToolbarEnum {
	MOBILE_DEPOSIT("ca.teldelor.MobileBanking.fragments.deposits.DepositFragment", R.string.deposits_header, R.drawable.ic_close, null, R.drawable.ic_help),
	MOBILE_DEPOSIT_WITH_BACK(null, R.string.deposits_header, R.drawable.ic_back, null, R.drawable.ic_help),
	FINGERPRINT("ca.teldelor.MobileBanking.fragments.more.FingerprintToggleFragment", R.string.fingerprint_title, R.drawable.ic_close, null, null),
	MULTIFACTOR_AUTHENTICATION("ca.teldelor.MobileBanking.fragments.more.MultiFactorAuthenticationFragment", R.string.mfa_title, R.drawable.ic_close, null, null);

	private final String fragmentClass;
	private final int title;
	private final Integer navigationIcon, firstIcon, secondIcon;

	ToolbarEnum(String fragmentClass, int title, Integer navigationIcon, Integer firstIcon, Integer secondIcon) {
		this.fragmentClass = fragmentClass;
		this.title = title;
		this.navigationIcon = navigationIcon;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
	}

	/** The default style of the fragment class with this canonical name, or null. */
	public static ToolbarEnum fromFragmentClass(String fragmentClass) {
		for (ToolbarEnum style : values()) {
			if (style.fragmentClass != null && style.fragmentClass.equals(fragmentClass)) return style;
		}
		return null;
	}

	public Integer getVisible() { return View.VISIBLE; }

	public int getTitle() { return title; }

	public Integer getNavigationIcon() { return navigationIcon; }

	public Integer getFirstIcon() { return firstIcon; }

	public Integer getSecondIcon() { return secondIcon; }

	public boolean isCloseNavigationStyle() { return navigationIcon != null && navigationIcon == R.drawable.ic_close; }

	public boolean isBackNavigationStyle() { return navigationIcon != null && navigationIcon == R.drawable.ic_back; }
}
