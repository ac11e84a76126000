/*
 * Final package-private holder of a volatile key-factory field and a transient exception field.
 */
package app.table.model;

import java.security.KeyFactorySpi;

final class TableProvider {
    volatile KeyFactorySpi factory;

    transient NegativeArraySizeException error;
}
