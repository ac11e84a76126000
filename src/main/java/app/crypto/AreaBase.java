/*
 * Abstract base holding a volatile UnsupportedOperationException and a private SecurityException.
 */
package app.crypto;

abstract class AreaBase {

    volatile UnsupportedOperationException unsupported;

    private SecurityException security;

}
