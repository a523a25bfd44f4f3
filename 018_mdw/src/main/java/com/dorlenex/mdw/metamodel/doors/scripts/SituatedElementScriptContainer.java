/*
 * Subclasses ScriptContainer with a protected self field of type SituatedElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;

public class SituatedElementScriptContainer extends ScriptContainer {
   
   protected SituatedElement self;
   
}
