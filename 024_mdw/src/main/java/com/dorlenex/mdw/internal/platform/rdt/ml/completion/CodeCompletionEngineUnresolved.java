package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBindingStatus;

/**
 * Completion engine used when the package element of the script can't be
 * resolved; it provides no proposals.
 */
class CodeCompletionEngineUnresolved extends CodeCompletionEngine {

	/**
	 * The requestor is left untouched, so the caller sees neither proposals nor a problem message.
	 */
	@Override
	public void codeComplete(int offset, CodeCompletionRequestor requestor) {
		// Nothing to do			
	}

	@Override
	public void completeTGLEndDirective(String startSequence, int offset, CodeCompletionRequestor requestor) {
		// Nothing to do			
	}

	@Override
	public void completeTGLStartDirective(String startSequence, int offset, boolean addPound, CodeCompletionRequestor requestor) {
		// Nothing to do			
	}

	@Override
	public void completeTGLStartMacro(String startSequence, int offset, CodeCompletionRequestor requestor) {
		// Nothing to do			
	}

	@Override
	public CodeBindingStatus getHoverCodeBinding(int offset) {
		// Hover returns a status carrying a message instead of null.
		return new CodeBindingStatus("No completion available");
	}

}
