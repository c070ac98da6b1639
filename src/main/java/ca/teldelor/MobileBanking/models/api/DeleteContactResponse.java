/*
 * Parses delete results for payees or contacts, accepting either set of keys through
 * SerializedName alternates. It lists one DeleteContactResult per deleted item, and each result
 * forwards its error, message and success to a nested Result.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.ErrorCode;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class DeleteContactResponse implements Serializable {

    @SerializedName(value = "deletePayeeResults", alternate = "deleteContactResponses")
    private ResponseWrapper resultsWrapper;

    public static class DeleteContactResult implements Serializable {

        @SerializedName(value = "contactId", alternate = "associationId")
        private String associationId;
        private Result result;

        /**
         * The default result is marked successful, so an entry whose JSON carries no result object
         * reports success.
         */
        public DeleteContactResult() {
            result = new Result();
            result.setSuccessful(true);
        }

        public String getAssociationId() {
            return associationId;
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

        @SerializedName(value = "deletePayeeResult", alternate = "deleteContactResponse")
        private ArrayList<DeleteContactResult> results;

        private ResponseWrapper() {
            results = new ArrayList<>();
        }

        public ArrayList<DeleteContactResult> getResults() {
            return results;
        }
    }

    public DeleteContactResponse() {
        resultsWrapper = new ResponseWrapper();
    }

    /**
     * Returns the wrapper's list as held, so callers can add to it or clear it; a newly
     * constructed response starts with an empty list.
     */
    public ArrayList<DeleteContactResult> getResults() {
        return resultsWrapper.results;
    }
}
