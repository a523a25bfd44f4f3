/*
 * Subclasses ScriptContainer with a protected self field of type Type, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Type;

public class TypeScriptContainer extends ScriptContainer {
   
   protected Type self;
   
}
