package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

abstract class CodeCompletionRequestor {

	/**
	 * The begin and end callbacks do nothing by default, so subclasses override only what they
	 * need.
	 */
	protected CodeCompletionRequestor() {
		// nothing
	}

	/**
	 * The engine has started reporting results.
	 */
	public void beginReporting() {
		// nothing
	}

	/**
	 * The engine has finished reporting results.
	 */
	public void endReporting() {
		// nothing
	}

	/**
	 * A proposal has been computed.
	 * 
	 * @param proposal
	 *            the computed proposal
	 */
	public abstract void accept(ICodeCompletionProposal proposal);

	/**
	 * An error has occurred.
	 * 
	 * @param detailedMessage
	 *            the detailed message
	 */
	public abstract void acceptProblem(String detailedMessage);

	/**
	 * Receives all proposals at once.
	 * 
	 * @param proposals
	 *            all proposals
	 */
	public void acceptAll(ICodeCompletionProposal[] proposals) {

		// Each proposal is forwarded to accept in array order. A null array throws
		// NullPointerException.
		for (ICodeCompletionProposal proposal : proposals) {
			accept(proposal);
		}

	}
}
