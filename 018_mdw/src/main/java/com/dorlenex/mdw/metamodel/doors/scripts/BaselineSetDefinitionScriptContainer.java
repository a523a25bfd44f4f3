/*
 * Subclasses ScriptContainer with a protected self field of type BaselineSetDefinition, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;

public class BaselineSetDefinitionScriptContainer extends ScriptContainer {
   
   protected BaselineSetDefinition self;
   
}
