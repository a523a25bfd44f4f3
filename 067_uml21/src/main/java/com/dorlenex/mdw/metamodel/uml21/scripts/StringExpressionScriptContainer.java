package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;

/**
 * Script context whose protected self field holds a StringExpression.
 */
public class StringExpressionScriptContainer extends ScriptContainer {

    protected StringExpression self;
}
