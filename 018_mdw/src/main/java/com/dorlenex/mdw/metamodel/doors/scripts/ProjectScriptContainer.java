/*
 * Subclasses ScriptContainer with a protected self field of type Project, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Project;

public class ProjectScriptContainer extends ScriptContainer {
   
   protected Project self;
   
}
