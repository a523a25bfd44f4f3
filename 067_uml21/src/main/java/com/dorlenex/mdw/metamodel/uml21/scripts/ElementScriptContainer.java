/*
 * Adds no methods to ScriptContainer; the Element self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Element;

/**
 * Script context whose protected self field holds a Element.
 */
public class ElementScriptContainer extends ScriptContainer {

    protected Element self;
}
