/*
 * Adds no methods to ScriptContainer; the CreateObjectAction self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CreateObjectAction;

/**
 * Script context whose protected self field holds a CreateObjectAction.
 */
public class CreateObjectActionScriptContainer extends ScriptContainer {

    protected CreateObjectAction self;
}
