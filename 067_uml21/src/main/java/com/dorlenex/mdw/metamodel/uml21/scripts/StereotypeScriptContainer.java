package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;

/**
 * Script context whose protected self field holds a Stereotype.
 */
public class StereotypeScriptContainer extends ScriptContainer {

    protected Stereotype self;
}
