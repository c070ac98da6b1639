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

import app.ui.hEF;
import app.ui.iNf;
import app.ui.iNi;
import app.ui.iNk;
import javax.inject.Singleton;
import javax.inject.Inject;
import app.ui.igC;
import app.ui.igK;
import app.ui.igv;
import app.ui.jfi;
import app.ui.jfl;
import app.ui.jfz;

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
    private static final int NAME_SEED = 5;
    private static char[] decodeAlphabet = new char[]{};
    private static int decodeKey = 464061401;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    public MobileBankingApi api;
    private static BankingApiClient instance;
private final hEF jsonMapper;

    /**
     * Builds the API client with the API interface and JSON serializer dependencies.
     *
     * @param api backend API contract
     * @param jsonMapper JSON serializer
     */
    @Inject
    public BankingApiClient(MobileBankingApi api, hEF jsonMapper) {
        this.api = api;
        this.jsonMapper = jsonMapper;
    }

    private static final String JSON_MEDIA_TYPE = "application/json";

    public static BankingApiClient getInstance() {
        if (null == instance) {
            instance = new BankingApiClient(BankingApplication.sessionStore.getApi(), BankingApplication.sessionStore.getJsonMapper());
        }
        return instance;
    }
    public static void setInstance(BankingApiClient newInstance) {
        instance = newInstance;
    }

    private String toJsonArray(List<Object> ids) {
        String output = "[";
        for(Object id: ids) {
            output += "\""+id.toString();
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
        this.api
            .getAccountSummary(account.getAccountIdObj()).write(new jfl<AccountSummary>() {
                @Override
                public void RemoteActionCompatParcelizer(jfi<AccountSummary> call, jfz<AccountSummary> response) {
                    if(response.write() && response.MediaBrowserCompatCustomActionResultReceiver() != null)
                        listener.onAccountSummary(response.MediaBrowserCompatCustomActionResultReceiver().getAccountDetails());
                    else
                        listener.onAccountSummary((AccountSummary) null);
                }

                @Override
                public void MediaBrowserCompatCustomActionResultReceiver(jfi<AccountSummary> call, Throwable t) {
                listener.onAccountSummary((AccountSummary) null);
                }

            });
    }


    /**
     * Fetches the transactions list of an account for the given date range.
     */
    public void fetchAccountActivity(final AccountEventListener listener, Account account, Date startDate, Date endDate) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDateString = format.format(startDate);
        String endDateString = format.format(endDate);

        AccountStatementRequest requestBody = new AccountStatementRequest(
                account.getAccountIdObj(), startDateString, endDateString);

        this.api.getAccountActivity(requestBody)
        .write(new jfl<AccountActivity>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AccountActivity> call, jfz<AccountActivity> response) {
                AccountActivity activityResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if(activityResponse != null)
                    listener.onTransactions(activityResponse.getTransactions());
                else
                    listener.onError(ErrorResolver.resolve(response.read()));
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AccountActivity> call, Throwable t) {
                listener.onError(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchEligibleAccounts(final LegacyResultCallback callback) {
        this.api.getEligibleAccounts().write(new jfl<EligibleAccountsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<EligibleAccountsResponse> call, jfz<EligibleAccountsResponse> response) {
                EligibleAccountsResponse eligibleAccounts = response.MediaBrowserCompatCustomActionResultReceiver();
                if (response.write() && eligibleAccounts != null)
                    callback.onSuccess(eligibleAccounts.getAccounts());
                else
                    callback.onFailure(ErrorResolver.resolve(response.read()));
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<EligibleAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void submitMdcDeposit(final SubmitMdcListener listener, ChequeDeposit chequeDeposit, String backImagePath,
                                 String frontImagePath, String realNumber, String maskedNumber) {
        AccountID accountIDObj = new AccountID(realNumber, frontImagePath, maskedNumber, backImagePath);
        DepositRequest depositRequest = new DepositRequest(accountIDObj, chequeDeposit);

        this.api
            .submitMdc(depositRequest)
            .write(new jfl<SubmitMdcResponse>() {
                @Override
                public void RemoteActionCompatParcelizer(jfi<SubmitMdcResponse> call, jfz<SubmitMdcResponse> response) {
                    SubmitMdcResponse mdcResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                    if(response.write() && mdcResponse != null)
                        listener.onSuccess(mdcResponse);
                    else
                        listener.onFailure(ErrorResolver.resolve(response.read()));
                }

                @Override
                public void MediaBrowserCompatCustomActionResultReceiver(jfi<SubmitMdcResponse> call, Throwable t) {
                    listener.onFailure(ErrorCode.GENERAL_ERROR);
                }
            });
    }

    public void fetchEligibleAccountsForDeposit(final LegacyResultCallback callback) {
        this.api.getEligibleAccountList().write(new jfl<EligibleAccountsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<EligibleAccountsResponse> call, jfz<EligibleAccountsResponse> response) {
                EligibleAccountsResponse eligibleAccountsResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (response.write() && null != eligibleAccountsResponse)
                    callback.onSuccess(eligibleAccountsResponse.getAccounts());
                else {
                    DisplayableError displayableError = ErrorResolver.resolve(response.read());
                    callback.onFailure(displayableError);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<EligibleAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchPayees(final ResponseInterface<ArrayList<Payee>> callback) {
        api.getPayeeList()
        .write(new jfl<PayeeListResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<PayeeListResponse> call, jfz<PayeeListResponse> response) {
                PayeeListResponse payeeListResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (payeeListResponse != null && response.write()){
                    ArrayList<Payee> payeeList = new ArrayList<Payee>(payeeListResponse.getPayeeList());
                    callback.onSuccess(payeeList);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<PayeeListResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Searches payees and delivers the results to the provided DataListListener.
     */
    public jfi<SearchPayeeResponse> searchPayees(final DataListListener listener, String query) {
        jfi<SearchPayeeResponse> call = api.searchPayees(query);
        call.write(new jfl<SearchPayeeResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<SearchPayeeResponse> call, jfz<SearchPayeeResponse> response) {
                listener.onListRetrieved(response.MediaBrowserCompatCustomActionResultReceiver() == null ? new ArrayList<>() : response.MediaBrowserCompatCustomActionResultReceiver().getPayeeList(), PayeeDetails.class);

            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<SearchPayeeResponse> call, Throwable t) {
                listener.onListRetrieved(null, PayeeDetails.class);
            }
        });

        return call;
    }

    public void addPayee(Payee payee, final ResponseInterface<Payee> callback) {
        AddPayeeRequest addPayeeRequest = new AddPayeeRequest(
                Objects.toString(payee.getCode()),
                Objects.toString(payee.getAccountNumber()));

        this.api.addPayee(addPayeeRequest).write(new jfl<Payee>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<Payee> call, jfz<Payee> response) {
                if(response.write()) {
                    Payee newPayee = response.MediaBrowserCompatCustomActionResultReceiver();
                    callback.onSuccess(newPayee);
                } else {
                    DisplayableError error = ErrorResolver.resolve(response, ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID);
                    callback.onFailure(error);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<Payee> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Updates a payee and exposes the outcome as a resource stream.
     */
    public ResourceStream<Resource<Payee>> updatePayee(Payee payee) {
        igv callFactory = () -> callUpdatePayee(payee);
        igC dispatcher = DispatcherProvider.INSTANCE.getDispatcher();
        igK context = NetworkDefaults.INSTANCE.getContext();
        return new ResourceRequest<>(callFactory, null, null, dispatcher, context, NetworkDefaults.INSTANCE.getConfiguration()).toStream();
    }

    private jfi<Payee> callUpdatePayee(Payee payee) {
        return this.api.updatePayee(payee, payee.getAssociationId(), payee.getCode());
    }

    public void postPayeeIds(ArrayList<Payee> payees, final ResponseInterface<Boolean> callback) {
        ArrayList<Object> ids = new ArrayList<>();
        for (Payee payee: payees) {
            ids.add(payee.getAssociationId());
        }
        iNk body = iNk.read(iNf.IconCompatParcelizer(JSON_MEDIA_TYPE), this.toJsonArray(ids));
        this.api.postBody(body).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
                callback.onSuccess(response.write());
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            };
        });
    }

    public void deletePayee(Payee payee, final ResponseInterface<Boolean> listener) {
        this.api.deletePayee(payee.getAssociationId()).write(new jfl<DeleteContactResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<DeleteContactResponse> call, jfz<DeleteContactResponse> response) {
                DeleteContactResponse apiResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (apiResponse != null) {
                    DeleteContactResponse.DeleteContactResult result = apiResponse.getResults().get(0);
                    if (result.isSuccessful()) {
                        listener.onSuccess(true);
                    } else {
                        listener.onFailure(result.getError());
                    }
                } else {
                    listener.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<DeleteContactResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchPayeeHint(String payeeId, final ResponseInterface<PayeeHintResponse> listener) {
        String locale = Locale.getDefault().toString().startsWith("") ? "" : "";
        this.api.getPayeeHint(payeeId, locale).write(new jfl<PayeeHintResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<PayeeHintResponse> call, jfz<PayeeHintResponse> response) {
                PayeeHintResponse apiResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (apiResponse != null) {
                    listener.onSuccess(apiResponse);
                }
            }
            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<PayeeHintResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            };
        });
    }

    public void fetchFutureTransactions(final LegacyResultCallback callback) {
        this.api.getFutureTransactions().write(new jfl<FutureTransactionsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<FutureTransactionsResponse> call, jfz<FutureTransactionsResponse> response) {
                FutureTransactionsResponse futureTransactionsResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if(response.write() && futureTransactionsResponse != null)
                    callback.onSuccess(futureTransactionsResponse.getTransactions());
                else
                    callback.onFailure(ErrorResolver.resolve(response.read()));
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<FutureTransactionsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void payBill(BillPayment billPayment, final ResponseInterface<BillPaymentResponse> callback) {
        this.api.payBill(billPayment).write(new jfl<BillPaymentResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<BillPaymentResponse> call, jfz<BillPaymentResponse> response) {
                BillPaymentResponse billPaymentResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (billPaymentResponse != null) {
                    if (billPaymentResponse.isSuccessful()) {
                        callback.onSuccess(billPaymentResponse);
                    } else {
                        callback.onFailure(billPaymentResponse.getFeedback().getError());
                    }
                } else {
                    callback.onFailure(ErrorResolver.resolve(response));
                }
            }
            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<BillPaymentResponse> call, Throwable t) {
                callback.onFailure(ErrorResolver.resolve(t));
            }
        });
    }

    public void deleteTransaction(Transaction trasaction, final LegacyResultCallback listener) {
        jfi<DeletePaymentResponse> call;
        switch (trasaction.getType()) {
            case BILL:
                    call = api.deleteBillPayment(trasaction.getID());
                break;
            default:
                call = api.deleteFundsTransfer(trasaction.getID());
        }

        call.write(new jfl<DeletePaymentResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<DeletePaymentResponse> call, jfz<DeletePaymentResponse> response) {
                DeletePaymentResponse paymentResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (paymentResponse != null) {
                    DeletePaymentResponse.DeletePaymentResult payment = paymentResponse.getResults().get(0);
                    if (payment.isSuccessful()) {
                        listener.onSuccess(payment);
                    } else {
                        listener.onFailure(payment.getError());
                    }
                } else {
                    listener.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<DeletePaymentResponse> call, Throwable t) {
                listener.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });

    }
    public void deleteTransactions(ArrayList<Transaction> transactions, final LegacyResultCallback callback) {
        if (null == transactions || transactions.isEmpty()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<String>();
        for(Transaction trasaction: transactions) {
            ids.add(trasaction.getID());
        }

        jfi<DeletePaymentResponse> call;
        switch (transactions.get(0).getType()) {
            case BILL:
                    call = api.deleteBillPayments(ids);
                break;
            default:
                    call = api.deleteTransfers(ids);
        }

        call.write(new jfl<DeletePaymentResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<DeletePaymentResponse> call, jfz<DeletePaymentResponse> response) {
                DeletePaymentResponse paymentResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (paymentResponse != null) {
                    ArrayList<DeletePaymentResponse.DeletePaymentResult> payments = paymentResponse.getResults();
                    if (payments != null) {
                        callback.onSuccess(payments);
                    } else {
                        callback.onFailure(ErrorResolver.resolve(response.read()));
                    }
                } else {
                    callback.onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<DeletePaymentResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });

    }

    public jfi<GoogleDistance> fetchDistance(final DistanceCallback callback, String origins, String destinations, String units, String key, final boolean offline) {
        jfi<GoogleDistance> call = api.getDistance(origins, destinations, units, key);
        call.write(new jfl<GoogleDistance>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<GoogleDistance> call, jfz<GoogleDistance> response) {
                if (response.write()) {
                    callback.onDistance(response.MediaBrowserCompatCustomActionResultReceiver(), offline);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<GoogleDistance> call, Throwable t) {
                callback.onDistance(null, false);
            }
        });
        return call;
    }

    public jfi<AbmLocationResponse> fetchAbmLocations(final AbmLocationCallback callback, double lat, double lon, String account, final boolean offline) {
        jfi<AbmLocationResponse> call = api.getAbmLocations(lat, lon, account);
        call.write(new jfl<AbmLocationResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AbmLocationResponse> call, jfz<AbmLocationResponse> response) {
                if (null != callback) {
                    if (response.write()) {
                        callback.onResult(response.MediaBrowserCompatCustomActionResultReceiver(), offline);
                    } else {
                        callback.onResult(null, offline);
                    }
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AbmLocationResponse> call, Throwable t) {
                if (null != callback) {
                    callback.onResult(null, offline);
                }
            }
        });
        return call;
    }

    public jfi<AbmLocationResponse> tryAbmLocations(final AbmLocationCallback callback, double latitude, double longitude, String[] accountArray, boolean offlineMode, int offset) {
        if (accountArray.length <= offset) {
            if (null != callback) {
                callback.onResult(null, offlineMode);
            }
            return null;
        }
        jfi<AbmLocationResponse> call = api.getAbmLocations(latitude, longitude, accountArray[offset]);
        final int offsetFinal = offset;
        call.write(new jfl<AbmLocationResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AbmLocationResponse> call, jfz<AbmLocationResponse> response) {
                if (null != callback) {
                    if (response.write() && null != response.MediaBrowserCompatCustomActionResultReceiver() && response.MediaBrowserCompatCustomActionResultReceiver().getAbmLocations().size() > 0) {
                        callback.onResult(response.MediaBrowserCompatCustomActionResultReceiver(), offlineMode);
                    } else {
                        jfi<AbmLocationResponse> nextCall = tryAbmLocations(callback, latitude, longitude, accountArray, offlineMode, offsetFinal + 1);
                        callback.onNextCall(nextCall);
                    }
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AbmLocationResponse> call, Throwable t) {
                if (null != callback) {
                    AbmLocationResponse errorResponse = new AbmLocationResponse();
                    errorResponse.setValid(false);
                    callback.onResult(errorResponse, offlineMode);
                }
            }});
        return call;
    }

    public jfi<AddressResponse> fetchAddresses(final DataListListener dataListListener, String dataKey, String clientType) {
        Object[] decoded = new Object[1];
        decodeString(null, new byte[]{}, null, MotionEvent.axisFromString("") + 128, decoded);
        jfi<AddressResponse> call = api.getAddresses(((String) decoded[0]).intern(), dataKey, clientType);
        call.write(new jfl<AddressResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AddressResponse> call, jfz<AddressResponse> response) {
                if (null != dataListListener) {
                    if (response.write()) {
                        dataListListener.onListRetrieved(response.MediaBrowserCompatCustomActionResultReceiver().getAddresses(), AddressResponse.NestedAddressResponse.class);
                    } else {
                        dataListListener.onListRetrieved(null, AddressResponse.NestedAddressResponse.class);
                    }
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AddressResponse> call, Throwable t) {
                if (null != dataListListener) {
                    dataListListener.onListRetrieved(null, AddressResponse.NestedAddressResponse.class);
                }
            }});
        return call;
    }

    public void fetchAddressDetail(final ResponseInterface<Address> callback, String dataKey) {
        Object[] decoded = new Object[1];
        decodeString(null, new byte[]{}, null, 127 - TextUtils.getTrimmedLength(""), decoded);
        this.api.getAddressDetail(((String) decoded[0]).intern(), dataKey).write(new jfl<AddressDetailResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AddressDetailResponse> call, jfz<AddressDetailResponse> response) {
            if (null != callback) {
                AddressDetailResponse addressResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (response.write() && addressResponse != null) {
                    callback.onSuccess(addressResponse.getAddress());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AddressDetailResponse> call, Throwable t) {
            if (null != callback) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
            }
        });
    }

    public void sendEmail(final ResponseInterface<String> callback, EmailPayload payload, EmailType emailType) {
        iNk requestBody = iNk.read(
                iNf.IconCompatParcelizer(JSON_MEDIA_TYPE),
                GsonInstrumentation.toJson(jsonMapper, payload)
        );

        this.api.sendEmail(requestBody, emailType.toString()).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
                if(response.write())
                    callback.onSuccess("");
                else
                    callback.onFailure(ErrorResolver.resolve(response.read()));
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAccounts(final ResponseInterface<ArrayList<Account>> callback) {
        this.api.getAccounts().write(new jfl<ArrayList<Account>>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<ArrayList<Account>> call, jfz<ArrayList<Account>> response) {
                ArrayList<Account> body = response.MediaBrowserCompatCustomActionResultReceiver();
                if (body != null && response.write()){
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<ArrayList<Account>> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void transferFunds(FundsTransfer fundsTransfer, final ResponseInterface<String> callback) {
        this.api.transferFunds(fundsTransfer).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
                iNi body = response.MediaBrowserCompatCustomActionResultReceiver();
                if (body != null && response.write()) {
                    JSONObject json;
                    try {
                        json = new JSONObject(body.string());
                        BankingApplication.sessionStore.getSession().touch();
                        callback.onSuccess( (String)json.get("referenceId") );
                    } catch (IOException | JSONException e) {
                        callback.onFailure(ErrorCode.GENERAL_ERROR);
                    }
                } else {
                    callback.onFailure(
                            ErrorResolver.resolve(response)
                    );
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                callback.onFailure(ErrorResolver.resolve(t));
            }
        });
    }

    public void fetchPendingTransactions(final ResponseInterface<ArrayList<Transaction>> callback) {
        this.api.getPendingTransactions().write(new jfl<FutureTransactionsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<FutureTransactionsResponse> call, jfz<FutureTransactionsResponse> response) {
                FutureTransactionsResponse pendingTransactionsResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if(response.write() && pendingTransactionsResponse != null)
                    callback.onSuccess(pendingTransactionsResponse.getTransactions());
                else
                    callback.onFailure(ErrorResolver.resolve(response.read()));
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<FutureTransactionsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Fetches the recipient list from the backend.
     */
    public void fetchRecipients(final ResponseInterface<ArrayList<Recipient>> callback) {
        this.api.getRecipients().write(new jfl<List<Recipient>>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<List<Recipient>> call, jfz<List<Recipient>> response) {
                if (response.write() && response.MediaBrowserCompatCustomActionResultReceiver() != null) {
                    callback.onSuccess( new ArrayList<Recipient>(response.MediaBrowserCompatCustomActionResultReceiver()) );
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<List<Recipient>> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void addRecipient(Recipient recipient, final ResponseInterface<Boolean> callback) {
        this.api.addRecipient(recipient.getServiceBody(), recipient.getContactId()).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
                if (response.write()) {
                    callback.onSuccess(true);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }
            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateRecipient(Recipient recipient, final ResponseInterface<Result> callback) {
        this.api.updateRecipient(recipient).write(new jfl<Result>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<Result> call, jfz<Result> response) {
                Result result = response.MediaBrowserCompatCustomActionResultReceiver();
                if (result != null){
                    if (result.isSuccessful()) {
                        callback.onSuccess(response.MediaBrowserCompatCustomActionResultReceiver());
                    } else {
                        callback.onFailure(result.getCode());
                    }
                 } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<Result> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void deleteRecipient(Recipient recipient, final ResponseInterface<Boolean> callback) {
        this.api.deleteRecipient(recipient.getContactId()).write(new jfl<Void>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<Void> call, jfz<Void> response) {
                if(response.write()) {
                    callback.onSuccess(true);
                } else {
                    DisplayableError error = ErrorResolver.resolve(response.read());
                    callback.onFailure(error);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<Void> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void trackCampaign(CampaignActionEvent actionEvent) {
        this.api.trackCampaign(actionEvent).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
                // do nothing - fire and forget
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                // do nothing
            }
        });
    }

    public void fetchAccountsInfo(final ResponseInterface<ArrayList<Account>> callback) {
        this.api.getEligibleAccountsInfo().write(new jfl<EligibleAccountsResponse.EligibleAccounts>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<EligibleAccountsResponse.EligibleAccounts> call, jfz<EligibleAccountsResponse.EligibleAccounts> response) {
                EligibleAccountsResponse.EligibleAccounts eligibleResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (eligibleResponse != null) {
                    callback.onSuccess(eligibleResponse.getAccounts());
                } else {
                    DisplayableError displayableError = ErrorResolver.resolve(response.read());
                    callback.onFailure(displayableError);
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<EligibleAccountsResponse.EligibleAccounts> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateAddress(CustomerDetails.Address address, final ResponseInterface<FeedbackResponse> callback) {
        this.api.updateAddress(address).write(new jfl<FeedbackResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<FeedbackResponse> call, jfz<FeedbackResponse> response) {
                FeedbackResponse feedbackResponse = response.MediaBrowserCompatCustomActionResultReceiver();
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
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<FeedbackResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateContact(CustomerDetails.Contact contact, final ResponseInterface<FeedbackResponse> callback) {
        this.api.updateContact(contact).write(new jfl<FeedbackResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<FeedbackResponse> call, jfz<FeedbackResponse> response) {
                FeedbackResponse feedbackResponse = response.MediaBrowserCompatCustomActionResultReceiver();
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
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<FeedbackResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAutoSweep(final ResponseInterface<AutoSweep> callback) {
        if (null == callback) {
            return;
        }
        this.api.getAutoSweep().write(new jfl<AutoSweep>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AutoSweep> call, jfz<AutoSweep> response) {
                if (null != response.MediaBrowserCompatCustomActionResultReceiver()) {
                    callback.onSuccess(response.MediaBrowserCompatCustomActionResultReceiver());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AutoSweep> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }});
    }

    public void saveAutoSweep(boolean reserveIsNullOrUnspecified, Account sourceAccount, Account accountToSave, String frequency, ResponseInterface<AutoSweep> listener) {
       final AutoSweepRequest request = new AutoSweepRequest(sourceAccount, accountToSave, frequency);
        if (reserveIsNullOrUnspecified) {
            // fetch the source account's auto sweep before saving
            fetchAutoSweepFor(sourceAccount, new ResponseInterface<AutoSweep>() {
                @Override
                public void onSuccess(AutoSweep result) {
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
        this.api.setAutoSweep(request).write(new jfl<AutoSweep>() {
        @Override
        public void RemoteActionCompatParcelizer(jfi<AutoSweep> call, jfz<AutoSweep> response) {
                if (null != response.MediaBrowserCompatCustomActionResultReceiver()) {
                    callback.onSuccess(response.MediaBrowserCompatCustomActionResultReceiver());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
        }
        @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AutoSweep> call, Throwable t) {
            callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchAutoSweepFor(Account fromAccount, final ResponseInterface<AutoSweep> callback) {
        this.api.getAutoSweepFor(fromAccount.getAccountIdObj()).write(new jfl<AutoSweep>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<AutoSweep> call, jfz<AutoSweep> response) {
                if (null != response.MediaBrowserCompatCustomActionResultReceiver()) {
                    callback.onSuccess(response.MediaBrowserCompatCustomActionResultReceiver());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<AutoSweep> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }});
    }

    public void fetchMortgageRenewals(final ResponseInterface<ArrayList<MortgageRenewalInfo>> callback) {
        this.api.getMortgageRenewalOptions().write(new jfl<MortgageRenewalWrapper>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<MortgageRenewalWrapper> call, jfz<MortgageRenewalWrapper> response) {
                MortgageRenewalWrapper wrapper = response.MediaBrowserCompatCustomActionResultReceiver();
                if (wrapper != null){
                        callback.onSuccess(wrapper.getMortgageRenewalOptions());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<MortgageRenewalWrapper> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchChequeOrderAccounts(final ResponseInterface<List<ChequeOrderAccountsResponse.ChequeOrderAccount>> callback) {
        this.api.getChequeOrderAccounts().write(new jfl<ChequeOrderAccountsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<ChequeOrderAccountsResponse> call, jfz<ChequeOrderAccountsResponse> response) {
                ChequeOrderAccountsResponse chequeOrderAccountsResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (chequeOrderAccountsResponse != null) {
                    callback.onSuccess(chequeOrderAccountsResponse.getChequeOrderAccounts());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<ChequeOrderAccountsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchChequeOrderDetails(final ResponseInterface<ChequeOrderDetailsResponse.ChequeOrderDetails> callback, Account account) {
        AccountDisplayState displayState = new AccountDisplayState(account.getAccountIdObj());
        this.api.getChequeOrderDetails(displayState).write(new jfl<ChequeOrderDetailsResponse>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<ChequeOrderDetailsResponse> call, jfz<ChequeOrderDetailsResponse> response) {
                ChequeOrderDetailsResponse chequeOrderDetailsResponse = response.MediaBrowserCompatCustomActionResultReceiver();
                if (chequeOrderDetailsResponse != null) {
                    callback.onSuccess(chequeOrderDetailsResponse.getChequeOrderDetails());
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<ChequeOrderDetailsResponse> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void placeChequeOrder(final ResponseInterface<Boolean> callback, Account account, ChequeOrder chequeOrder) {
        this.api.placeChequeOrder(new ChequeOrderItem(account.getAccountIdObj(), chequeOrder)).write(new jfl<Object>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<Object> call, jfz<Object> response) {
                if (null != response.MediaBrowserCompatCustomActionResultReceiver()) {
                    callback.onSuccess(true);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<Object> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void updateAccountNickname(Account account, String newNickname, final ResponseInterface<Boolean> callback) {
        AccountWithNickname withNickname = new AccountWithNickname(account.getAccountIdObj(),  newNickname);
        this.api.updateAccountNickname(withNickname).write(new jfl<iNi>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<iNi> call, jfz<iNi> response) {
            if (null != response.MediaBrowserCompatCustomActionResultReceiver()) {
                callback.onSuccess(response.write());
            } else {
                callback.onFailure(ErrorResolver.resolve(response.read()));
            }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<iNi> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    public void fetchFeeWaiver(Account account, final ResponseInterface<FeeWaiverInfo> callback) {
        this.api.getFeeWaiver(account.getAccountIdObj()).write(new jfl<FeeWaiverInfo>() {
            @Override
            public void RemoteActionCompatParcelizer(jfi<FeeWaiverInfo> call, jfz<FeeWaiverInfo> response) {
                FeeWaiverInfo waiver = response.MediaBrowserCompatCustomActionResultReceiver();
                if (null != waiver) {
                    callback.onSuccess(waiver);
                } else {
                    callback.onFailure(ErrorResolver.resolve(response.read()));
                }
            }

            @Override
            public void MediaBrowserCompatCustomActionResultReceiver(jfi<FeeWaiverInfo> call, Throwable t) {
                callback.onFailure(ErrorCode.GENERAL_ERROR);
            }
        });
    }

    /**
     * Rebuilds an encoded string from the given data; reflective helpers map the lookup
     * alphabet and supply the shift, and the decoded text is stored in result[0].
     */
    private static void decodeString(char[] charData, byte[] byteData, int[] intData, int offset, Object[] result) {
        try {
            DecoderCursor cursor = new DecoderCursor();
            char[] alphabet = decodeAlphabet;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    try {
                        Object[] args = {(int) alphabet[index]};
                        Object method = ReflectionCache.methodCache.get(1468854710);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2499),
                                    5 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 112)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(1468854710, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                alphabet = mapped;
            }
            int key = decodeKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-1165383500);
                if (method == null) {
                    char classSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classSeed,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                            TextUtils.getOffsetAfter("", 0) + 2034);
                    byte nameSeed = (byte) (NAME_SEED - 5);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameSeed, nameSeed, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1165383500, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            if (decodeFromBytes) {
                cursor.length = byteData.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (alphabet[byteData[cursor.length - 1 - cursor.position] + offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-571928881);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 5, 3930 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-571928881, method);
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
                    decoded[cursor.position] = (char) (alphabet[charData[cursor.length - 1 - cursor.position] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-571928881);
                        if (method == null) {
                            char classSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class<?>) ReflectionCache.loadClass(classSeed,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                    3931 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-571928881, method);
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
            cursor.length = intData.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = (char) (alphabet[intData[cursor.length - 1 - cursor.position] - offset] - shift);
                cursor.position++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES as running byte sums; stored in result[0].
    private static void decodeName(int start, byte step, int count, Object[] result) {
        int last = count * 3;
        int value = start * 2 + 106;
        int index = 3 - step * 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[last + 1];
        int position = 0;
        if (source == null) {
            value = index + last;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
