/*
 * Subclasses ScriptContainer with a protected self field of type BaselineInfo, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;

public class BaselineInfoScriptContainer extends ScriptContainer {
   
   protected BaselineInfo self;
   
}
