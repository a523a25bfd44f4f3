/*
 * Subclasses ScriptContainer with a protected self field of type EnumerationLiteral, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;

public class EnumerationLiteralScriptContainer extends ScriptContainer {
   
   protected EnumerationLiteral self;
   
}
