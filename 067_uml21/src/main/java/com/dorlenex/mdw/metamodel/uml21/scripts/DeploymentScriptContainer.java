/*
 * Adds no methods to ScriptContainer; the Deployment self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Deployment;

/**
 * Script context whose protected self field holds a Deployment.
 */
public class DeploymentScriptContainer extends ScriptContainer {

    protected Deployment self;
}
