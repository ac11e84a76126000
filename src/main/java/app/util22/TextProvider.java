/*
 * Package-private holder whose only method, getBuffer, returns null.
 */
package app.util22;

final class TextProvider {

    strictfp StringBuffer getBuffer() { return null; }
}
