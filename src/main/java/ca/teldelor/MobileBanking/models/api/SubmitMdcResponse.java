package ca.teldelor.MobileBanking.models.api;

/**
 * Answer of mdc/deposit: the deposit's feedback and its confirmation number.
 */
public class SubmitMdcResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Feedback feedback;
        private String intriaConfirmationNumber;

        public Feedback getFeedback() {
            return feedback;
        }

        public String getIntriaConfirmationNumber() {
            return intriaConfirmationNumber;
        }
    }

    public static class Feedback {
        private boolean successful;

        public boolean isSuccessful() {
            return successful;
        }
    }
}
