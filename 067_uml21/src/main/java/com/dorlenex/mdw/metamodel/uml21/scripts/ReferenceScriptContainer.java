package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Reference;

/**
 * Script context whose protected self field holds a Reference.
 */
public class ReferenceScriptContainer extends ScriptContainer {

    protected Reference self;
}
