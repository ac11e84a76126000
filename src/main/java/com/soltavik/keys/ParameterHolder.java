/*
 * Abstract base keeping a private domain load-store parameter and an access controller; neither is
 * assigned here, so both start null.
 */
package com.soltavik.keys;

import java.security.AccessController;
import java.security.DomainLoadStoreParameter;

abstract class ParameterHolder {
    private DomainLoadStoreParameter parameter;
    private AccessController controller;
}
