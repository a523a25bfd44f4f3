/*
 * Abstract entry point for script completion and hover binding information. create chooses the
 * implementation from whether the editor resolves the script's package element. Implementations
 * report proposals to the given requestor rather than returning them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBindingStatus;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

/**
 * The completion engine is responsible to provide code completion proposals
 * that could be typed in the script at the current location.
 */
public abstract class CodeCompletionEngine {

	/**
	 * When resolveMDWPackageElement returns null, an engine is returned whose completion methods
	 * add nothing and whose hover status reports that no completion is available.
	 */
	public static CodeCompletionEngine create(MDWLEditor editor) {
	    
	    MDWPackageElement sourcePackageElement= editor.resolveMDWPackageElement();
	    if (sourcePackageElement != null) {
	    	return new CodeCompletionEngineResolved(editor, sourcePackageElement);
	    }
	    else {
	    	return new CodeCompletionEngineUnresolved();
	    }
	    
	}

	public abstract void codeComplete(int offset, CodeCompletionRequestor requestor);

	public abstract void completeTGLEndDirective(String startSequence, int offset, CodeCompletionRequestor requestor);

	public abstract void completeTGLStartDirective(String startSequence, int offset, boolean addPound, CodeCompletionRequestor requestor);

	public abstract void completeTGLStartMacro(String startSequence, int offset, CodeCompletionRequestor requestor);

	public abstract CodeBindingStatus getHoverCodeBinding(int offset);

}
