/*
 * Describes the input rules for a payee entry: length bounds, an alphanumeric flag, and
 * instruction text read from JSON "instructText". getIsAlphanumeric turns the flag into a boolean.
 */
package ca.teldelor.MobileBanking.models.api;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class PayeeHint implements Serializable {

	private static final long serialVersionUID = 6674157594461151344L;

	/**
	 * Both bounds start at 0 until they are set.
	 */
	private int minLength = 0;
	private int maxLength = 0;
	private String alpha = null;
	@SerializedName("instructText")
	private String instructTextHTML = null;

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public String getAlpha() {
		return alpha;
	}

	public void setAlpha(String alpha) {
		this.alpha = alpha;
	}

	public String getInstructTextHTML() {
		return instructTextHTML;
	}

	public void setInstructTextHTML(String instructTextHTML) {
		this.instructTextHTML = instructTextHTML;
	}

	/**
	 * Only the exact string "Y" yields true; null, "y" or any other value yields false.
	 */
	public boolean getIsAlphanumeric() {
		return "Y".equals(this.alpha);
	}
}
