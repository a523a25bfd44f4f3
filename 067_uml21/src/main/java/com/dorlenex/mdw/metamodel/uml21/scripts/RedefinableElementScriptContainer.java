package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;

/**
 * Script context whose protected self field holds a RedefinableElement.
 */
public class RedefinableElementScriptContainer extends ScriptContainer {

    protected RedefinableElement self;
}
