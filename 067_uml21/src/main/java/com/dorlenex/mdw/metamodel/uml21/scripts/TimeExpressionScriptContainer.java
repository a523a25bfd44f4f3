/*
 * Extends ScriptContainer, adding only a protected self field typed as TimeExpression.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;

public class TimeExpressionScriptContainer extends ScriptContainer {

    protected TimeExpression self;
}
