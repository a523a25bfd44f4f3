/*
 * Adds no methods to ScriptContainer; the DeployedArtifact self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;

/**
 * Script context whose protected self field holds a DeployedArtifact.
 */
public class DeployedArtifactScriptContainer extends ScriptContainer {

    protected DeployedArtifact self;
}
