/*
 * Subclasses ScriptContainer with a protected self field of type CellStyle, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.CellStyle;

public class CellStyleScriptContainer extends ScriptContainer {
   
   protected CellStyle self;
   
}
