/*
 * Adds no methods to ScriptContainer; the Expression self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Expression;

/**
 * Script context whose protected self field holds a Expression.
 */
public class ExpressionScriptContainer extends ScriptContainer {

    protected Expression self;
}
