/*
 * Subclasses ScriptContainer with a protected self field of type AggregatedElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.AggregatedElement;

public class AggregatedElementScriptContainer extends ScriptContainer {
   
   protected AggregatedElement self;
   
}
