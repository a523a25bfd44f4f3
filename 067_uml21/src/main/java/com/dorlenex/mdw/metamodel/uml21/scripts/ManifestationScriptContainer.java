package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;

/**
 * Script context whose protected self field holds a Manifestation.
 */
public class ManifestationScriptContainer extends ScriptContainer {

    protected Manifestation self;
}
