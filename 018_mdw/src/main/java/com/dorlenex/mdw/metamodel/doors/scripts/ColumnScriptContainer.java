/*
 * Subclasses ScriptContainer with a protected self field of type Column, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Column;

public class ColumnScriptContainer extends ScriptContainer {
   
   protected Column self;
   
}
