package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import org.eclipse.jface.text.contentassist.ICompletionProposal;

/**
 * Implementations are also JFace completion proposals, so content assist can take them directly.
 */
public interface ICodeCompletionProposal extends ICompletionProposal {
	
	/**
	 * @return integer value that describes the kind of proposal
	 */
	public int getKind();

	public ICompletionProposal getProposal();
}
