/*
 * Adds no methods to ScriptContainer; the InterfaceRealization self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;

/**
 * Script context whose protected self field holds a InterfaceRealization.
 */
public class InterfaceRealizationScriptContainer extends ScriptContainer {

    protected InterfaceRealization self;
}
