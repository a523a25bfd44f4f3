/*
 * Adds only a protected Comment self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Comment;

/**
 * Script context whose protected self field holds a Comment.
 */
public class CommentScriptContainer extends ScriptContainer {

    protected Comment self;
}
