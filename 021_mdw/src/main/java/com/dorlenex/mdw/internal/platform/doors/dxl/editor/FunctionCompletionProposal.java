/*
 * Completion proposal that wraps another proposal for a function of the index. It forwards
 * insertion, selection, label, image and context information to the delegate, and only replaces
 * the additional information with the function's comment when there is one.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * The completion proposal of a function of the index: it inserts as its delegate does, and gives
 * the comment of the function as additional information.
 */
class FunctionCompletionProposal implements ICompletionProposal {

	private final ASTFunction function;
	private final ICompletionProposal delegate;

	FunctionCompletionProposal(ASTFunction function, ICompletionProposal delegate) {
		this.function = function;
		this.delegate = delegate;
	}

	/**
	 * Exposes the indexed function so callers can tell which function a proposal stands for.
	 */
	ASTFunction getFunction() {
		return this.function;
	}

	@Override
	public void apply(IDocument document) {
		this.delegate.apply(document);
	}

	@Override
	public Point getSelection(IDocument document) {
		return this.delegate.getSelection(document);
	}

	@Override
	public String getAdditionalProposalInfo() {
		String comment = this.function.getComment();
		// An empty or null comment falls back to the delegate's information rather than showing an
		// empty popup.
		return comment == null || comment.length() == 0 ? this.delegate.getAdditionalProposalInfo() : comment;
	}

	@Override
	public String getDisplayString() {
		return this.delegate.getDisplayString();
	}

	@Override
	public Image getImage() {
		return this.delegate.getImage();
	}

	@Override
	public IContextInformation getContextInformation() {
		return this.delegate.getContextInformation();
	}
}
