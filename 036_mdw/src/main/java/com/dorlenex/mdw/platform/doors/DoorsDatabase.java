package com.dorlenex.mdw.platform.doors;

/**
 * The root folder "/" of the database the DOORS client is logged in.
 */
public interface DoorsDatabase extends DoorsFolder {

    /**
     * Returns the DOORS application giving access to the database.
     */
    DoorsApplication getApplication();

    /**
     * Returns the element of the given full name, fetching the folders on its path when they are
     * not known yet, or null when there is no such element or DOORS cannot list the folders.
     */
    DoorsElement getElement(String fullName);

    /**
     * Returns the element currently open in the DOORS client: the current module, else the current
     * folder, or null when there is none or DOORS cannot be asked.
     */
    DoorsElement getCurrentElement();
}
