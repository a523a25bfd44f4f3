package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;

/**
 * Script context whose protected self field holds a OpaqueExpression.
 */
public class OpaqueExpressionScriptContainer extends ScriptContainer {

    protected OpaqueExpression self;
}
