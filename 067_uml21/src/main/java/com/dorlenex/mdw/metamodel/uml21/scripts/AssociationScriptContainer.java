/*
 * Adds only a protected Association self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Association;

/**
 * Script context whose protected self field holds a Association.
 */
public class AssociationScriptContainer extends ScriptContainer {

    protected Association self;
}
