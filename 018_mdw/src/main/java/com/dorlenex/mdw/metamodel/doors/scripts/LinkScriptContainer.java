/*
 * Subclasses ScriptContainer with a protected self field of type Link, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Link;

public class LinkScriptContainer extends ScriptContainer {
   
   protected Link self;
   
}
