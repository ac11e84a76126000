/*
 * Keeps a level, a timeout and a label. openSession, wrapRunnable and getTimeout each return null
 * whatever they receive.
 */
package com.soltavik.calc.casio.settings;

import core.evaluation.Session;

final class SessionConfig {
    protected Integer level;
    public Long timeout;
    private StringBuilder label;

    static Session openSession(Long timeout) {
        return null;
    }

    static Runnable wrapRunnable(Thread thread) {
        return null;
    }

    public Long getTimeout() {
        return null;
    }

}
