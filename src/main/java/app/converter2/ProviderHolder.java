/*
 * Declares a package-private abstract type whose two methods both return null without reading any
 * state.
 */
package app.converter2;

import java.nio.ByteBuffer;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;

abstract class ProviderHolder
{
    private GeneralSecurityException toSecurityException(ByteBuffer buffer)
    {
        return null;
    }

    public AuthProvider authProvider()
    {
        return null;
    }
}
