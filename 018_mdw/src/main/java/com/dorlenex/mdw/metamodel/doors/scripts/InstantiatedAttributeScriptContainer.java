/*
 * Subclasses ScriptContainer with a protected self field of type InstantiatedAttribute, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

public class InstantiatedAttributeScriptContainer extends ScriptContainer {
   
   protected InstantiatedAttribute self;
   
}
