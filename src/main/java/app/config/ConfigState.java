/*
 * Holds an error field, a static worker thread, a monitor error and a runtime reference, with no
 * behaviour.
 */
package app.config;

public class ConfigState {
    protected InternalError internalError;
    static Thread worker;
    static IllegalMonitorStateException monitorError;
    public Runtime runtime;
}
