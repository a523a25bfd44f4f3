/*
 * Subclasses ScriptContainer with a protected self field of type DiscussionContainer, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.DiscussionContainer;

public class DiscussionContainerScriptContainer extends ScriptContainer {
   
   protected DiscussionContainer self;
   
}
