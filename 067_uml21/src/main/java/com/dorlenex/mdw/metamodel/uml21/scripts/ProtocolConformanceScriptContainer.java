package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ProtocolConformance;

/**
 * Script context whose protected self field holds a ProtocolConformance.
 */
public class ProtocolConformanceScriptContainer extends ScriptContainer {

    protected ProtocolConformance self;
}
