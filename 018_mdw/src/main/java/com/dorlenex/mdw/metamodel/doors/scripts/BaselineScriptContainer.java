/*
 * Subclasses ScriptContainer with a protected self field of type Baseline, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Baseline;

public class BaselineScriptContainer extends ScriptContainer {
   
   protected Baseline self;
   
}
