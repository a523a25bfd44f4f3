/*
 * Adds no methods to ScriptContainer; the CreateLinkObjectAction self field is never assigned
 * here, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkObjectAction;

/**
 * Script context whose protected self field holds a CreateLinkObjectAction.
 */
public class CreateLinkObjectActionScriptContainer extends ScriptContainer {

    protected CreateLinkObjectAction self;
}
