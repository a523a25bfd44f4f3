/*
 * Subclasses ScriptContainer with a protected self field of type NamedElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.NamedElement;

public class NamedElementScriptContainer extends ScriptContainer {
   
   protected NamedElement self;
   
}
