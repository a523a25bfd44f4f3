package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Comment;

/**
 * Script container that exposes a Comment to scripts as self.
 */
public class CommentScriptContainer extends ScriptContainer {

	/**
	 * The {@link Comment} 'self' object that is visible in scripts.
	 */
	protected Comment self;
}
