/*
 * Exposes deposit accounts by forwarding each request to the injected MdcRepository, the only
 * state it holds.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.mdc.data.MdcRepository;

import java.util.List;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsRepository {

    public static final int DEFAULT_PAGE_SIZE = 8;
    private final MdcRepository repository;

    @Inject
    public AccountsRepository(MdcRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    /**
     * The continuation is passed straight through, so the result is either the account list or the
     * coroutine suspension marker from getDepositAccounts.
     */
    public final Object getAccounts(Continuation<? super List<? extends Account>> continuation) {
        return repository.getDepositAccounts(continuation);
    }

}
