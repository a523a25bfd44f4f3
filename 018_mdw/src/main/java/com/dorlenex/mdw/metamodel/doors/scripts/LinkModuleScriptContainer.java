/*
 * Subclasses ScriptContainer with a protected self field of type LinkModule, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.LinkModule;

public class LinkModuleScriptContainer extends ScriptContainer {
   
   protected LinkModule self;
   
}
