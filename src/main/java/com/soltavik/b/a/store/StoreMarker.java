/*
 * Empty final package-private class with no fields or methods, and it cannot be subclassed.
 */
package com.soltavik.b.a.store;

final class StoreMarker {
}
