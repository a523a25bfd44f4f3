/*
 * Wraps a JFace completion proposal together with a kind code, a relevance and an optional sort
 * string. Every ICompletionProposal call, and toString, is forwarded to the wrapped proposal, so
 * the target must not be null.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class CodeCompletionProposal implements ICodeCompletionProposal {
	
	/**
	 * Kind codes stored in kind; JavaCompletionEngine tags all its results with JAVA_PROPOSAL.
	 */
	public static final int JAVA_PROPOSAL= 0;
	
	public static final int PACKAGE= 1;

	public static final int METATYPE= 2;

	public static final int METAMODEL= 3;
	
	public static final int VARIABLE= 4;
	
	public static final int SCRIPT= 5;	
	
	public static final int FEATURE= 6;	

	public static final int SELF= 7;
	
	public static final int CONTEXT= 8;
	
	public static final int KEYWORD= 9;

	public static final int RULESET= 10;

	public static final int TEXT_TEMPLATE= 11;

	public static final int RULE= 12;	

	public static final int CODE_TEMPLATE= 13;	
	
	public static final int LIBRARY= 14;

	public static final int NESTED= 15;

	private final int kind;
	private int relevance;
	private final ICompletionProposal proposal;
	private String sortString;

	/**
	 * Relevance stays 0 with this constructor until setRelevance is called.
	 */
	public CodeCompletionProposal(int kind, ICompletionProposal target) {
		this.kind = kind;
		this.proposal = target;		
	}

	public CodeCompletionProposal(int kind, ICompletionProposal target, int relevance) {
		this.kind = kind;
		this.proposal = target;
		this.relevance = relevance;		
	}

	@Override
	public int getKind() {
		return kind;
	}
	
	@Override
	public ICompletionProposal getProposal() {
		return proposal;
	}
	
	@Override
	public String toString() {
		return proposal.toString();
	}
	
	// ICompletionProposal API

	@Override
	public void apply(IDocument document) {
		proposal.apply(document);
	}

	@Override
	public Point getSelection(IDocument document) {
		return proposal.getSelection(document);
	}

	@Override
    public String getAdditionalProposalInfo() {
		return proposal.getAdditionalProposalInfo();
    }

	@Override
	public String getDisplayString() {
		return proposal.getDisplayString();
	}

	@Override
	public Image getImage() {
		return proposal.getImage();
	}

	@Override
	public IContextInformation getContextInformation() {
		return proposal.getContextInformation();
	}

	public int getRelevance() {
		return relevance;
	}
	
	public void setRelevance(int relevance) {
		this.relevance= relevance;
	}

	/**
	 * Returns the string used to sort the completion proposals,
	 * defaulting to the display string.
	 */
	public String getSortString() {
		// A null sort string, the initial state, makes sorting fall back to the display string.
		if (sortString != null)
			return sortString;
		else
			return getDisplayString();
	}

	/**
	 * Passing null restores the display-string fallback.
	 */
	void setSortString(String sortString) {
		this.sortString= sortString;
	}

}
