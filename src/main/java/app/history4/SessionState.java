/*
 * Holds a static compiler shared by all instances, plus transient session and identity fields.
 */
package app.history4;

import app.matrix.ArrayExpression;

import java.security.Identity;

public class SessionState {
    static Compiler compiler;
    transient ArrayExpression session;
    transient Identity identity;
}
