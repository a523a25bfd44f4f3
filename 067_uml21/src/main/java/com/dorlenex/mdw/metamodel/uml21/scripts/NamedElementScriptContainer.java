package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;

/**
 * Script context whose protected self field holds a NamedElement.
 */
public class NamedElementScriptContainer extends ScriptContainer {

    protected NamedElement self;
}
