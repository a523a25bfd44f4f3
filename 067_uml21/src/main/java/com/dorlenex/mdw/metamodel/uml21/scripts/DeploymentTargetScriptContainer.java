/*
 * Adds no methods to ScriptContainer; the DeploymentTarget self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DeploymentTarget;

/**
 * Script context whose protected self field holds a DeploymentTarget.
 */
public class DeploymentTargetScriptContainer extends ScriptContainer {

    protected DeploymentTarget self;
}
