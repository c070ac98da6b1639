package ca.teldelor.MobileBanking.toolbar;

/**
 * Identify a clicked action in toolbar,
 */
public enum ToolbarActionEnum {
	/**
	 * Declaration order fixes ordinal() values; append new actions after SECOND.
	 */
	NAVIGATION, FIRST, SECOND,
}
