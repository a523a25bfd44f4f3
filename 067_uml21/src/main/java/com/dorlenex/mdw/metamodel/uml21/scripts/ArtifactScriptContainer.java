/*
 * Adds only a protected Artifact self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Artifact;

/**
 * Script context whose protected self field holds a Artifact.
 */
public class ArtifactScriptContainer extends ScriptContainer {

    protected Artifact self;
}
