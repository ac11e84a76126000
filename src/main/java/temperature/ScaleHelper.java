/*
 * Declares three methods that never read their arguments and each return null: list, synchronized
 * on the instance; compile, which is final; and createSignature, which is static. It also has
 * fields of exception, error and time types.
 */
package temperature;

import app.dialog.FunctionsDialog;

import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.KeyPair;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.AbstractMap;

public class ScaleHelper {

    synchronized AbstractList list(Identity identity, FunctionsDialog dialog, AbstractMap map, PrivilegedExceptionAction action) { return null; }

final Compiler compile(GeneralSecurityException securityException, VerifyError verifyError, VerifyError otherVerifyError, Short value) { return null; }

public NegativeArraySizeException size;

private EnumConstantNotPresentException constant;

/**
 * Volatile, so a write made by one thread is seen by later reads in other threads without locking.
 */
volatile LocalTime time;

static Signature createSignature(KeyPair keyPair, Process process, MappedByteBuffer buffer) { return null; }

volatile AbstractMethodError methodError;
}
