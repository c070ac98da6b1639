/*
 * Groups four Tokens, for access, refresh, id and session, that are set at construction and never
 * reassigned. The getters hand out these same Token objects, so a change made through one is seen
 * by every holder of the bundle. clearAll calls clear on each of the four.
 */
package app.ui;

import java.util.Arrays;

@javax.inject.Singleton
public final class TokenBundle {
    @org.jetbrains.annotations.NotNull()
    private final app.ui.Token accessToken;
    @org.jetbrains.annotations.NotNull()
    private final app.ui.Token refreshToken;
    @org.jetbrains.annotations.NotNull()
    private final app.ui.Token idToken;
    @org.jetbrains.annotations.NotNull()
    private final app.ui.Token sessionToken;
    public static final int FLAGS = 8;
    
    @javax.inject.Inject
    public TokenBundle(@org.jetbrains.annotations.NotNull()
    app.ui.Token accessToken, @org.jetbrains.annotations.NotNull()
    app.ui.Token refreshToken, @org.jetbrains.annotations.NotNull()
    app.ui.Token idToken, @org.jetbrains.annotations.NotNull()
    app.ui.Token sessionToken) {
        super();
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.sessionToken = sessionToken;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.ui.Token getAccessToken() {
        return accessToken;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.ui.Token getRefreshToken() {
        return refreshToken;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.ui.Token getIdToken() {
        return idToken;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.ui.Token getSessionToken() {
        return sessionToken;
    }

    /**
     * Token.clear only nulls the token string and leaves its expiry as it was. Afterwards
     * willExpire returns true for all four because each token is null.
     */
    public final void clearAll() {
        for (app.ui.Token token : Arrays.asList(accessToken, refreshToken, idToken, sessionToken)) {
            token.clear();
        }
    }
}
