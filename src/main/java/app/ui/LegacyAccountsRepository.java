/*
 * Adapts AccountRepository to a LiveData-and-snapshot API. observeAccountsGroup passes the
 * repository's group stream through unchanged. observeAccounts maps each emission to a flat
 * account list while keeping its Data, Failure or Success state. getAccountsGroup wraps the cached
 * group when there is one, and refresh invalidates the repository's accounts. Every read and the
 * refresh go through the one injected repository.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Deprecated;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Deprecated(message = "Use [ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository] for new implementations")
public final class LegacyAccountsRepository {
    public static final int LIMIT = 8;
    private final AccountRepository repository;

    @Inject
    public LegacyAccountsRepository(AccountRepository repository) {
        // A null repository is rejected at construction, so later calls use the field without
        // checking it.
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public final LiveData<FlowResult<AccountsGroup>> observeAccountsGroup() {
        return this.repository.getAccountsLiveData();
    }

    public final LiveData<FlowResult<List<Account>>> observeAccounts() {
        // Transformations.map applies toAccountsResult to each value the group LiveData emits. The
        // mapped LiveData only receives values while it is observed.
        return Transformations.map(observeAccountsGroup(), LegacyAccountsRepository::toAccountsResult);
    }

    // Keeps the result's state (and error), replacing the group with its flat account list.
    private static final FlowResult toAccountsResult(FlowResult it) {
        Intrinsics.checkNotNullParameter(it, "");
        // A Data result must hold a group whose account list is non-null, or the check below
        // throws. For example, a group with two accounts becomes Data holding that two-item list.
        if (it instanceof FlowResult.Data) {
            ArrayList<Account> allAccounts = ((AccountsGroup) ((FlowResult.Data) it).getValue()).getAllAccounts();
            Intrinsics.checkNotNullExpressionValue(allAccounts, "");
            return new FlowResult.Data(allAccounts);
        } else if (it instanceof FlowResult.Failure) {
            DisplayableError error = ((FlowResult.Failure) it).getError();
            // A Failure may carry no group. Its list is then null and only the error is kept.
            AccountsGroup group = (AccountsGroup) ((FlowResult.Failure) it).getValue();
            return new FlowResult.Failure(error, group != null ? group.getAllAccounts() : null);
        } else if (it instanceof FlowResult.Success) {
            AccountsGroup group = (AccountsGroup) ((FlowResult.Success) it).getValue();
            // Success(null) maps to Success(null). A Success that carries a group maps to Success
            // with that group's flat list.
            return new FlowResult.Success(group != null ? group.getAllAccounts() : null);
        } else {
            // A FlowResult of any kind other than these three throws instead of being passed
            // through.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final FlowResult<AccountsGroup> getAccountsGroup() {
        // When nothing is cached this returns plain null, not a FlowResult, so callers must check
        // for null before reading the state.
        AccountsGroup group = this.repository.cachedAccounts();
        if (group == null) {
            return null;
        }
        return new FlowResult.Data(group);
    }

    public final void refresh() {
        // It loads nothing itself. It only calls invalidateAccounts on the wrapped repository.
        this.repository.invalidateAccounts();
    }
}
