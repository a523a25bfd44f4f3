package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;

/**
 * Script context whose protected self field holds a LiteralString.
 */
public class LiteralStringScriptContainer extends ScriptContainer {

    protected LiteralString self;
}
