/*
 * Extends ScriptContainer with a protected EStringToStringMapEntry field named self, visible to
 * subclasses and this package, unassigned here.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.EStringToStringMapEntry;

public class EStringToStringMapEntryScriptContainer extends ScriptContainer {

    protected EStringToStringMapEntry self;

}
