/*
 * Declares the credential store's suspend operations beyond the inherited entity ones: updating
 * the last event id, clearing authenticated rows, and fetching credentials by flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AuthTokenDao extends EntityDao<Credentials> {

    public abstract Object updateLastEventId(AuthorizationLastEventIdUpdate authorizationLastEventIdUpdate, Continuation<? super Integer> $completion);

    public abstract Object clearAuthenticated(Continuation<? super Unit> $completion);

    public abstract Object getCredentials(boolean authenticated, Continuation<? super Credentials> $completion);
}
