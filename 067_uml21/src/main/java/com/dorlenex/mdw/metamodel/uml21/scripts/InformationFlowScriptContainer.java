/*
 * Adds no methods to ScriptContainer; the InformationFlow self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;

/**
 * Script context whose protected self field holds a InformationFlow.
 */
public class InformationFlowScriptContainer extends ScriptContainer {

    protected InformationFlow self;
}
