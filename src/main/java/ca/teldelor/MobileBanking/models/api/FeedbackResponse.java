package ca.teldelor.MobileBanking.models.api;

import lib.JsonName;

public class FeedbackResponse {

	/**
	 * Mapped from the JSON key "feedback"; the class has no setter.
	 */
	@JsonName("feedback")
	private Result result;

	public Result getResult() {
		return result;
	}

}
