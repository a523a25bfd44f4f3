/*
 * Subclasses ScriptContainer with a protected self field of type View, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.View;

public class ViewScriptContainer extends ScriptContainer {
   
   protected View self;
   
}
