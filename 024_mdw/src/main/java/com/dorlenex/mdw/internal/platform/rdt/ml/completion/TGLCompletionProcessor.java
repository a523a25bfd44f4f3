/*
 * Provides content assist for the TGL editor: proposals from a CodeCompletionEngine, plus code
 * templates when the caret is in a text partition or at the start of a directive. Template
 * proposals are built by computeCodeTemplateCompletionProposals, which widens each replacement
 * region to cover a leading '[' or "[#". getCodeTemplateProposals then filters them again by
 * prefix. extractPrefix treats a lone '$' as a prefix, and auto-activation characters depend on
 * the partition under the cursor when the assistant asks for them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.CodeTemplateEditorUI;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLPartitionsUtils;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateCompletionProcessor;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateException;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;

public class TGLCompletionProcessor extends TemplateCompletionProcessor {

	private final MDWLEditor editor;
	private final CodeCompletionProposalComparator fComparator;

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected Template[] getTemplates(String contextTypeId) {
		// Every template in the store is returned regardless of the requested id.
		return CodeTemplateEditorUI.getDefault().getTemplateStore().getTemplates();
	}

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected TemplateContextType getContextType(ITextViewer viewer, IRegion region) {
		// A missing registration yields null, which makes createContext return null and the
		// template computation return no proposals.
		return CodeTemplateEditorUI.getDefault().getContextTypeRegistry().getContextType("com.dorlenex.mdw.platform.rdt.ml.tgl");
	}

	/*
	 * (non-Javadoc) Method declared on TemplateCompletionProcessor
	 */
	@Override
	protected Image getImage(Template template) {
		return MLImageRegistry.get("/icons/obj16/code_template_obj.gif");
	}

	public TGLCompletionProcessor(MDWLEditor editor) {
		this.editor = editor;
		this.fComparator = new CodeCompletionProposalComparator();
		// Non-alphabetical order, so the comparator's other criteria decide the order of the
		// merged list.
		this.fComparator.setOrderAlphabetically(false);
	}

	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		IDocument doc = viewer.getDocument();
		CodeCompletionEngine completionAssist = CodeCompletionEngine.create(this.editor);
		CodeCompletionProposalCollector collector = new CodeCompletionProposalCollector();
		completionAssist.codeComplete(offset, collector);
		// The engine's proposals are copied into a growable list so template proposals can be
		// appended before sorting.
		List proposals = new ArrayList<>((Collection) Arrays.asList(collector.getCompletionProposals()));
		// code templates are only proposed in text or at the start of a directive
		if (TGLPartitionsUtils.isText(doc, offset) || TGLPartitionsUtils.isStartDirective(doc, offset)) {
			proposals.addAll((Collection) Arrays.asList(getCodeTemplateProposals(viewer, offset)));
		}
		ICompletionProposal[] finalProposals = (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);
		// The array is always returned, even when empty, so the assistant gets an empty list
		// instead of null; the empty case also puts a message on the status line.
		Arrays.sort(finalProposals, this.fComparator);
		if (finalProposals.length == 0) {
			this.logNoCompletionsAvailable("");
		}
		return finalProposals;
	}

	/*
	 * Keeps the template proposals whose prefix matches the text before the offset,
	 * taking a leading '[' or '[#' into account.
	 */
	private ICompletionProposal[] getCodeTemplateProposals(ITextViewer viewer, int offset) {
		// Declared outside the loop, so a value set for one proposal stays in place for the
		// following ones.
		int prefixSize = 0;
		ICompletionProposal[] allTemplateProposals = computeCodeTemplateCompletionProposals(viewer, offset);
		List matches = new ArrayList<>();
		for (ICompletionProposal allTemplateProposal : allTemplateProposals) {
			if (allTemplateProposal instanceof TemplateProposal) {
				TemplateProposal proposal = (TemplateProposal) allTemplateProposal;
				ITextSelection selection = (ITextSelection) viewer.getSelectionProvider().getSelection();
				// adjust location and prefix when the selection is not empty
				if (selection.getOffset() == offset) {
					offset = selection.getOffset() + selection.getLength();
				}
				String prefix = extractPrefix(viewer, offset);
				int startCompletionOffset = offset - prefix.length();
				try {
					// A '[' right before the prefix gives size 1. For "[#if" the character before
					// "if" is '#', so the second branch checks two back and gives size 2.
					if (startCompletionOffset - 1 >= 0 && viewer.getDocument().getChar(startCompletionOffset - 1) == '[') {
						prefixSize = 1;
					} else if (startCompletionOffset - 2 >= 0 &&
							viewer.getDocument().getChar(startCompletionOffset - 2) == '[' &&
							viewer.getDocument().getChar(startCompletionOffset - 1) == '#') {
						prefixSize = 2;
					}
				} catch (BadLocationException e1) {
					return null;
				}
				startCompletionOffset = startCompletionOffset - prefixSize;
				// The prefix completion text is taken from the start of the bracket, so "[" or
				// "[#" is included when comparing against the typed prefix.
				String proposalPrefix = proposal.getPrefixCompletionText(viewer.getDocument(), startCompletionOffset).toString();
				// When a bracket precedes the prefix, templates whose display string starts with
				// "$" are dropped; otherwise a proposal is kept if its prefix completion text
				// starts with the typed prefix.
				if (!(prefixSize > 0 && proposal.getDisplayString().startsWith("$")) &&
						proposalPrefix.startsWith(prefix)) {
					matches.add(proposal);
				}
			}
		}
		return (ICompletionProposal[]) matches.toArray(new ICompletionProposal[matches.size()]);
	}

	/*
	 * Computes the template proposals for the given offset, using this class'
	 * extractPrefix(viewer, offset) so that '$' is handled as a prefix.
	 */
	public ICompletionProposal[] computeCodeTemplateCompletionProposals(ITextViewer viewer, int offset) {
		ITextSelection selection = (ITextSelection) viewer.getSelectionProvider().getSelection();
		// inside a start directive, propose nothing once a whitespace precedes the offset
		if (TGLPartitionsUtils.isStartDirective(viewer.getDocument(), offset)) {
			// Walks back while still inside the start directive; finding whitespace means the
			// directive name is already typed, so no templates are offered. The walk stops before
			// index 0.
			for (int index = offset - 1; index > 0 && TGLPartitionsUtils.isStartDirective(viewer.getDocument(), index); index--) {
				try {
					if (Character.isWhitespace(viewer.getDocument().getChar(index))) {
						return new ICompletionProposal[0];
					}
				} catch (BadLocationException e) {
					return new ICompletionProposal[0];
				}
			}
		}
		// adjust location and prefix when the selection is not empty
		if (selection.getOffset() == offset) {
			offset = selection.getOffset() + selection.getLength();
		}
		String prefix = extractPrefix(viewer, offset);
		// The initial replacement region covers only the typed prefix, ending at the offset.
		IRegion region = new Region(offset - prefix.length(), prefix.length());
		TemplateContext context = createContext(viewer, region);
		if (context == null) {
			return new ICompletionProposal[0];
		}
		// The selected text is exposed to template patterns as the "selection" variable.
		context.setVariable("selection", selection.getText());
		Template[] templates = getTemplates(context.getContextType().getId());
		List matches = new ArrayList<>();
		for (Template template : templates) {
			try {
				// Templates whose pattern the context type rejects are skipped instead of failing
				// the whole request.
				context.getContextType().validate(template.getPattern());
			} catch (TemplateException e) {
				continue;
			}
			if (template.matches(prefix, context.getContextType().getId())) {
				// Compute region start and prefix start
				// also, when we have a [# directive in front of $, take it into account
				int prefixSize = 0;
				int startCompletionOffset = offset - prefix.length();
				try {
					if (startCompletionOffset - 1 >= 0 && viewer.getDocument().getChar(startCompletionOffset - 1) == '[') {
						prefixSize = 1;
					} else if (startCompletionOffset - 2 >= 0 &&
							viewer.getDocument().getChar(startCompletionOffset - 2) == '[' &&
							viewer.getDocument().getChar(startCompletionOffset - 1) == '#') {
						prefixSize = 2;
					}
				} catch (BadLocationException e1) {
					return null;
				}
				// With "[#if" and the caret after "if" at offset 6, the start moves from 4 to 2,
				// giving a region of length 4 that replaces "[#if".
				startCompletionOffset = startCompletionOffset - prefixSize;
				if (startCompletionOffset != offset) {
					region = new Region(startCompletionOffset, prefix.length() + prefixSize);
					context = createContext(viewer, region);
					// The rebuilt context needs the selection variable again, because it is a
					// fresh object.
					context.setVariable("selection", selection.getText());
				}
				// Each proposal gets its own region and relevance; getRelevance compares the
				// template with the typed prefix.
				matches.add(createProposal(template, context, region, getRelevance(template, prefix)));
			}
		}
		return (ICompletionProposal[]) matches.toArray(new ICompletionProposal[matches.size()]);
	}

	private void logNoCompletionsAvailable(String reason) {
		if (reason == null) {
			reason = "";
		}
		// A null reason becomes empty; the message goes to the editor's status line.
		this.editor.getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(new StringBuilder("No completions available. ").append(reason).toString());
	}

	@Override
	protected TemplateContext createContext(ITextViewer viewer, IRegion region) {
		// The context spans the given region, so a widened region makes the inserted template
		// replace the bracket too.
		TemplateContextType contextType = getContextType(viewer, region);
		if (contextType != null) {
			IDocument document = viewer.getDocument();
			// we need our template context
			return new CodeTemplateContext(contextType, document, region.getOffset(), region.getLength());
		}
		return null;
	}

	@Override
	public char[] getCompletionProposalAutoActivationCharacters() {
		// The check uses the cursor position at the moment the assistant asks, so the characters
		// change as the cursor crosses partitions.
		int offset = this.editor.getCursorOffset();
		if (TGLPartitionsUtils.isText(this.editor.getDocument(), offset)) {
			// In text partitions, typing '[' or '#' opens proposals, which suits the "[" and "[#"
			// handling above.
			return new char[] { '[', '#' };
		} else {
			return null;
		}
	}

	@Override
	protected String extractPrefix(ITextViewer viewer, int offset) {
		try {
			// A '$' just before the offset becomes the whole prefix. At offset 0, getChar(-1)
			// throws and the prefix is empty.
			if (viewer.getDocument().getChar(offset - 1) == '$') {
				return "$"; //$NON-NLS-1$
			}
		} catch (BadLocationException e) {
			return "";
		}
		// Otherwise the prefix is whatever the inherited extraction finds.
		return super.extractPrefix(viewer, offset);
	}

}
