/*
 * Holds one key field, marked transient so serialization skips it.
 */
package com.soltavik.ide.file;

import java.security.Key;

public class KeyHolder {
    transient Key key;
}
