/*
 * Requestor that keeps accepted proposals in arrival order and remembers a reported problem
 * message; getCompletionProposals returns a new array snapshot of them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import java.util.ArrayList;
import java.util.List;

class CodeCompletionProposalCollector extends CodeCompletionRequestor {
	
	private final List proposals= new ArrayList();
	private String errorMessage;
	
	public final ICodeCompletionProposal[] getCompletionProposals() {
		return (ICodeCompletionProposal[]) proposals.toArray(new ICodeCompletionProposal[proposals.size()]);
	}
	
	@Override
	public void accept(ICodeCompletionProposal proposal) {
		proposals.add(proposal);
	}

	@Override
	public void acceptProblem(String message) {
		// Only the most recent problem message is kept; a later report overwrites an earlier one.
		errorMessage = message;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
	
}
