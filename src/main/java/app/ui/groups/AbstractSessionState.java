/*
 * Abstract holder of four fields and no methods, so subclasses carry this state but get no
 * behaviour from it.
 */
package app.ui.groups;

import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.util.regex.Pattern;

abstract class AbstractSessionState {
    private Pattern delimiterPattern;
    volatile ProcessBuilder pendingProcess;
    protected BasicPermission lastPermission;
    transient DigestInputStream digestStream;
}
