/*
 * Abstract base holding a transient constraints field and a public raw deque.
 */
package app.table.ui;

import java.security.AlgorithmConstraints;
import java.util.ArrayDeque;

abstract class TableBase {
    transient AlgorithmConstraints constraints;

    public ArrayDeque history;

}
