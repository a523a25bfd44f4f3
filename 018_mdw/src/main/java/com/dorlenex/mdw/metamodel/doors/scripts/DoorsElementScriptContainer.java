/*
 * Subclasses ScriptContainer with a protected self field of type DoorsElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.DoorsElement;

public class DoorsElementScriptContainer extends ScriptContainer {
   
   protected DoorsElement self;
   
}
