package com.dorlenex.mdw.corext.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;

/**
 * A debug hierarchy that finds the node of the text template that generated a file.
 */
public interface InternalDebugHierarchy extends DebugHierarchy {

	/**
	 * Returns the text template node that generated the given file, named as the template gave
	 * it, or null.
	 */
	DebugNode getTextTemplateNode(String filename);

}
