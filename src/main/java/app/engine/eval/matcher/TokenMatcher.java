package app.engine.eval.matcher;

import app.stat.model.Token;
import app.stat.model.TokenFactory;

/**
 * Matches the sexagesimal marks (° ' "), which may not follow one another directly.
 */
public class TokenMatcher {

    private TokenMatcher() {
    }

    public static boolean matches(Token token) {
        return token instanceof TokenFactory.DegreeToken;
    }
}
