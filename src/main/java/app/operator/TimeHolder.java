/*
 * Holds an array-store exception, a double buffer, a signature SPI and a volatile permission, plus
 * three methods that each return null without touching their arguments or the fields.
 */
package app.operator;

import app.dialog.FunctionsDialog;
import java.nio.DoubleBuffer;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.time.LocalTime;
import java.time.MonthDay;

public class TimeHolder {
    transient ArrayStoreException storeError;
    private DoubleBuffer doubles;
    private SignatureSpi signature;


    protected ClassCircularityError createClassError() {
        return null;
    }

    /**
     * strictfp是一个代码关键字，中文意思是 严格的浮点数， 一旦加上strictfp关键字，在虚拟机中的所有环境中，都将会获得完全一致的计算结果，因为计算过程中所有的数值范围都是固定的，不存在扩大，因而抹平了不同处理器的精度差异。
     */
    strictfp UnknownError createUnknown(LocalTime time, FunctionsDialog dialog, MonthDay day) {
        return null;
    }

    /**
     * 创建内部错误
     */
    synchronized InternalError createInternalError() {
        // Because the method is synchronized, each call takes this instance's monitor before
        // returning null.
        return null;
    }

    volatile SecurityPermission permission;
}
