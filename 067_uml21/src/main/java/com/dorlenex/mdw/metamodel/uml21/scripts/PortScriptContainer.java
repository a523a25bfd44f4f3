package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Port;

/**
 * Script context whose protected self field holds a Port.
 */
public class PortScriptContainer extends ScriptContainer {

    protected Port self;
}
