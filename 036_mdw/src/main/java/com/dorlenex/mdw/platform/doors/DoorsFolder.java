package com.dorlenex.mdw.platform.doors;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A folder in a DOORS database. The no-argument accessors cover only children already fetched, and
 * hasKnownChildren tells whether any are known before getChildren is relied on.
 */
public interface DoorsFolder extends DoorsElement {

    /**
     * Tells if the folder has known children
     * @return whether the folder has known children
     */
    boolean hasKnownChildren();

    /**
     * Returns all children (those are already fetched/known)
     * @return the children (those are already fetched/known)
     */
    Collection<DoorsElement> getChildren();

    /**
     * Gets children of a DOORS folder. <br><br>
     *
     * Use {@link #hasKnownChildren()} and {@link #getChildren()} instead.
     *
     * @param synchronous
     *            whether the method blocks until children have been retrieved
     * @param monitor
     *            optional progress monitor
     * @return DOORS elements that were found
     * @throws CoreException on issue
     */
    @Deprecated
    Collection<DoorsElement> getChildren(boolean synchronous, IProgressMonitor monitor) throws CoreException;
}
