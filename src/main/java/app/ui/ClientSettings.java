package app.ui;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What a client is built with: the account, the scopes asked for (in all and per API), where
 * pop-ups go, the calling app's package and class, and the sign-in options.
 */
public final class ClientSettings {
    private final Account account;
    private final Set<Scope> requiredScopes;
    private final Set<Scope> allRequestedScopes;
    private final Map<Api<?>, ImmutableScopes> apiScopes;
    private final int gravityForPopups;
    private final View viewForPopups;
    private final String realClientPackageName;
    private final String realClientClassName;
    private final SignInSettings signInOptions;
    private Integer clientSessionId;

    public ClientSettings(Account account, Set<Scope> requiredScopes, Map<Api<?>, ImmutableScopes> apiScopes,
                          int gravityForPopups, View viewForPopups, String realClientPackageName,
                          String realClientClassName, SignInSettings signInOptions, boolean unused) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(requiredScopes);
        this.apiScopes = apiScopes == null ? Collections.<Api<?>, ImmutableScopes>emptyMap() : apiScopes;
        this.viewForPopups = viewForPopups;
        this.gravityForPopups = gravityForPopups;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions == null ? SignInSettings.DEFAULT : signInOptions;
        Set<Scope> all = new HashSet<>(this.requiredScopes);
        for (ImmutableScopes scopes : this.apiScopes.values()) {
            all.addAll(scopes.scopes);
        }
        this.allRequestedScopes = Collections.unmodifiableSet(all);
    }

    public Account getAccount() {
        return account;
    }

    public String getAccountName() {
        return account == null ? null : account.name;
    }

    public Account getAccountOrDefault() {
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public Set<Scope> getAllRequestedScopes() {
        return allRequestedScopes;
    }

    public Set<Scope> getScopes() {
        return allRequestedScopes;
    }

    /** The required scopes plus the ones the given API added. */
    public Set<Scope> getScopesForApi(Api<?> api) {
        ImmutableScopes scopes = apiScopes.get(api);
        if (scopes == null || scopes.scopes.isEmpty()) {
            return requiredScopes;
        }
        Set<Scope> result = new HashSet<>(requiredScopes);
        result.addAll(scopes.scopes);
        return result;
    }

    public Map<Api<?>, ImmutableScopes> getApiSettings() {
        return apiScopes;
    }

    public Map<Api<?>, ImmutableScopes> getApiScopes() {
        return apiScopes;
    }

    public int getGravityForPopups() {
        return gravityForPopups;
    }

    public View getViewForPopups() {
        return viewForPopups;
    }

    public String getRealClientPackageName() {
        return realClientPackageName;
    }

    public String getRealClientClassName() {
        return realClientClassName;
    }

    public SignInSettings getSignInOptions() {
        return signInOptions;
    }

    public Integer getClientSessionId() {
        return clientSessionId;
    }

    public void setClientSessionId(Integer clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.clientSessionId = sessionId;
    }
}
