/*
 * Public mutable wrapper exposing a single StringBuilder field, with no methods.
 */
package com.soltavik.crypto.holders;

public class TextHolder {
    public StringBuilder text;
}
