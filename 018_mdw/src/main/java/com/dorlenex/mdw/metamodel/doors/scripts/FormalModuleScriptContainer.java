/*
 * Subclasses ScriptContainer with a protected self field of type FormalModule, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.FormalModule;

public class FormalModuleScriptContainer extends ScriptContainer {
   
   protected FormalModule self;
   
}
