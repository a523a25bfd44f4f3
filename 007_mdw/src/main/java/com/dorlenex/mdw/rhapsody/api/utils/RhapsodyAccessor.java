package com.dorlenex.mdw.rhapsody.api.utils;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

/**
 * This class is used for connecting to Rhapsody application.
 * <p>
 * Calling {@link RhapsodyAccessor#getApplication(boolean)} returns an object representing the active instance of
 * Rhapsody. The boolean parameter is currently ignored.
 * </p>
 */
public class RhapsodyAccessor {

    /**
     * Always attaches to the running Rhapsody instance, whatever the flag says.
     */
    public static IRPApplication getApplication(boolean is32BitRhapsodyOnLinux) {
        return RhapsodyAppServer.getActiveRhapsodyApplication();
    }

}
