/*
 * Adds no methods to ScriptContainer; the LiteralSpecification self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralSpecification;

/**
 * Script context whose protected self field holds a LiteralSpecification.
 */
public class LiteralSpecificationScriptContainer extends ScriptContainer {

    protected LiteralSpecification self;
}
