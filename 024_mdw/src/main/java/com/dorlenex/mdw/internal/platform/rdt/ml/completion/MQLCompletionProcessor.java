/*
 * Offers content assist for the MQL editor by merging proposals from a CodeCompletionEngine built
 * for the editor with code template proposals from the shared CodeTemplateEditorUI store.
 * computeCompletionProposals runs the engine into a collector, then completeCodeTemplateProposals
 * adds matching templates to that same collector. The inherited template machinery calls back into
 * getTemplates, getContextType, createContext and createProposal. Results are sorted by a shared
 * comparator, and an empty result is reported on the editor's status line.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql.InternalMQLResourceEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.CodeTemplateEditorUI;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;

import java.util.Arrays;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateCompletionProcessor;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;

public class MQLCompletionProcessor extends TemplateCompletionProcessor {

	/**
	 * Lets a template proposal travel through the collector like an engine proposal: it reports
	 * the CODE_TEMPLATE kind and returns itself as the proposal to show.
	 */
	private static class CodeTemplateCompletionProposal extends TemplateProposal implements ICodeCompletionProposal {

		public CodeTemplateCompletionProposal(Template template, TemplateContext context, IRegion region, Image image) {
			super(template, context, region, image);
		}

		public CodeTemplateCompletionProposal(Template template, TemplateContext context, IRegion region, Image image, int relevance) {
			super(template, context, region, image, relevance);
		}

		public int getKind() {
			return CodeCompletionProposal.CODE_TEMPLATE;
		}

		public ICompletionProposal getProposal() {
			return this;
		}

	}

	private final InternalMQLResourceEditor editor;
	/**
	 * Set to non-alphabetical ordering in the constructor and used to sort every non-empty result.
	 */
	private final CodeCompletionProposalComparator fComparator;

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected Template[] getTemplates(String contextTypeId) {
		// The context type id is ignored, so every template in the store is offered and filtering
		// happens later by prefix.
		return CodeTemplateEditorUI.getDefault().getTemplateStore().getTemplates();
	}

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected TemplateContextType getContextType(ITextViewer viewer, IRegion region) {
		// If this id is not registered, the result is null and createContext returns no context.
		return CodeTemplateEditorUI.getDefault().getContextTypeRegistry().getContextType("com.dorlenex.mdw.platform.rdt.ml.mql");
	}

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected Image getImage(Template template) {
		return MLImageRegistry.get("/icons/obj16/code_template_obj.gif");
	}

	public MQLCompletionProcessor(InternalMQLResourceEditor anEditor) {
		this.editor = anEditor;
		this.fComparator = new CodeCompletionProposalComparator();
		this.fComparator.setOrderAlphabetically(false);
	}

	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		// A new engine and collector are made on each request, so no proposals carry over between
		// invocations.
		CodeCompletionEngine completionAssist = CodeCompletionEngine.create(this.editor);
		CodeCompletionProposalCollector collector = new CodeCompletionProposalCollector();
		completionAssist.codeComplete(offset, collector);
		// Runs after the engine so that template proposals land in the same collector and are
		// sorted together with engine proposals.
		this.completeCodeTemplateProposals(viewer, offset, collector);
		if (collector.getCompletionProposals().length == 0) {
			this.logNoCompletionsAvailable(collector.getErrorMessage());
			// Returning null rather than an empty array tells the content assistant that there is
			// nothing to show, after the collector's error message, if any, is put on the status
			// line.
			return null;
		} else {
			ICompletionProposal[] proposals = collector.getCompletionProposals();
			Arrays.sort(proposals, this.fComparator);
			return proposals;
		}
	}

	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
		return null;
	}

	@Override
	public char[] getCompletionProposalAutoActivationCharacters() {
		// Typing '@' opens the proposal list automatically.
		return new char[] { '@' };
	}

	@Override
	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	@Override
	public String getErrorMessage() {
		return null;
	}

	@Override
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

	private void logNoCompletionsAvailable(String reason) {
		if (reason == null) {
			reason = "";
		}
		// A null reason becomes empty, so the status line reads just "No completions available. ".
		this.editor.getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(new StringBuilder("No completions available. ").append(reason).toString());
	}

	@Override
	protected ICompletionProposal createProposal(Template template, TemplateContext context, IRegion region, int relevance) {
		// Returning this subclass is what lets completeCodeTemplateProposals cast each template
		// proposal and hand it to the requestor.
		return new CodeTemplateCompletionProposal(template, context, region, getImage(template), relevance);
	}

	/*
	 * Adds to the requestor the code template proposals matching the prefix,
	 * when that prefix follows a whitespace.
	 */
	private void completeCodeTemplateProposals(ITextViewer viewer, int offset, CodeCompletionRequestor requestor) {
		// The inherited computation builds every matching template proposal through createContext
		// and createProposal; this method only filters them.
		ICompletionProposal[] allTemplateProposals = super.computeCompletionProposals(viewer, offset);
		ITextSelection selection = (ITextSelection) viewer.getSelectionProvider().getSelection();
		// adjust location and prefix when the selection is not empty
		if (selection.getOffset() == offset) {
			// With the caret at 4 and "ab" selected from 4 to 6, the offset moves to 6 so the
			// prefix is read before the selection's end.
			offset = selection.getOffset() + selection.getLength();
		}
		String prefix = extractPrefix(viewer, offset);
		try {
			// For "x fo" with the caret at 4, the prefix "fo" starts at 2, so index 1, a space, is
			// checked and templates are allowed. A prefix at the document start makes the index
			// -1; getChar then throws and no templates are added.
			boolean isAfterAWhitespace = Character.isWhitespace(viewer.getDocument().getChar(offset - prefix.length() - 1));
			if (isAfterAWhitespace) {
				for (ICompletionProposal allTemplateProposal : allTemplateProposals) {
					if (allTemplateProposal instanceof TemplateProposal) {
						TemplateProposal proposal = (TemplateProposal) allTemplateProposal;
						String proposalPrefix = proposal.getPrefixCompletionText(viewer.getDocument(), offset).toString();
						// An empty prefix adds nothing, so templates never appear just because the
						// caret follows whitespace.
						if (prefix.length() > 0 && proposalPrefix.startsWith(prefix)) {
							CodeTemplateCompletionProposal codeTemplateProposal = (CodeTemplateCompletionProposal) proposal;
							requestor.accept(codeTemplateProposal);
						}
					}
				}
			}
		} catch (BadLocationException e) {
			// ignore.
		}
	}

	@Override
	protected TemplateContext createContext(ITextViewer viewer, IRegion region) {
		// The region is the span the template will replace, so the context's offset and length
		// decide what text gets overwritten.
		TemplateContextType contextType = getContextType(viewer, region);
		if (contextType != null) {
			IDocument document = viewer.getDocument();
			// we need our template context
			return new CodeTemplateContext(contextType, document, region.getOffset(), region.getLength());
		}
		return null;
	}

}
