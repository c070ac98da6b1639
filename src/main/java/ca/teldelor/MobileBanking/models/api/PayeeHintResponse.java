/*
 * Maps the JSON "billerHintWSResult" object onto a public PayeeHint field, which callers read
 * directly.
 */
package ca.teldelor.MobileBanking.models.api;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class PayeeHintResponse implements Serializable {

	private static final long serialVersionUID = 8866113659485591250L;

	@SerializedName("billerHintWSResult")
	public PayeeHint payeeHint;

}
