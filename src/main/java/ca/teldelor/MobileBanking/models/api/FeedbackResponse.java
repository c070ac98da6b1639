/*
 * Maps a JSON "feedback" object onto a Result, which getResult returns.
 */
package ca.teldelor.MobileBanking.models.api;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

	@SerializedName("feedback")
	private Result result;

	public Result getResult() {
		return result;
	}

}
