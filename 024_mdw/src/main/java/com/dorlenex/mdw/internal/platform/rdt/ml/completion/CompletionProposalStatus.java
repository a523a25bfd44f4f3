/*
 * Carries the result of a completion run as an Eclipse Status. The OK form holds the proposal
 * array. The error form holds only the message, so getProposals returns null for it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import org.eclipse.core.runtime.Status;

public class CompletionProposalStatus extends Status {

	private CodeCompletionProposal[] proposals;

	CompletionProposalStatus(CodeCompletionProposal[] proposals) {
		super(OK, "com.dorlenex.mdw.platform.rdt", OK, "", null); //$NON-NLS-1$
		this.proposals = proposals;
	}

	CompletionProposalStatus(String errorMessage) {
		super(ERROR, "com.dorlenex.mdw.platform.rdt", ERROR, errorMessage, null);
	}

	CodeCompletionProposal[] getProposals() {
		return proposals;
	}
}
