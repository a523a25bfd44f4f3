/*
 * Subclasses ScriptContainer with a protected self field of type DiscussionElement, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.DiscussionElement;

public class DiscussionElementScriptContainer extends ScriptContainer {
   
   protected DiscussionElement self;
   
}
