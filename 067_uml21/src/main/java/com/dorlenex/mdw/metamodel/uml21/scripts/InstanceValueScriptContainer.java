/*
 * Adds no methods to ScriptContainer; the InstanceValue self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InstanceValue;

/**
 * Script context whose protected self field holds a InstanceValue.
 */
public class InstanceValueScriptContainer extends ScriptContainer {

    protected InstanceValue self;
}
