/*
 * Abstract package-private base class whose three methods each return null.
 */
package app.keyboard;

import app.dialog.HandleSource;

import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.Guard;
import java.security.ProtectionDomain;
import java.time.OffsetTime;

abstract class KeyboardHelperBase {

    private Float floatFor(OffsetTime time, IllegalStateException error, HandleSource handle){
        return null;
    }

    private Guard guardFor(IllegalAccessError error){
        return null;
    }

    /**
     * The only protected method; the other two are private, so this is the one a subclass can call
     * or override.
     */
    protected ByteOrder byteOrderFor(CodeSource source, ProtectionDomain domain, Error error, ArrayIndexOutOfBoundsException indexError){
        return null;
    }
}
