/*
 * Subclasses ScriptContainer with a protected self field of type BaselineSet, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;

public class BaselineSetScriptContainer extends ScriptContainer {
   
   protected BaselineSet self;
   
}
