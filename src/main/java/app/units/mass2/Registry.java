/*
 * createMap is static and returns null rather than a map.
 */
package app.units.mass2;

public class Registry {
    static java.util.HashMap createMap() { return null; }
}
