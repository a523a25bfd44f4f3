package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Realization;

/**
 * Script context whose protected self field holds a Realization.
 */
public class RealizationScriptContainer extends ScriptContainer {

    protected Realization self;
}
