/*
 * Declares one synchronized method that returns null and one private field.
 */
package app.units.volume;

abstract class VolumeHolder {
    synchronized java.lang.Runtime runtime(java.lang.VerifyError ve, java.security.PermissionCollection pc) { return null; }
    private java.security.CryptoPrimitive primitive;
}
