/*
 * Subclasses ScriptContainer with a protected self field of type AttributedElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;

public class AttributedElementScriptContainer extends ScriptContainer {
   
   protected AttributedElement self;
   
}
