/*
 * One method takes an ArrayExpression and returns null without reading it.
 */
package app.billing;

import app.matrix.ArrayExpression;

import java.security.KeyManagementException;

final class ReceiptMapper {

    final KeyManagementException convertError(ArrayExpression expression) {
        return null;
    }
}
