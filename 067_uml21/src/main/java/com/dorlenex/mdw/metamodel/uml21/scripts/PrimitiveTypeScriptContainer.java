package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;

/**
 * Script context whose protected self field holds a PrimitiveType.
 */
public class PrimitiveTypeScriptContainer extends ScriptContainer {

    protected PrimitiveType self;
}
