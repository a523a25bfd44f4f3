package com.dorlenex.mdw.platform.doors;

import org.eclipse.core.runtime.IAdaptable;

/**
 * An item of a DOORS database: a folder, a project or a module.
 */
public interface DoorsElement extends IAdaptable {

    /**
     * Returns the name of the element, for example "Requirements".
     */
    String getName();

    /**
     * Returns the DOORS full name of the element, for example "/Project/Requirements". The
     * database root is "/".
     */
    String getFullName();

    /**
     * Returns the folder holding the element, or null for the database root.
     */
    DoorsFolder getParent();

    /**
     * Returns the database holding the element.
     */
    DoorsDatabase getDatabase();
}
