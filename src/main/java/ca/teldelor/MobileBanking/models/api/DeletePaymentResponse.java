/*
 * Parses "deletePaymentResponses" and then "deletePaymentResponse" into one DeletePaymentResult
 * per payment, keyed by referenceId. Each result forwards its error, message and success to a
 * nested Result.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.ErrorCode;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class DeletePaymentResponse implements Serializable {

    @SerializedName(value = "deletePaymentResponses")
    private ResponseWrapper resultsWrapper;

    public static class DeletePaymentResult implements Serializable {

        private String referenceId;
        private Result result;

        /**
         * Starting from a successful Result means an entry parsed without a result object reports
         * success.
         */
        public DeletePaymentResult() {
            result = new Result();
            result.setSuccessful(true);
        }

        public String getReferenceId() {
            return referenceId;
        }

        public ErrorCode getError() {
            return result.getCode();
        }

        public String getMessage() {
            return result.getMessage();
        }

        public boolean isSuccessful() {
            return result.isSuccessful();
        }
    }

    class ResponseWrapper implements Serializable {

        @SerializedName(value = "deletePaymentResponse")
        private ArrayList<DeletePaymentResult> results;

        /**
         * The private constructor, called from the DeletePaymentResponse constructor, starts the
         * list empty, so getResults on a new response returns an empty list.
         */
        private ResponseWrapper() {
            results = new ArrayList<>();
        }

        public ArrayList<DeletePaymentResult> getResults() {
            return results;
        }
    }

    public DeletePaymentResponse() {
        resultsWrapper = new ResponseWrapper();
    }

    public ArrayList<DeletePaymentResult> getResults() {
        return resultsWrapper.results;
    }
}
