/*
 * Abstract base with two volatile fields, so a write by one thread is visible to later reads on
 * others without locking.
 */
package com.soltavik.b.a.policy;

abstract class PolicyBase {
    volatile Short shortValue;
    volatile NumberFormatException numberError;
}
