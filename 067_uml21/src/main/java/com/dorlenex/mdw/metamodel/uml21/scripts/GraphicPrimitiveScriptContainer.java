/*
 * Adds no methods to ScriptContainer; the GraphicPrimitive self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GraphicPrimitive;

/**
 * Script context whose protected self field holds a GraphicPrimitive.
 */
public class GraphicPrimitiveScriptContainer extends ScriptContainer {

    protected GraphicPrimitive self;
}
