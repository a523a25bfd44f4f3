/*
 * Sorts completion proposals for display. In relevance mode, the relevance of our own proposals
 * and of template proposals decides first, and a case-insensitive sort string breaks ties. In
 * alphabetical mode, only the sort string counts.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import java.util.Comparator;

import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.TemplateProposal;

/**
 * Orders completion proposals: by relevance, the highest first, then by name; or by name alone
 * when ordered alphabetically.
 */
public class CodeCompletionProposalComparator implements Comparator {

	private boolean fOrderAlphabetically;

	public CodeCompletionProposalComparator() {
		fOrderAlphabetically = false;
	}

	public void setOrderAlphabetically(boolean orderAlphabetically) {
		fOrderAlphabetically = orderAlphabetically;
	}

	public int compare(Object o1, Object o2) {
		ICompletionProposal p1 = (ICompletionProposal) o1;
		ICompletionProposal p2 = (ICompletionProposal) o2;
		if (!fOrderAlphabetically) {
			// Subtracting p1 from p2 puts the higher relevance first. Relevances 10 for p1 and 30
			// for p2 give 20, so p2 sorts before p1.
			int relevanceDiff = getRelevance(p2) - getRelevance(p1);
			if (relevanceDiff != 0) {
				return relevanceDiff;
			}
		}
		return getSortString(p1).compareToIgnoreCase(getSortString(p2));
	}

	private static int getRelevance(ICompletionProposal proposal) {
		if (proposal instanceof CodeCompletionProposal) {
			return ((CodeCompletionProposal) proposal).getRelevance();
		}
		if (proposal instanceof TemplateProposal) {
			return ((TemplateProposal) proposal).getRelevance();
		}
		// Proposals of any other kind rank as 0, below anything with a positive relevance.
		return 0;
	}

	private static String getSortString(ICompletionProposal proposal) {
		if (proposal instanceof CodeCompletionProposal) {
			return ((CodeCompletionProposal) proposal).getSortString();
		}
		String displayString = proposal.getDisplayString();
		// A null display string is compared as empty, so such proposals sort first instead of
		// failing in compareToIgnoreCase.
		return displayString != null ? displayString : "";
	}
}
