/*
 * Declares the asynchronous operations on autodeposit registrations: list all of them, fetch one
 * by id, register a contact against an account, change the account of a registration, and cancel
 * one.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AutodepositDataSource {

    /**
     * Each method takes a Continuation and returns Object, following the Kotlin suspend-function
     * calling convention, in which the result is either returned directly or delivered later
     * through the continuation.
     */
    Object updateAccount(String id, AccountID accountId, Continuation<? super AutodepositRegistration> continuation);

    Object cancelRegistration(String id, Continuation<? super Unit> continuation);

    Object registerAutodeposit(ContactType contactType, String value, AccountID accountId, Continuation<? super AutodepositRegistration> continuation);

    Object getRegistration(String id, Continuation<? super AutodepositRegistration> continuation);

    Object getRegistrations(Continuation<? super List<AutodepositRegistration>> continuation);
}
