/*
 * Subclasses ScriptContainer with a protected self field of type Comment, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Comment;

public class CommentScriptContainer extends ScriptContainer {
   
   protected Comment self;
   
}
