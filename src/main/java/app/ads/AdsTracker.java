/*
 * Public class with a static defaultCode, a transient items list and a private builder. Its four
 * methods return null for any arguments: two are static, one is private, and resolveOrder is
 * synchronized on the instance.
 */
package app.ads;

import app.calc.ui.ConversionFragment;

import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.time.ZoneId;
import java.util.AbstractList;

public class AdsTracker {
    static Short defaultCode;
    transient AbstractList items;
    private StringBuilder builder;

    static Readable openReader(NoSuchFieldException expression, String symbol) {
        return null;
    }

    private DoubleBuffer createBuffer(Long checkedCode) {
        return null;
    }

    static InvalidKeyException createKeyError(ZoneId locale, PrivilegedActionException clazzFile) {
        return null;
    }

    synchronized VirtualMachineError resolveOrder(ByteOrder bootstrapLoader, ConversionFragment symbol) {
        return null;
    }
}
