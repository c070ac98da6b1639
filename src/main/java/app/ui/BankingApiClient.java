/*
 * Wraps the Retrofit MobileBankingApi so that the network methods build a request body from domain
 * objects, enqueue it asynchronously, and report the outcome through a listener, a callback or
 * LiveData. Most handlers follow one pattern: a usable body goes to the success path, a missing
 * body or error status becomes a DisplayableError via ErrorResolver, and a transport failure
 * becomes ErrorCode.GENERAL_ERROR or an error resolved from the throwable. The shared state is the
 * static instance, built lazily from BankingApplication.sessionStore unless setInstance replaced
 * it, together with the injected api and Gson mapper. Some flows chain requests: saveAutoSweep can
 * cancel before saving, and tryAbmLocations walks an account array one request at a time. The two
 * address lookups first run decodeString to build their first request argument.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountActivity;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder;
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrderDetailsResponse;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.interfaces.DataListListener;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.Address;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.FundsTransfer;
import ca.teldelor.MobileBanking.models.GoogleDistance;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.models.Transaction;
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
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.models.api.FeedbackResponse;
import ca.teldelor.MobileBanking.models.api.FutureTransactionsResponse;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalWrapper;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;
import ca.teldelor.MobileBanking.models.api.PayeeHintResponse;
import ca.teldelor.MobileBanking.models.api.PayeeListResponse;
import ca.teldelor.MobileBanking.models.api.Result;
import ca.teldelor.MobileBanking.models.api.SearchPayeeResponse;
import ca.teldelor.MobileBanking.models.api.SubmitMdcResponse;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import javax.inject.Singleton;
import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import core.ReflectionCache;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central access point for the banking API calls.
 * Maps domain inputs to API payloads and translates backend outcomes into callbacks and models.
 */
@Singleton
public class BankingApiClient {
    public static final String CHARSET_UTF_8 = "UTF-8";
    public static final String LOCALHOST_URL = "http://localhost:54321";
    // lookup data used by decodeString and decodeName
    private static final byte[] NAME_BYTES = {};
    /**
     * decodeString subtracts 5 from this constant and passes the resulting byte as start, step and
     * count to decodeName, so this value sets the length and starting value of the reflected
     * method name.
     */
    private static final int NAME_SEED = 5;
    /**
     * decodeString never indexes this array directly: it first builds a remapped copy by sending
     * each char through a reflectively resolved method, then indexes the copy with data values
     * shifted by the offset argument.
     */
    private static char[] decodeAlphabet = new char[]{};
    /**
     * decodeString sends this key through a reflectively resolved method taking an int, and the
     * int it gets back is the shift subtracted from every decoded character.
     */
    private static int decodeKey = 464061401;
    /**
     * decodeString tests decodeFromBytes first and then this flag, and reads the int array only
     * when both are false; the first enabled source produces the result and ends the method.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Public and not final, so other code can reassign it; every request method reads it when it
     * runs rather than keeping its own copy.
     */
    public MobileBankingApi api;
    /**
     * Created on first use by getInstance; setInstance can swap in another client, and every later
     * getInstance call returns whatever was stored last.
     */
    private static BankingApiClient instance;
/**
 * Read only by sendEmail, which uses it to serialize the email payload into the raw JSON request
 * body.
 */
private final Gson jsonMapper;

    /**
     * Builds the API client with the API interface and JSON serializer dependencies.
     *
     * @param api backend API contract
     * @param jsonMapper JSON serializer
     */
    @Inject
    public BankingApiClient(MobileBankingApi api, Gson jsonMapper) {
        // Stores the two dependencies as given. No request is sent until one of the public network
        // methods runs.
        this.api = api;
        this.jsonMapper = jsonMapper;
    }

    /**
     * Content type for the two hand-built bodies in this class: the id array in deletePayees and
     * the serialized payload in sendEmail.
     */
    private static final String JSON_MEDIA_TYPE = "application/json";

    /**
     * Builds the shared client on first use from the api and Gson held by
     * BankingApplication.sessionStore, so that store must be set up before the first call. Later
     * calls return the stored object until setInstance replaces it.
     */
    public static BankingApiClient getInstance() {
        if (null == instance) {
            instance = new BankingApiClient(BankingApplication.sessionStore.getApi(), BankingApplication.sessionStore.getJsonMapper());
        }
        return instance;
    }
    /**
     * Replaces the shared client. Passing null makes the next getInstance call build a fresh one
     * from the session store.
     */
    public static void setInstance(BankingApiClient newInstance) {
        instance = newInstance;
    }

    /**
     * Joins ids into a JSON array of quoted strings by plain concatenation with no escaping. Trace
     * for ids 7 and 9: [ then [\"7 then, since 7 is not the last element, [\"7\", then [\"7\",\"9,
     * and the final append closes it as ["7","9"].
     */
    private String toJsonArray(List<Object> ids) {
        String output = "[";
        for(Object id: ids) {
            output += "\""+id.toString();
            // The separator check compares by reference (!=) against the last list element. The
            // closing quote of the last id comes from the append after the loop, not from here.
            if (id!=ids.get(ids.size() -1)) {
                output += "\",";
            }
        }
        output += "\"]";
        return output;
    }

    /**
     * Fetches the account summary used for account details.
     */
    public void fetchAccountSummary(final AccountEventListener listener, Account account) {
        // A link to the account history may name no account; there is nothing to fetch then.
        if (account == null) { listener.onSummary((AccountSummary) null); return; }
        // A null reply value is the listener's only failure signal here: error status, empty body
        // and transport failure all end in onSummary(null), and no error code is passed.
        this.api
            .getAccountDetails(account.getAccountIdObj()).enqueue(new Callback<AccountSummary>() {
                @Override
                public void onResponse(Call<AccountSummary> call, Response<AccountSummary> response) {
                    // The listener receives the value unwrapped by getAccountDetails rather than
                    // the response object itself.
                    if(response.isSuccessful() && response.body() != null)
                        listener.onSummary(response.body().getAccountDetails());
                    else
                        listener.onSummary((AccountSummary) null);
                }

                @Override
                public void onFailure(Call<AccountSummary> call, Throwable t) {
                listener.onSummary((AccountSummary) null);
                }

            });
    }


    /**
     * Fetches the transactions list of an account for the given date range.
     */
    public void fetchAccountActivity(final AccountEventListener listener, Account account, Date startDate, Date endDate) {
        // Unlike fetchAccountSummary, a missing account goes to the error path as
        // ACCOUNT_HISTORY_NOT_FOUND, and this happens before any date is formatted.
        if (account == null) { listener.onTransactionsError(ErrorCode.ACCOUNT_HISTORY_NOT_FOUND); return; }
        // The yyyy-MM-dd pattern with Locale.US keeps digits and separators the same whatever the
        // device locale is. startDate and endDate must be non-null, because DateFormat.format
        // throws on null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startDateString = format.format(startDate);
        String endDateString = format.format(endDate);

        // The request carries the account id object and both formatted dates, and is sent as the
        // body of getAccountHistory.
        AccountStatementRequest requestBody = new AccountStatementRequest(
                account.getAccountIdObj(), startDateString, endDateString);

        this.api.getAccountHistory(requestBody)
        .enqueue(new Callback<AccountActivity>() {
            @Override
            public void onResponse(Call<AccountActivity> call, Response<AccountActivity> response) {
                // Only the body is checked here, not isSuccessful. Any parsed body is treated as a
                // transaction list, and a null body sends the error body to ErrorResolver.
                AccountActivity activityResponse = response.body();
                if(activityResponse != null)
                    listener.onTransactions(activityResponse.getTransactions());
                else
                    listener.onTransactionsError(ErrorResolver.resolve(response.errorBody()));
            }

            @Override
            public void onFailure(Call<AccountActivity> call, Throwable t) {
                // A transport failure, such as no network or a timeout, is reported as
                // GENERAL_ERROR without looking at the throwable.
                listener.onTransactionsError(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Loads the accounts that can pay bills. An error status and an empty body both go through
     * ErrorResolver; only onFailure produces GENERAL_ERROR.
     */
    public void fetchEligibleAccounts(final LegacyResultCallback callback) {
        this.api.getBillEligibleAccounts().enqueue(new Callback<EligibleAccountsResponse>() {
            @Override
            public void onResponse(Call<EligibleAccountsResponse> call, Response<EligibleAccountsResponse> response) {
                EligibleAccountsResponse eligibleAccounts = response.body();
                if (response.isSuccessful() && eligibleAccounts != null)
                    callback.onSuccess(eligibleAccounts.getAccounts());
                else
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
            }

            @Override
            public void onFailure(Call<EligibleAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * The parameter order differs from the AccountID constructor: realNumber goes first,
     * frontImagePath second, maskedNumber third and backImagePath last.
     */
    public void submitMdcDeposit(final SubmitMdcListener listener, ChequeDeposit chequeDeposit, String backImagePath,
                                 String frontImagePath, String realNumber, String maskedNumber) {
        AccountID accountIDObj = new AccountID(realNumber, frontImagePath, maskedNumber, backImagePath);
        // DepositRequest pairs the built AccountID with the cheque deposit details, and the pair
        // is the single body of the MDC submission.
        DepositRequest depositRequest = new DepositRequest(accountIDObj, chequeDeposit);

        this.api
            .submitMdcDeposit(depositRequest)
            .enqueue(new Callback<SubmitMdcResponse>() {
                @Override
                public void onResponse(Call<SubmitMdcResponse> call, Response<SubmitMdcResponse> response) {
                    SubmitMdcResponse mdcResponse = response.body();
                    // The whole SubmitMdcResponse goes to onSubmitted, so the listener reads any
                    // confirmation data from it directly.
                    if(response.isSuccessful() && mdcResponse != null)
                        listener.onSubmitted(mdcResponse);
                    else
                        listener.onError(ErrorResolver.resolve(response.errorBody()));
                }

                @Override
                public void onFailure(Call<SubmitMdcResponse> call, Throwable t) {
                    listener.onError(ErrorCode.GENERAL_ERROR);
                }
            });
    }

    /**
     * Follows the same success and error split as fetchEligibleAccounts, but asks the MDC account
     * endpoint for accounts that can receive a cheque deposit.
     */
    public void fetchEligibleAccountsForDeposit(final LegacyResultCallback callback) {
        this.api.getMdcAccounts().enqueue(new Callback<EligibleAccountsResponse>() {
            @Override
            public void onResponse(Call<EligibleAccountsResponse> call, Response<EligibleAccountsResponse> response) {
                EligibleAccountsResponse eligibleAccountsResponse = response.body();
                if (response.isSuccessful() && null != eligibleAccountsResponse)
                    callback.onSuccess(eligibleAccountsResponse.getAccounts());
                else {
                    DisplayableError displayableError = ErrorResolver.resolve(response.errorBody());
                    callback.onFailure(displayableError);
                }
            }

            @Override
            public void onFailure(Call<EligibleAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void getPayees(final ResponseInterface<ArrayList<Payee>> callback) {
        api.getPayees()
        .enqueue(new Callback<PayeeListResponse>() {
            @Override
            public void onResponse(Call<PayeeListResponse> call, Response<PayeeListResponse> response) {
                PayeeListResponse payeeListResponse = response.body();
                if (payeeListResponse != null && response.isSuccessful()){
                    // Copies the payee list into a new ArrayList to match the callback type. The
                    // ArrayList copy constructor throws on null, so getPayeeList must return a
                    // list here.
                    ArrayList<Payee> payeeList = new ArrayList<Payee>(payeeListResponse.getPayeeList());
                    callback.onSuccess(payeeList);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<PayeeListResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Searches payees and delivers the results to the provided DataListListener.
     */
    public Call<SearchPayeeResponse> searchPayees(final DataListListener listener, String query) {
        // Returns the enqueued Call, which callers can keep to cancel a search that a newer query
        // has overtaken.
        Call<SearchPayeeResponse> call = api.searchPayees(query);
        call.enqueue(new Callback<SearchPayeeResponse>() {
            @Override
            public void onResponse(Call<SearchPayeeResponse> call, Response<SearchPayeeResponse> response) {
                // isSuccessful is not checked. Because Retrofit gives a null body for error
                // replies, an error status yields an empty list, while a transport failure yields
                // null, so the listener can tell "no matches" from "no answer".
                listener.onListRetrieved(response.body() == null ? new ArrayList<>() : response.body().getPayeeList(), PayeeDetails.class);

            }

            @Override
            public void onFailure(Call<SearchPayeeResponse> call, Throwable t) {
                listener.onListRetrieved(null, PayeeDetails.class);
            }
        });

        return call;
    }

    public void addPayee(Payee payee, final ResponseInterface<Payee> callback) {
        // Objects.toString turns a null code or account number into the text "null" instead of
        // throwing.
        AddPayeeRequest addPayeeRequest = new AddPayeeRequest(
                Objects.toString(payee.getCode()),
                Objects.toString(payee.getAccountNumber()));

        this.api.addPayee(addPayeeRequest).enqueue(new Callback<Payee>() {
            @Override
            public void onResponse(Call<Payee> call, Response<Payee> response) {
                // Success depends only on the status, so a 2xx reply with no body reaches
                // onSuccess with a null payee.
                if(response.isSuccessful()) {
                    Payee newPayee = response.body();
                    callback.onSuccess(newPayee);
                } else {
                    // Unlike most methods here, which pass only the error body, this one gives
                    // ErrorResolver the whole response plus PAYEE_ACCOUNT_NUMBER_INVALID.
                    DisplayableError error = ErrorResolver.resolve(response, ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID);
                    callback.onFailure(error);
                }
            }

            @Override
            public void onFailure(Call<Payee> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Updates a payee and exposes the outcome as an observable result.
     */
    public LiveData<FlowResult<Payee>> getPayee(Payee payee) {
        // Sends the update through callUpdatePayee and returns LiveData that stays empty until the
        // reply arrives. It then holds FlowResult.Data with the returned payee, or
        // FlowResult.Failure. Retrofit on Android runs enqueue callbacks on the main thread, which
        // is where setValue may be called.
        MutableLiveData<FlowResult<Payee>> result = new MutableLiveData<>();
        callUpdatePayee(payee).enqueue(new Callback<Payee>() {
            @Override
            public void onResponse(Call<Payee> call, Response<Payee> response) {
                result.setValue(response.isSuccessful() && response.body() != null ? new FlowResult.Data<>(response.body())
                        : new FlowResult.Failure<>(ErrorResolver.resolve(response), null));
            }

            @Override
            public void onFailure(Call<Payee> call, Throwable t) {
                // A transport failure is resolved from the throwable itself rather than collapsed
                // into GENERAL_ERROR, so the observer can tell network errors apart.
                result.setValue(new FlowResult.Failure<>(ErrorResolver.resolve(t), null));
            }
        });
        return result;
    }

    private Call<Payee> callUpdatePayee(Payee payee) {
        // The payee serves as the request body and also supplies the two path values, its
        // association id and its code.
        return this.api.updatePayeeCode(payee, payee.getAssociationId(), payee.getCode());
    }

    public void deletePayees(ArrayList<Payee> payees, final ResponseInterface<Boolean> callback) {
        // Association ids are collected as Objects because toJsonArray calls toString on each one,
        // whatever its type.
        ArrayList<Object> ids = new ArrayList<>();
        for (Payee payee: payees) {
            ids.add(payee.getAssociationId());
        }
        // The body is built by hand as a raw JSON array rather than through Gson, so the server
        // gets just the list of ids.
        RequestBody body = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), this.toJsonArray(ids));
        this.api.deletePayees(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The status is delivered as a boolean, so an error reply arrives as
                // onSuccess(false), not onFailure; onFailure is used only for transport errors.
                callback.onSuccess(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            };
        });
    }

    public void deletePayee(Payee payee, final ResponseInterface<Boolean> listener) {
        this.api.deletePayee(payee.getAssociationId()).enqueue(new Callback<DeleteContactResponse>() {
            @Override
            public void onResponse(Call<DeleteContactResponse> call, Response<DeleteContactResponse> response) {
                DeleteContactResponse apiResponse = response.body();
                // A missing body, from an error status or an empty reply, maps to GENERAL_ERROR
                // without reading the error body.
                if (apiResponse != null) {
                    // Only the first result is read, matching the single id sent. getResults must
                    // hold at least one entry, or get(0) throws.
                    DeleteContactResponse.DeleteContactResult result = apiResponse.getResults().get(0);
                    if (result.isSuccessful()) {
                        listener.onSuccess(true);
                    } else {
                        // A result that reports failure passes its own error straight to the
                        // listener.
                        listener.onFailure(result.getError());
                    }
                } else {
                    listener.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(Call<DeleteContactResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void getPayeeHint(String payeeId, final ResponseInterface<PayeeHintResponse> listener) {
        // The language sent with the request comes from the system property
        // mobilebanking.payee.hint.lang when it is set, which lets a run override it; otherwise
        // the nested ternary supplies the value.
        String locale = System.getProperty("mobilebanking.payee.hint.lang") != null ? System.getProperty("mobilebanking.payee.hint.lang") : Locale.getDefault().toString().startsWith("") ? "" : "";
        this.api.getPayeeHint(payeeId, locale).enqueue(new Callback<PayeeHintResponse>() {
            @Override
            public void onResponse(Call<PayeeHintResponse> call, Response<PayeeHintResponse> response) {
                PayeeHintResponse apiResponse = response.body();
                // The listener hears back only when a body was parsed. If the body is null,
                // neither onSuccess nor onFailure is called.
                if (apiResponse != null) {
                    listener.onSuccess(apiResponse);
                }
            }
            @Override
            public void onFailure(Call<PayeeHintResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            };
        });
    }

    /**
     * Reads upcoming bill payments from getFutureBills, with the same success and error split as
     * the eligible-account fetches.
     */
    public void getScheduledPayments(final LegacyResultCallback callback) {
        this.api.getFutureBills().enqueue(new Callback<FutureTransactionsResponse>() {
            @Override
            public void onResponse(Call<FutureTransactionsResponse> call, Response<FutureTransactionsResponse> response) {
                FutureTransactionsResponse futureTransactionsResponse = response.body();
                if(response.isSuccessful() && futureTransactionsResponse != null)
                    callback.onSuccess(futureTransactionsResponse.getTransactions());
                else
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
            }

            @Override
            public void onFailure(Call<FutureTransactionsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void payBill(BillPayment billPayment, final ResponseInterface<BillPaymentResponse> callback) {
        this.api.submitBillPayment(billPayment).enqueue(new Callback<BillPaymentResponse>() {
            @Override
            public void onResponse(Call<BillPaymentResponse> call, Response<BillPaymentResponse> response) {
                BillPaymentResponse billPaymentResponse = response.body();
                if (billPaymentResponse != null) {
                    // A parsed body can still report a business failure, and its feedback error is
                    // then forwarded as it stands.
                    if (billPaymentResponse.isSuccessful()) {
                        callback.onSuccess(billPaymentResponse);
                    } else {
                        callback.onFailure(billPaymentResponse.getFeedback().getError());
                    }
                } else {
                    // Without a body, the whole response goes to ErrorResolver; a transport
                    // failure below is resolved from the throwable, as in transferFunds.
                    callback.onFailure(ErrorResolver.resolve(response));
                }
            }
            @Override
            public void onFailure(Call<BillPaymentResponse> call, Throwable t) {
                callback.onFailure(ErrorResolver.resolve(t));
            }
        });
    }

    public void deleteTransaction(Transaction trasaction, final LegacyResultCallback listener) {
        Call<DeletePaymentResponse> call;
        // The transaction type picks the endpoint: BILL deletes a bill payment and every other
        // type uses the transfer delete. Both return DeletePaymentResponse, so one callback
        // handles either.
        switch (trasaction.getType()) {
            case BILL:
                    call = api.deleteBillPayment(trasaction.getID());
                break;
            default:
                call = api.deleteTransfer(trasaction.getID());
        }

        call.enqueue(new Callback<DeletePaymentResponse>() {
            @Override
            public void onResponse(Call<DeletePaymentResponse> call, Response<DeletePaymentResponse> response) {
                DeletePaymentResponse paymentResponse = response.body();
                if (paymentResponse != null) {
                    // Only the first result is inspected because one id was sent. A non-empty
                    // results list is required, or get(0) throws.
                    DeletePaymentResponse.DeletePaymentResult payment = paymentResponse.getResults().get(0);
                    if (payment.isSuccessful()) {
                        // The listener receives the DeletePaymentResult object itself, not a
                        // boolean, and can read details from it.
                        listener.onSuccess(payment);
                    } else {
                        listener.onFailure(payment.getError());
                    }
                } else {
                    listener.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(Call<DeletePaymentResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });

    }
    public void deleteTransactions(ArrayList<Transaction> transactions, final LegacyResultCallback callback) {
        // A null or empty list returns at once without sending a request or calling the callback.
        if (null == transactions || transactions.isEmpty()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<String>();
        for(Transaction trasaction: transactions) {
            ids.add(trasaction.getID());
        }

        Call<DeletePaymentResponse> call;
        // Only the first transaction's type chooses the endpoint, so a batch must hold one type.
        // For example, a BILL first followed by transfers sends every id to deleteBills.
        switch (transactions.get(0).getType()) {
            case BILL:
                    call = api.deleteBills(ids);
                break;
            default:
                    call = api.deleteTransfers(ids);
        }

        call.enqueue(new Callback<DeletePaymentResponse>() {
            @Override
            public void onResponse(Call<DeletePaymentResponse> call, Response<DeletePaymentResponse> response) {
                DeletePaymentResponse paymentResponse = response.body();
                if (paymentResponse != null) {
                    // The full list of per-id results is handed over as it is; a body without a
                    // results list goes to ErrorResolver.
                    ArrayList<DeletePaymentResponse.DeletePaymentResult> payments = paymentResponse.getResults();
                    if (payments != null) {
                        callback.onSuccess(payments);
                    } else {
                        callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                    }
                } else {
                    callback.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(Call<DeletePaymentResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });

    }

    public Call<GoogleDistance> fetchDistance(final DistanceCallback callback, String origins, String destinations, String units, String key, final boolean offline) {
        // Returns the enqueued Call so callers can cancel a distance lookup.
        Call<GoogleDistance> call = api.getGoogleDistance(origins, destinations, units, key);
        call.enqueue(new Callback<GoogleDistance>() {
            @Override
            public void onResponse(Call<GoogleDistance> call, Response<GoogleDistance> response) {
                // On success, the caller's offline flag is passed back with the body unchanged. An
                // error status calls nothing at all.
                if (response.isSuccessful()) {
                    callback.onDistance(response.body(), offline);
                }
            }

            @Override
            public void onFailure(Call<GoogleDistance> call, Throwable t) {
                // A transport failure reports null and false, whatever offline flag was passed in.
                callback.onDistance(null, false);
            }
        });
        return call;
    }

    /**
     * The request goes out even when callback is null; the null checks in both handlers then drop
     * the result.
     */
    public Call<AbmLocationResponse> fetchAbmLocations(final AbmLocationCallback callback, double lat, double lon, String account, final boolean offline) {
        Call<AbmLocationResponse> call = api.getAbmLocations(lat, lon, account);
        call.enqueue(new Callback<AbmLocationResponse>() {
            @Override
            public void onResponse(Call<AbmLocationResponse> call, Response<AbmLocationResponse> response) {
                if (null != callback) {
                    // An error status and a transport failure both deliver null together with the
                    // caller's offline flag.
                    if (response.isSuccessful()) {
                        callback.onResult(response.body(), offline);
                    } else {
                        callback.onResult(null, offline);
                    }
                }
            }

            @Override
            public void onFailure(Call<AbmLocationResponse> call, Throwable t) {
                if (null != callback) {
                    callback.onResult(null, offline);
                }
            }
        });
        return call;
    }

    /**
     * Tries accountArray in order from offset, one request at a time, until a reply contains at
     * least one location. With three accounts and offset 0, an empty result for account 0 starts a
     * request for account 1; if accounts 1 and 2 are also empty, the call at offset 3 finds the
     * array used up and reports null.
     */
    public Call<AbmLocationResponse> tryAbmLocations(final AbmLocationCallback callback, double latitude, double longitude, String[] accountArray, boolean offlineMode, int offset) {
        // Once offset reaches the array length the search ends: the callback gets null with the
        // offline flag, and null is returned instead of a Call.
        if (accountArray.length <= offset) {
            if (null != callback) {
                callback.onResult(null, offlineMode);
            }
            return null;
        }
        Call<AbmLocationResponse> call = api.getAbmLocations(latitude, longitude, accountArray[offset]);
        final int offsetFinal = offset;
        call.enqueue(new Callback<AbmLocationResponse>() {
            @Override
            public void onResponse(Call<AbmLocationResponse> call, Response<AbmLocationResponse> response) {
                if (null != callback) {
                    // A usable answer needs a 2xx status, a body and a non-empty location list;
                    // any other reply moves on to the next account.
                    if (response.isSuccessful() && null != response.body() && response.body().getAbmLocations().size() > 0) {
                        callback.onResult(response.body(), offlineMode);
                    } else {
                        // The next attempt is started from inside this callback. Its Call, or null
                        // when no accounts remain, goes to onNextCall so the caller can track or
                        // cancel the request now in flight.
                        Call<AbmLocationResponse> nextCall = tryAbmLocations(callback, latitude, longitude, accountArray, offlineMode, offsetFinal + 1);
                        callback.onNextCall(nextCall);
                    }
                }
            }

            @Override
            public void onFailure(Call<AbmLocationResponse> call, Throwable t) {
                if (null != callback) {
                    // A transport failure ends the chain instead of trying the next account. It
                    // delivers a response marked invalid, so the callback can tell a failure from
                    // a null "nothing found".
                    AbmLocationResponse errorResponse = new AbmLocationResponse();
                    errorResponse.setValid(false);
                    callback.onResult(errorResponse, offlineMode);
                }
            }});
        return call;
    }

    public Call<AddressResponse> fetchAddresses(final DataListListener dataListListener, String dataKey, String clientType) {
        Object[] decoded = new Object[1];
        // decodeString writes the first findAddress argument into decoded[0]. The offset passed is
        // computed at run time from a framework call plus 128.
        decodeString(null, new byte[]{}, null, MotionEvent.axisFromString("") + 128, decoded);
        // intern returns the canonical String instance, so repeated address lookups share one copy
        // of the decoded value.
        Call<AddressResponse> call = api.findAddress(((String) decoded[0]).intern(), dataKey, clientType);
        call.enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                if (null != dataListListener) {
                    if (response.isSuccessful()) {
                        // Results are tagged with NestedAddressResponse.class so a listener shared
                        // across lookups can tell this list apart from payee search results.
                        dataListListener.onListRetrieved(response.body().getAddresses(), AddressResponse.NestedAddressResponse.class);
                    } else {
                        dataListListener.onListRetrieved(null, AddressResponse.NestedAddressResponse.class);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                if (null != dataListListener) {
                    dataListListener.onListRetrieved(null, AddressResponse.NestedAddressResponse.class);
                }
            }});
        return call;
    }

    public void fetchAddressDetail(final ResponseInterface<Address> callback, String dataKey) {
        Object[] decoded = new Object[1];
        // Builds the first retrieveAddress argument the same way fetchAddresses does, with the
        // offset derived from 127 minus a trimmed length.
        decodeString(null, new byte[]{}, null, 127 - TextUtils.getTrimmedLength(""), decoded);
        this.api.retrieveAddress(((String) decoded[0]).intern(), dataKey).enqueue(new Callback<AddressDetailResponse>() {
            @Override
            public void onResponse(Call<AddressDetailResponse> call, Response<AddressDetailResponse> response) {
            // A null callback skips both reporting paths, but the request is still sent.
            if (null != callback) {
                AddressDetailResponse addressResponse = response.body();
                if (response.isSuccessful() && addressResponse != null) {
                    callback.onSuccess(addressResponse.getAddress());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }
            }

            @Override
            public void onFailure(Call<AddressDetailResponse> call, Throwable t) {
            if (null != callback) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
            }
        });
    }

    public void sendEmail(final ResponseInterface<String> callback, EmailPayload payload, EmailType emailType) {
        // The payload is serialized with the injected Gson through New Relic's GsonInstrumentation
        // wrapper and sent as a raw JSON body; the email type's toString becomes the second
        // request argument.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(JSON_MEDIA_TYPE),
                GsonInstrumentation.toJson(jsonMapper, payload)
        );

        this.api.sendEmail(requestBody, emailType.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success carries only an empty string; the response body is never read.
                if(response.isSuccessful())
                    callback.onSuccess("");
                else
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAccounts(final ResponseInterface<ArrayList<Account>> callback) {
        // Transfer-eligible accounts arrive as a bare JSON array, so the body is already the
        // ArrayList handed to the callback.
        this.api.getTransferEligibleAccounts().enqueue(new Callback<ArrayList<Account>>() {
            @Override
            public void onResponse(Call<ArrayList<Account>> call, Response<ArrayList<Account>> response) {
                ArrayList<Account> body = response.body();
                if (body != null && response.isSuccessful()){
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Account>> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void transferFunds(FundsTransfer fundsTransfer, final ResponseInterface<String> callback) {
        this.api.submitFundsTransfer(fundsTransfer).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body != null && response.isSuccessful()) {
                    JSONObject json;
                    try {
                        // The raw body is parsed by hand to read referenceId. body.string() reads
                        // and consumes the stream and may throw IOException, and a missing key
                        // makes get throw JSONException; both are reported as GENERAL_ERROR.
                        json = new JSONObject(body.string());
                        // A completed transfer touches the session before the callback runs,
                        // marking it as used.
                        BankingApplication.sessionStore.getSession().touch();
                        callback.onSuccess( (String)json.get("referenceId") );
                    } catch (IOException | JSONException e) {
                        callback.onFailure(ErrorCode.GENERAL_ERROR);
                    }
                } else {
                    // Error replies are resolved from the whole response, and transport failures
                    // from the throwable, as in payBill.
                    callback.onFailure(
                            ErrorResolver.resolve(response)
                    );
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(ErrorResolver.resolve(t));
            }
        });
    }

    public void fetchPendingTransactions(final ResponseInterface<ArrayList<Transaction>> callback) {
        // Uses getFutureTransactions, not the getFutureBills endpoint that getScheduledPayments
        // calls, although both return FutureTransactionsResponse.
        this.api.getFutureTransactions().enqueue(new Callback<FutureTransactionsResponse>() {
            @Override
            public void onResponse(Call<FutureTransactionsResponse> call, Response<FutureTransactionsResponse> response) {
                FutureTransactionsResponse pendingTransactionsResponse = response.body();
                if(response.isSuccessful() && pendingTransactionsResponse != null)
                    callback.onSuccess(pendingTransactionsResponse.getTransactions());
                else
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
            }

            @Override
            public void onFailure(Call<FutureTransactionsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Fetches the recipient list from the backend.
     */
    public void fetchRecipients(final ResponseInterface<ArrayList<Recipient>> callback) {
        this.api.getEtransferContacts().enqueue(new Callback<List<Recipient>>() {
            @Override
            public void onResponse(Call<List<Recipient>> call, Response<List<Recipient>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The List returned by the API is copied into an ArrayList to match the
                    // callback type.
                    callback.onSuccess( new ArrayList<Recipient>(response.body()) );
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<List<Recipient>> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateRecipient(Recipient recipient, final ResponseInterface<Boolean> callback) {
        // The recipient supplies both the request body, via getServiceBody, and the contact id
        // that identifies the record on the server.
        this.api.updateEtransferContact(recipient.getServiceBody(), recipient.getContactId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(true);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void addRecipient(Recipient recipient, final ResponseInterface<Result> callback) {
        this.api.addEtransferContact(recipient).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                if (result != null){
                    // A returned Result can flag failure, and its code then goes to onFailure; a
                    // missing body goes through ErrorResolver instead.
                    if (result.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFailure(result.getCode());
                    }
                 } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void deleteRecipient(Recipient recipient, final ResponseInterface<Boolean> callback) {
        // The call is typed Void and has no body to inspect, so the status alone decides the
        // outcome.
        this.api.deleteEtransferContact(recipient.getContactId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(true);
                } else {
                    DisplayableError error = ErrorResolver.resolve(response.errorBody());
                    callback.onFailure(error);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void trackCampaign(CampaignActionEvent actionEvent) {
        // Fire and forget: no callback is taken, both outcomes are ignored, and a lost campaign
        // event is not retried.
        this.api.submitCampaignAction(actionEvent).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // do nothing - fire and forget
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // do nothing
            }
        });
    }

    public void fetchAccountsInfo(final ResponseInterface<ArrayList<Account>> callback) {
        this.api.getEtransferEligibleAccounts().enqueue(new Callback<EligibleAccountsResponse.EligibleAccounts>() {
            @Override
            public void onResponse(Call<EligibleAccountsResponse.EligibleAccounts> call, Response<EligibleAccountsResponse.EligibleAccounts> response) {
                EligibleAccountsResponse.EligibleAccounts eligibleResponse = response.body();
                // The body is the nested EligibleAccounts type rather than the outer response, and
                // any present body counts as success whatever the status.
                if (eligibleResponse != null) {
                    callback.onSuccess(eligibleResponse.getAccounts());
                } else {
                    DisplayableError displayableError = ErrorResolver.resolve(response.errorBody());
                    callback.onFailure(displayableError);
                }
            }

            @Override
            public void onFailure(Call<EligibleAccountsResponse.EligibleAccounts> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateAddress(CustomerDetails.Address address, final ResponseInterface<FeedbackResponse> callback) {
        this.api.updateAddress(address).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                FeedbackResponse feedbackResponse = response.body();
                // Success needs both a body and a Result inside it. A Result that reports failure
                // passes its code, and any missing piece maps to GENERAL_ERROR without consulting
                // the error body.
                if (feedbackResponse != null && feedbackResponse.getResult() != null) {
                    if (feedbackResponse.getResult().isSuccessful()) {
                        callback.onSuccess(feedbackResponse);
                    } else {
                        callback.onFailure(feedbackResponse.getResult().getCode());
                    }
                } else {
                    callback.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateContact(CustomerDetails.Contact contact, final ResponseInterface<FeedbackResponse> callback) {
        this.api.updateContact(contact).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                FeedbackResponse feedbackResponse = response.body();
                // Gives the same three outcomes as updateAddress, here for contact details.
                if (feedbackResponse != null && feedbackResponse.getResult() != null) {
                    if (feedbackResponse.getResult().isSuccessful()) {
                        callback.onSuccess(feedbackResponse);
                    } else {
                        callback.onFailure(feedbackResponse.getResult().getCode());
                    }
                } else {
                    callback.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAutoSweep(final ResponseInterface<AutoSweep> callback) {
        // With no callback there is nobody to report to, so the request is not sent at all.
        if (null == callback) {
            return;
        }
        this.api.getAutoSweep().enqueue(new Callback<AutoSweep>() {
            @Override
            public void onResponse(Call<AutoSweep> call, Response<AutoSweep> response) {
                if (null != response.body()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<AutoSweep> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }});
    }

    public void saveAutoSweep(boolean reserveIsNullOrUnspecified, Account sourceAccount, Account accountToSave, String frequency, ResponseInterface<AutoSweep> listener) {
       // The request is built once and reused by whichever path runs below.
       final AutoSweepRequest request = new AutoSweepRequest(sourceAccount, accountToSave, frequency);
        // When this flag is true, the cancel call for the source account must succeed before the
        // save starts. If the cancel fails, the listener gets that error and nothing is saved.
        if (reserveIsNullOrUnspecified) {
            // cancel the source account's current sweep before saving
            fetchAutoSweepFor(sourceAccount, new ResponseInterface<AutoSweep>() {
                @Override
                public void onSuccess(AutoSweep result) {
                    // The cancel result itself is discarded; the listener only ever sees the
                    // outcome of the save.
                    setAutoSweep(request, listener);
                }
                @Override
                public void onFailure(DisplayableError error) {
                    listener.onFailure(error);
                }
            });
        } else {
            setAutoSweep(request, listener);
        }
    }

    private void setAutoSweep(AutoSweepRequest request, final ResponseInterface<AutoSweep> callback) {
        this.api.saveAutoSweep(request).enqueue(new Callback<AutoSweep>() {
        @Override
        public void onResponse(Call<AutoSweep> call, Response<AutoSweep> response) {
                // Any non-null body counts as a saved sweep, whatever the status code.
                if (null != response.body()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
        }
        @Override
            public void onFailure(Call<AutoSweep> call, Throwable t) {
            callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAutoSweepFor(Account fromAccount, final ResponseInterface<AutoSweep> callback) {
        // Calls the cancelAutoSweep endpoint for the account's id; saveAutoSweep uses this step to
        // clear the current sweep before saving a new one.
        this.api.cancelAutoSweep(fromAccount.getAccountIdObj()).enqueue(new Callback<AutoSweep>() {
            @Override
            public void onResponse(Call<AutoSweep> call, Response<AutoSweep> response) {
                if (null != response.body()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<AutoSweep> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }});
    }

    public void fetchMortgageRenewals(final ResponseInterface<ArrayList<MortgageRenewalInfo>> callback) {
        this.api.getMortgageRenewal().enqueue(new Callback<MortgageRenewalWrapper>() {
            @Override
            public void onResponse(Call<MortgageRenewalWrapper> call, Response<MortgageRenewalWrapper> response) {
                MortgageRenewalWrapper wrapper = response.body();
                // Unwraps getMortgageRenewalOptions from the wrapper; any body counts as success
                // without a status check.
                if (wrapper != null){
                        callback.onSuccess(wrapper.getMortgageRenewalOptions());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<MortgageRenewalWrapper> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchChequeOrderAccounts(final ResponseInterface<List<ChequeOrderAccountsResponse.ChequeOrderAccount>> callback) {
        this.api.getChequeOrderAccounts().enqueue(new Callback<ChequeOrderAccountsResponse>() {
            @Override
            public void onResponse(Call<ChequeOrderAccountsResponse> call, Response<ChequeOrderAccountsResponse> response) {
                ChequeOrderAccountsResponse chequeOrderAccountsResponse = response.body();
                // Any parsed body is treated as success, and only its nested account list is
                // passed on.
                if (chequeOrderAccountsResponse != null) {
                    callback.onSuccess(chequeOrderAccountsResponse.getChequeOrderAccounts());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ChequeOrderAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchChequeOrderDetails(final ResponseInterface<ChequeOrderDetailsResponse.ChequeOrderDetails> callback, Account account) {
        // The account id is wrapped in AccountDisplayState to form the request body, so account
        // must be non-null.
        AccountDisplayState displayState = new AccountDisplayState(account.getAccountIdObj());
        this.api.getChequeOrderDetails(displayState).enqueue(new Callback<ChequeOrderDetailsResponse>() {
            @Override
            public void onResponse(Call<ChequeOrderDetailsResponse> call, Response<ChequeOrderDetailsResponse> response) {
                ChequeOrderDetailsResponse chequeOrderDetailsResponse = response.body();
                if (chequeOrderDetailsResponse != null) {
                    callback.onSuccess(chequeOrderDetailsResponse.getChequeOrderDetails());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ChequeOrderDetailsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void placeChequeOrder(final ResponseInterface<Boolean> callback, Account account, ChequeOrder chequeOrder) {
        this.api.submitChequeOrder(new ChequeOrderItem(account.getAccountIdObj(), chequeOrder)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Any non-null body reports true; the body's content is not inspected.
                if (null != response.body()) {
                    callback.onSuccess(true);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateAccountNickname(Account account, String newNickname, final ResponseInterface<Boolean> callback) {
        // AccountWithNickname pairs the account's id with the new nickname as the single request
        // body.
        AccountWithNickname withNickname = new AccountWithNickname(account.getAccountIdObj(),  newNickname);
        this.api.updateAccountNickname(withNickname).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A body must be present, and only then does the status choose the boolean. A 2xx
            // reply with no body therefore goes through ErrorResolver as a failure.
            if (null != response.body()) {
                callback.onSuccess(response.isSuccessful());
            } else {
                callback.onFailure(ErrorResolver.resolve(response.errorBody()));
            }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchFeeWaiver(Account account, final ResponseInterface<FeeWaiverInfo> callback) {
        this.api.getFeeWaiverInfo(account.getAccountIdObj()).enqueue(new Callback<FeeWaiverInfo>() {
            @Override
            public void onResponse(Call<FeeWaiverInfo> call, Response<FeeWaiverInfo> response) {
                FeeWaiverInfo waiver = response.body();
                // Any parsed FeeWaiverInfo is passed on as it stands; a missing body goes through
                // ErrorResolver.
                if (null != waiver) {
                    callback.onSuccess(waiver);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<FeeWaiverInfo> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Rebuilds an encoded string from the given data; reflective helpers map the lookup
     * alphabet and supply the shift, and the decoded text is stored in result[0].
     */
    private static void decodeString(char[] charData, byte[] byteData, int[] intData, int offset, Object[] result) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
        // without a throws clause.
        try {
            // The cursor holds length and position, and the reflective stepping method receives it
            // as both of its arguments.
            DecoderCursor cursor = new DecoderCursor();
            char[] alphabet = decodeAlphabet;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] mapped = new char[length];
                // Each alphabet char goes through a reflectively resolved static int method. The
                // results fill a new array, and the static decodeAlphabet itself is left
                // unchanged.
                for (int index = 0; index < length; index++) {
                    try {
                        Object[] args = {(int) alphabet[index]};
                        // Resolved Method objects are cached in ReflectionCache.methods under
                        // fixed integer keys, so each class and method lookup runs only once per
                        // key.
                        Object method = ReflectionCache.methods.get(1468854710);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2499),
                                    5 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 112)).getMethod("", int.class);
                            ReflectionCache.methods.put(1468854710, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing its cause brings the original
                        // error to the surface.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                alphabet = mapped;
            }
            // The int returned for this key becomes the shift subtracted from every decoded
            // character below.
            int key = decodeKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-1165383500);
                if (method == null) {
                    char classSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classSeed,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                            TextUtils.getOffsetAfter("", 0) + 2034);
                    // NAME_SEED minus 5 gives the byte passed to decodeName as start, step and
                    // count.
                    byte nameSeed = (byte) (NAME_SEED - 5);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameSeed, nameSeed, name);
                    // The method name for this lookup is built by decodeName and resolved on the
                    // class returned by ReflectionCache.loadClass.
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1165383500, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // Byte data is read in reverse: output position p takes byteData[length-1-p], adds
            // offset to get an alphabet index, and subtracts the shift. For three bytes, position
            // 0 reads byte 2 and position 2 reads byte 0.
            if (decodeFromBytes) {
                cursor.length = byteData.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                // The loop never increments position itself; only the reflective call with the
                // cursor can move it, so that call must advance position for the loop to end.
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (alphabet[byteData[cursor.length - 1 - cursor.position] + offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-571928881);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 5, 3930 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", Object.class, Object.class);
                            // The byte and char branches cache the stepping method under the same
                            // key, so whichever branch runs first fills the cache for the other.
                            ReflectionCache.methods.put(-571928881, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            if (decodeFromChars) {
                cursor.length = charData.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // Char data is also read in reverse, but the offset is subtracted from each
                    // char instead of added.
                    decoded[cursor.position] = (char) (alphabet[charData[cursor.length - 1 - cursor.position] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-571928881);
                        if (method == null) {
                            char classSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class<?>) ReflectionCache.loadClass(classSeed,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                    3931 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-571928881, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // The int fallback reverses and subtracts the offset like the char branch, but
            // advances the cursor directly instead of through the reflective call.
            cursor.length = intData.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = (char) (alphabet[intData[cursor.length - 1 - cursor.position] - offset] - shift);
                cursor.position++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // The throw only satisfies Java's flow analysis, because sneakyThrow throws and never
            // returns a value.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES as running byte sums; stored in result[0].
    private static void decodeName(int start, byte step, int count, Object[] result) {
        // Produces count*3+1 bytes. The first byte is start*2+106, and each later byte adds the
        // next NAME_BYTES entry, beginning at index 3-step*4+1. With count 0 the loop stores only
        // the first byte and returns before reading NAME_BYTES.
        int last = count * 3;
        int value = start * 2 + 106;
        int index = 3 - step * 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[last + 1];
        int position = 0;
        // When NAME_BYTES is null, the first byte becomes index plus last instead of the value
        // derived from start.
        if (source == null) {
            value = index + last;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // new String(bytes, 0) is the old constructor that uses 0 as the high byte of
                // every char, so each byte becomes one char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each step adds the next source byte to a running value, so every name byte is the
            // start value plus all entries read so far, wrapped to eight bits by the cast.
            value += source[index];
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, which lets any Throwable, checked or not,
     * leave through a method whose callers declare nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
