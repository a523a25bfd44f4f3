package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkAction;

/**
 * Script context whose protected self field holds a ReadLinkAction.
 */
public class ReadLinkActionScriptContainer extends ScriptContainer {

    protected ReadLinkAction self;
}
