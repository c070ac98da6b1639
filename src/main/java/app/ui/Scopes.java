/*
 * Holds one OAuth scope string constant; the class cannot be instantiated.
 */
package app.ui;

public class Scopes {
    public static final String GAMES_FIRST_PARTY = "https://www.googleapis.com/auth/games.firstparty";
    private Scopes() {
    }
}
