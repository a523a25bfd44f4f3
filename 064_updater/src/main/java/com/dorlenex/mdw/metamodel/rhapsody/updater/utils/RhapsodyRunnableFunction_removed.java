/*
 * Base for work passed to RhapsodyAPIExec_removed.synchExec; run's return value is returned to the
 * caller.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.utils;

public abstract class RhapsodyRunnableFunction_removed {

    protected final Object[] args;

    public RhapsodyRunnableFunction_removed(Object ... args) {
        this.args = args;
    }

    public abstract Object run();
}
