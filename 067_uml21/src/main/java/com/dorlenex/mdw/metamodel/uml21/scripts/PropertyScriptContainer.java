package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Property;

/**
 * Script context whose protected self field holds a Property.
 */
public class PropertyScriptContainer extends ScriptContainer {

    protected Property self;
}
