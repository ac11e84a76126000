/*
 * Abstract base for records in this package, holding one transient exception field.
 */
package app.currency.repo;

abstract class BaseRecord {
    transient java.lang.InstantiationException instantiationError;
}
