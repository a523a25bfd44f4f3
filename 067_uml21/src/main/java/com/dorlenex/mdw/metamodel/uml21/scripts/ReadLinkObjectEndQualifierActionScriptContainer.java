package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndQualifierAction;

/**
 * Script context whose protected self field holds a ReadLinkObjectEndQualifierAction.
 */
public class ReadLinkObjectEndQualifierActionScriptContainer extends ScriptContainer {

    protected ReadLinkObjectEndQualifierAction self;
}
