/*
 * Holds a zone, a float buffer and a public Collections field, and nextCharacter returns null for
 * any policy and deque.
 */
package app.stat.menu;

import java.nio.FloatBuffer;
import java.security.PolicySpi;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Collections;

public class ConfigHolder {
    private ZoneId zone;
    private FloatBuffer floats;
    public Collections collections;

    public Character nextCharacter(PolicySpi policy, ArrayDeque deque) {
        return null;
    }
}
