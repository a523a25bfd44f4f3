/*
 * Subclasses ScriptContainer with a protected self field of type Discussion, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Discussion;

public class DiscussionScriptContainer extends ScriptContainer {
   
   protected Discussion self;
   
}
