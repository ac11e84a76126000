/*
 * Abstract package-private type declaring one shared static field and two per-instance fields.
 */
package app.graph;

import java.security.Key;
import java.security.SignatureException;

abstract class GraphBase {
    static BootstrapMethodError bootstrapError;
    transient SignatureException signatureError;
    private Key key;
}
