/*
 * Adds only a protected ClearAssociationAction self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ClearAssociationAction;

/**
 * Script context whose protected self field holds a ClearAssociationAction.
 */
public class ClearAssociationActionScriptContainer extends ScriptContainer {

    protected ClearAssociationAction self;
}
