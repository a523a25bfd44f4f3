/*
 * Subclasses ScriptContainer with a protected self field of type Module, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Module;

public class ModuleScriptContainer extends ScriptContainer {
   
   protected Module self;
   
}
