/*
 * Holds the three values for one email request: the payload, its EmailType and a request key. All
 * three are set together through the constructor and can be replaced afterward through the
 * setters.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.helpers.EmailType;

public class EmailRequest {

	private EmailPayload emailPayload;
	private EmailType emailType;
	/**
	 * The constructor stores this key as given, with no null or format check.
	 */
	private String requestKey;

	public EmailRequest(EmailPayload emailPayload, EmailType emailType, String requestKey) {
		this.emailPayload = emailPayload;
		this.emailType = emailType;
		this.requestKey = requestKey;
	}

	public EmailPayload getEmailPayload() {
		return emailPayload;
	}

	public void setEmailPayload(EmailPayload emailPayload) {
		this.emailPayload = emailPayload;
	}

	public EmailType getEmailType() {
		return emailType;
	}

	public void setEmailType(EmailType emailType) {
		this.emailType = emailType;
	}

	public String getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}
}
