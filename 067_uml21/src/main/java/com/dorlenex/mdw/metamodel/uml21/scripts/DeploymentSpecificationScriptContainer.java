/*
 * Adds no methods to ScriptContainer; the DeploymentSpecification self field is never assigned
 * here, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification;

/**
 * Script context whose protected self field holds a DeploymentSpecification.
 */
public class DeploymentSpecificationScriptContainer extends ScriptContainer {

    protected DeploymentSpecification self;
}
