/*
 * Adds only a protected AssociationClass self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AssociationClass;

/**
 * Script context whose protected self field holds a AssociationClass.
 */
public class AssociationClassScriptContainer extends ScriptContainer {

    protected AssociationClass self;
}
