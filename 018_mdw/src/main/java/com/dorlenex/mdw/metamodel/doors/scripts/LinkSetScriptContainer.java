/*
 * Subclasses ScriptContainer with a protected self field of type LinkSet, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

public class LinkSetScriptContainer extends ScriptContainer {
   
   protected LinkSet self;
   
}
