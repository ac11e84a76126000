/*
 * Abstract class declaring three fields and no methods.
 */
package reserved;

import java.security.AllPermission;
import java.time.ZonedDateTime;

abstract class ReservedAbstract {

    public VerifyError verifyError;

    private ZonedDateTime zonedTime;

    protected AllPermission permission;

}
