package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.BaselineRefImpl;

/**
 * A reference to a DOORS baseline.
 */
public abstract class BaselineRef {

    /**
     * @return a baseline reference that will increment the next major version. eg. v1.3 -> v2.0
     */
    public static BaselineRef nextMajor() {
        // The no-argument form is the same as nextMajor(null), so both must stay in step.
        return new BaselineRefImpl.BaselineRefNextMajor(null);
    }

    /**
     * @param suffix A user defined suffix
     * @return a baseline reference that will increment the next major version. eg. v1.3 -> v2.0
     */
    public static BaselineRef nextMajor(String suffix) {
        // The suffix is passed through as given; the version increment itself is decided by the
        // implementation.
        return new BaselineRefImpl.BaselineRefNextMajor(suffix);
    }

    /**
     * @return a baseline reference that will increment the next minor version. eg. v1.3 -> v1.4
     */
    public static BaselineRef nextMinor() {
        return new BaselineRefImpl.BaselineRefNextMinor(null);
    }

    /**
     * @param suffix A user defined suffix
     * @return a baseline reference that will increment the next minor version. eg. v1.3 -> v1.4
     */
    public static BaselineRef nextMinor(String suffix) {
        return new BaselineRefImpl.BaselineRefNextMinor(suffix);
    }

    /**
     * Protected so that references are obtained from the factory methods or from subclasses.
     */
    protected BaselineRef() {
    }

}
