/*
 * Adds only a protected CreateLinkAction self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkAction;

/**
 * Script context whose protected self field holds a CreateLinkAction.
 */
public class CreateLinkActionScriptContainer extends ScriptContainer {

    protected CreateLinkAction self;
}
