package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.platform.services.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description of configurable parameters for launching a service.
 */
public class LaunchConfiguration {

    private final Service service;
    private final List<LaunchParameter> parameters;
    private DirectorySelectionKind directorySelection;

    /**
     * Creates an instance with the given attributes.
     * 
     * @param service the service.
     * @param parameters the parameters.
     */
    public LaunchConfiguration(Service service, List<LaunchParameter> parameters) {
        // Defaults to NONE, so no evaluation directory page is added unless this is set.
        this.directorySelection = DirectorySelectionKind.NONE;
        this.service = service;
        // The list is copied, so later changes to the caller's list do not affect this
        // configuration.
        this.parameters = new ArrayList<LaunchParameter>(parameters);
    }

    /**
     * Gets the service.
     */
    public final Service getService() {
        return service;
    }

    /**
     * Gets the parameters.
     */
    public final List<LaunchParameter> getParameters() {
        // Read-only view. The order of the parameters fixes the index of each launch argument and
        // of each value passed to updateWorkbench.
        return Collections.unmodifiableList(parameters);
    }

    /**
     * Tells whether the service uses or not an output directory for generating its output files.
     */
    public DirectorySelectionKind getDirectorySelection() {
        return directorySelection;
    }

    /**
     * Sets if the service uses or not an output directory for generating its output files
     */
    public void setDirectorySelection(DirectorySelectionKind directorySelection) {
        this.directorySelection = directorySelection;
    }
}
