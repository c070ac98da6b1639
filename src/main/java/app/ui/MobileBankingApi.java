/*
 * Describes the app's HTTP calls as a Retrofit service interface, and Retrofit generates the
 * implementation from the annotations, one request per method. Each method returns an unexecuted
 * Call, so nothing is sent until execute() or enqueue() runs, and one Call runs only once.
 * Relative paths resolve against the base URL the Retrofit instance was built with, while three
 * lookups carry full URLs to outside address and distance services. Bodies marked @Body pass
 * through the configured converter, except raw RequestBody values, which go out as given.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountActivity;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrderDetailsResponse;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.FundsTransfer;
import ca.teldelor.MobileBanking.models.GoogleDistance;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.models.api.AbmLocationResponse;
import ca.teldelor.MobileBanking.models.api.AddPayeeRequest;
import ca.teldelor.MobileBanking.models.api.AddressDetailResponse;
import ca.teldelor.MobileBanking.models.api.AddressResponse;
import ca.teldelor.MobileBanking.models.api.AutoSweep;
import ca.teldelor.MobileBanking.models.api.AutoSweepRequest;
import ca.teldelor.MobileBanking.models.api.BillPaymentResponse;
import ca.teldelor.MobileBanking.models.api.ChequeOrderAccountsResponse;
import ca.teldelor.MobileBanking.models.api.DeleteContactResponse;
import ca.teldelor.MobileBanking.models.api.DeletePaymentResponse;
import ca.teldelor.MobileBanking.models.api.EligibleAccountsResponse;
import ca.teldelor.MobileBanking.models.api.FeedbackResponse;
import ca.teldelor.MobileBanking.models.api.FutureTransactionsResponse;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalWrapper;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeHintResponse;
import ca.teldelor.MobileBanking.models.api.PayeeListResponse;
import ca.teldelor.MobileBanking.models.api.Result;
import ca.teldelor.MobileBanking.models.api.SearchPayeeResponse;
import ca.teldelor.MobileBanking.models.api.SubmitMdcResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MobileBankingApi {
    /**
     * History and details send their request as a POST body, not as parts of the URL.
     */
    @POST("v2/accounts/get-history")
    Call<AccountActivity> getAccountHistory(@Body AccountStatementRequest accountStatementRequest);

    @POST("v2/accounts/get-details")
    Call<AccountSummary> getAccountDetails(@Body AccountID accountID);

    @GET("v2/accounts/")
    Call<AccountsGroup> getAccounts();

    @GET("autosweep/")
    Call<AutoSweep> getAutoSweep();

    @GET("campaign/")
    Call<CampaignResponse> getCampaign();

    /**
     * Coordinates are written into the path as their decimal text: 1.5 and -2.25 with radius 3
     * give abm/latitude/1.5/longitude/-2.25/?radius=3, and a null radius is left out.
     */
    @GET("abm/latitude/{LATITUDE}/longitude/{LONGITUDE}/")
    Call<AbmLocationResponse> getAbmLocations(@Path("LATITUDE") double d, @Path("LONGITUDE") double d2, @Query("radius") String str);

    /**
     * The JSON content type is declared explicitly; ResponseBody returns the raw reply, which the
     * caller must close to free the connection.
     */
    @Headers({"Content-Type: application/json"})
    @POST("campaign/")
    Call<ResponseBody> submitCampaignAction(@Body CampaignActionEvent campaignActionEvent);

    @Headers({"Content-Type: application/json"})
    @PUT("profile/address")
    Call<FeedbackResponse> updateAddress(@Body CustomerDetails.Address address);

    @Headers({"Content-Type: application/json"})
    @PUT("profile/contact")
    Call<FeedbackResponse> updateContact(@Body CustomerDetails.Contact contact);

    @GET("v2/accounts/flinks-auth-token")
    Call<AuthToken> getFlinksAuthToken();

    @POST("v2/accounts/external")
    Call<ResponseBody> addExternalAccount(@Body ExternalAccountRequest externalAccountRequest);

    @POST("chequeorder/retrieve-details")
    Call<ChequeOrderDetailsResponse> getChequeOrderDetails(@Body AccountDisplayState accountDisplayState);

    /**
     * Object leaves the reply untyped, so its runtime shape depends on the configured converter.
     */
    @POST("chequeorder/submit")
    Call<Object> submitChequeOrder(@Body ChequeOrderItem chequeOrderItem);

    @GET("chequeorder/")
    @Headers({"Content-Type: application/json"})
    Call<ChequeOrderAccountsResponse> getChequeOrderAccounts();

    @GET("mdc/accounts")
    Call<EligibleAccountsResponse> getMdcAccounts();

    @POST("mdc/deposit")
    Call<SubmitMdcResponse> submitMdcDeposit(@Body DepositRequest depositRequest);

    @POST("feewaiver/get-info")
    Call<FeeWaiverInfo> getFeeWaiverInfo(@Body AccountID accountID);

    @PUT("v2/accounts/nickname")
    Call<ResponseBody> updateAccountNickname(@Body AccountWithNickname accountWithNickname);

    @GET("bills/eligible/accounts")
    @Headers({"Content-Type: application/json"})
    Call<EligibleAccountsResponse> getBillEligibleAccounts();

    @GET("bills/")
    Call<FutureTransactionsResponse> getFutureBills();

    @POST("bills/payment")
    Call<BillPaymentResponse> submitBillPayment(@Body BillPayment billPayment);

    /**
     * The list of ids goes out as the request body, serialized by the converter.
     */
    @POST("bills/delete")
    Call<DeletePaymentResponse> deleteBills(@Body ArrayList<String> arrayList);

    /**
     * DELETE carries no body; the id travels in the path and is percent-encoded, so a space
     * becomes %20.
     */
    @DELETE("bills/payment/{id}")
    Call<DeletePaymentResponse> deleteBillPayment(@Path("id") String str);

    /**
     * A full URL here overrides the base URL; the fixed query parameters stay, and Key, SearchTerm
     * and LastId are appended, with null values left out.
     */
    @GET("https://ws1.postescanada-canadapost.ca/AddressComplete/Interactive/Find/v2.10/json3ex.ws?Country=CAN&LanguagePreference=en&SearchFor=Everything&OrderBy=UserLocation")
    Call<AddressResponse> findAddress(@Query("Key") String key, @Query("SearchTerm") String searchTerm, @Query("LastId") String lastId);

    /**
     * Sends Key and Id to the same outside address service as findAddress, bypassing the base URL.
     */
    @GET("https://ws1.postescanada-canadapost.ca/AddressComplete/Interactive/RetrieveFormatted/v2.10/json3ex.ws?")
    Call<AddressDetailResponse> retrieveAddress(@Query("Key") String key, @Query("Id") String id);

    /**
     * Goes to the Google distance matrix service with mode=road fixed; origins, destinations,
     * locale and key are added as query parameters.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json?mode=road")
    Call<GoogleDistance> getGoogleDistance(@Query("origins") String origins, @Query("destinations") String destinations, @Query("locale") String locale, @Query("key") String key);

    @POST("autosweep/save")
    Call<AutoSweep> saveAutoSweep(@Body AutoSweepRequest autoSweepRequest);

    @PUT("autosweep/cancel")
    Call<AutoSweep> cancelAutoSweep(@Body AccountID accountID);

    @GET("transfers/")
    @Headers({"Content-Type: application/json"})
    Call<FutureTransactionsResponse> getFutureTransactions();

    @Headers({"Content-Type: application/json"})
    @POST("transfers/delete")
    Call<DeletePaymentResponse> deleteTransfers(@Body ArrayList<String> arrayList);

    @Headers({"Content-Type: application/json"})
    @POST("transfers/")
    Call<ResponseBody> submitFundsTransfer(@Body FundsTransfer fundsTransfer);

    /**
     * The reply is read straight into a list of Account, with no wrapper object.
     */
    @GET("transfers/eligible/accounts")
    @Headers({"Content-Type: application/json"})
    Call<ArrayList<Account>> getTransferEligibleAccounts();

    /**
     * Unlike the other eligible-account calls, this one binds the reply to the nested
     * EligibleAccounts type.
     */
    @GET("etransfers/eligible/accounts")
    @Headers({"Content-Type: application/json"})
    Call<EligibleAccountsResponse.EligibleAccounts> getEtransferEligibleAccounts();

    @GET("v2/etransfers/contacts")
    @Headers({"Content-Type: application/json"})
    Call<List<Recipient>> getEtransferContacts();

    @Headers({"Content-Type: application/json"})
    @POST("v2/etransfers/contacts")
    Call<Result> addEtransferContact(@Body Recipient recipient);

    /**
     * The contact goes in the body while its id fills {CONTACT_ID} in the path.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("v2/etransfers/contacts/{CONTACT_ID}")
    Call<ResponseBody> updateEtransferContact(@Body Recipient recipient,  @Path("CONTACT_ID") String str);

    /**
     * Void discards any reply body, so success is judged by the HTTP status alone.
     */
    @Headers({"Content-Type: application/json"})
    @DELETE("v2/etransfers/contacts/{ID}")
    Call<Void> deleteEtransferContact(@Path("ID") String str);

    @DELETE("transfers/{id}")
    @Headers({"Content-Type: application/json"})
    Call<DeletePaymentResponse> deleteTransfer(@Path("id") String str);

    @POST("v2/authentication-service/users")
    Call<MfaSettings> createUser(@Body UserRegistrationRequest userRegistrationRequest);

    /**
     * activate and disable send the same AuthRequest body and differ only by path.
     */
    @PUT("v2/authentication-service/users/activate")
    Call<MfaSettings> activateUser(@Body AuthRequest authRequest);

    @PUT("v2/authentication-service/users/disable")
    Call<MfaSettings> disableUser(@Body AuthRequest authRequest);

    @GET("v2/authentication-service/users")
    Call<MfaSettings> getUsers();

    /**
     * Returns Void, so the response carries nothing the caller reads.
     */
    @POST("v2/authentication-service/tokens")
    Call<Void> createTokens(@Body AuthRequest authRequest);

    @POST("v2/authentication-service/tokens/validate")
    Call<Object> validateToken(@Body AuthRequest authRequest);

    @GET("mortgage/")
    @Headers({"Content-Type: application/json"})
    Call<MortgageRenewalWrapper> getMortgageRenewal();

    /**
     * Takes a prebuilt RequestBody, so the converter is skipped and the bytes go out as built;
     * emailType picks the path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("email/{emailType}")
    Call<ResponseBody> sendEmail(@Body RequestBody payloadRequest, @Path("emailType") String str);

    /**
     * Deletion is done by POST with a raw body, unlike deletePayee, which uses DELETE with the id
     * in the path.
     */
    @POST("v2/payees/delete")
    Call<ResponseBody> deletePayees(@Body RequestBody payloadRequest);

    @DELETE("v2/payees/{ID}")
    Call<DeleteContactResponse> deletePayee(@Path("ID") String str);

    /**
     * The keyword is a path segment, so it is percent-encoded: a/b is sent as a%2Fb.
     */
    @GET("v2/payees/search/{keyword}")
    Call<SearchPayeeResponse> searchPayees(@Path("keyword") String str);

    /**
     * Both payeeId and lang fill path segments, and neither may be null, since Retrofit rejects
     * null path values.
     */
    @GET("v2/payees/biller/hint/{payeeId}/lang/{lang}")
    Call<PayeeHintResponse> getPayeeHint(@Path("payeeId") String payeeId, @Path("lang") String lang);

    /**
     * The PUT combines the Payee body with associationId and code in the path.
     */
    @PUT("v2/payees/{associationId}/code/{code}")
    Call<Payee> updatePayeeCode(@Body Payee payee, @Path("associationId") String associationId, @Path("code") String code);

    @GET("v2/payees/")
    Call<PayeeListResponse> getPayees();

    /**
     * Adds a payee from an AddPayeeRequest and reads the reply as a Payee.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v2/payees/")
    Call<Payee> addPayee(@Body AddPayeeRequest addPayeeRequest);
}
