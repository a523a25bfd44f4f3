package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.platform.services.Service;

import java.util.List;

/**
 * Describes the configurable parameters of a rule service.
 */
public class RuleLaunchConfiguration extends LaunchConfiguration {

    /**
     * Stored as given. The parameter handling shown here does not read these names.
     */
    private final String ruleSetName;
    private final String ruleName;

    /**
     * Creates an instance with the given attributes.
     * 
     * @param service the service.
     * @param ruleSetName the rule set name.
     * @param ruleName the rule name.
     * @param parameters the parameters.
     */
    public RuleLaunchConfiguration(Service service, String ruleSetName, String ruleName, List<LaunchParameter> parameters) {
        // The superclass copies the parameter list and starts with no directory selection.
        super(service, parameters);
        this.ruleSetName = ruleSetName;
        this.ruleName = ruleName;
    }

    /**
     * Gets the rule name.
     */
    public final String getRuleName() {
        return ruleName;
    }

    /**
     * Gets the rule set name.
     */
    public final String getRuleSetName() {
        return ruleSetName;
    }
}
