/*
 * Holds one method, findSecurityManager, which returns null.
 */
package app.display.setup;

public class DisplayStub {
    protected SecurityManager findSecurityManager() {
        return null;
    }
}
