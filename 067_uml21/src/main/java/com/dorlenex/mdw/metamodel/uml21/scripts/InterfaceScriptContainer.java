/*
 * Adds no methods to ScriptContainer; the Interface self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Interface;

/**
 * Script context whose protected self field holds a Interface.
 */
public class InterfaceScriptContainer extends ScriptContainer {

    protected Interface self;
}
