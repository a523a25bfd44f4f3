/*
 * Adds no methods to ScriptContainer; the Interaction self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Interaction;

/**
 * Script context whose protected self field holds a Interaction.
 */
public class InteractionScriptContainer extends ScriptContainer {

    protected Interaction self;
}
