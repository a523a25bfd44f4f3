package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.platform.services.Service;

import java.util.List;

/**
 * Describes the configurable parameters of a template service.
 */
public class TemplateLaunchConfiguration extends LaunchConfiguration {

    /**
     * Stored as given. The argument set does not read it.
     */
    private final String templateName;

    /**
     * Creates an instance with the given attributes.
     * 
     * @param service the service.
     * @param templateName the template name.
     * @param parameters the parameters.
     */
    public TemplateLaunchConfiguration(Service service, String templateName, List<LaunchParameter> parameters) {
        // The superclass copies the parameter list and sets the directory selection to NONE.
        super(service, parameters);
        this.templateName = templateName;
    }

    /**
     * Gets the template name.
     */
    public final String getTemplateName() {
        return templateName;
    }

}
