/*
 * Reads a bill payment reply, a "result" list under "billPaymentResults", and exposes only the
 * first result's feedback, success flag and confirmation number. A public constructor builds a
 * one-result response locally with a chosen success value. Results.getResults replaces a null list
 * with an empty one, so the public accessors never get a null list.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.ErrorCode;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class BillPaymentResponse {
    @SerializedName(value = "billPaymentResults")
    private Results results;

    class Results {
        class Result {
            private String confirmationNumber;
            private Feedback feedback;

            private Result() {
            }

            private String getConfirmationNumber() {
                return confirmationNumber;
            }

            private Feedback getFeedback() {
                return feedback;
            }
        }

        @SerializedName(value = "result")
        private ArrayList<Result> results;

        /**
         * Builds one result whose feedback reports the given success, with no confirmation number,
         * error or message.
         */
        Results(boolean success) {
            results = new ArrayList<>();

            Result result = new Result();
            result.feedback = new Feedback();
            result.feedback.successful = success;
            results.add(result);
        }

        Results() {
            results = new ArrayList<>();
        }

        /**
         * Gson can leave the list null when the key is absent. Creating it here lets the isEmpty
         * checks below run without their own null check.
         */
        private ArrayList<Result> getResults() {
            if (results == null) {
                results = new ArrayList<>();
            }
            return results;
        }
    }

    public class Feedback {
        private ErrorCode error;
        private String message;
        /**
         * Defaults to false, so feedback parsed without this key reads as unsuccessful.
         */
        private boolean successful;

        public ErrorCode getError() {
            return error;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccessful() {
            return successful;
        }

    }

    public BillPaymentResponse(boolean success) {
        results = new Results(success);
    }

    public Feedback getFeedback() {
        if (results != null && !results.getResults().isEmpty()) {
            return results.getResults().get(0).getFeedback();
        }
        return null;
    }

    public boolean isSuccessful() {
        // Returns false when results is null or the list is empty; otherwise only the first result
        // decides.
        return results != null && !results.getResults().isEmpty() && results.getResults().get(0).getFeedback().isSuccessful();
    }

    public String getConfirmationNumber() {
        if (results != null && !results.getResults().isEmpty()) {
            return results.getResults().get(0).getConfirmationNumber();
        }
        return null;
    }

}
