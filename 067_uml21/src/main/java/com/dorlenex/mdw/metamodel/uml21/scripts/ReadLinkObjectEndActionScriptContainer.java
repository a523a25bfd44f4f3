package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction;

/**
 * Script context whose protected self field holds a ReadLinkObjectEndAction.
 */
public class ReadLinkObjectEndActionScriptContainer extends ScriptContainer {

    protected ReadLinkObjectEndAction self;
}
