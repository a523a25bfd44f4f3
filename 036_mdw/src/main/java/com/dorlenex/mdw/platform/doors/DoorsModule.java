package com.dorlenex.mdw.platform.doors;

/**
 * A DOORS module.
 */
public interface DoorsModule extends DoorsElement {

    /**
     * Tells whether the module is shown to the user in the DOORS database, as the modules listed
     * by the DOORS client are.
     */
    boolean isVisible();
}
