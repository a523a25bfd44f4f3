/*
 * Configures the TGL source viewer. The document is split into partitions under the
 * __mdw_generation_partitioning partitioning, and each partition type is paired with a scanner
 * that colors it. All scanners take their tokens from one TGLTokenManager created with the
 * configuration, and each scanner is built lazily on first request and then reused. Content
 * assist, reconciling, text hovers and double-click selection are wired to the owning editor,
 * which the completion processor, reconciling strategy and text hover receive.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.tgl;

import com.dorlenex.mdw.internal.platform.rdt.ml.completion.TGLCompletionProcessor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ReconcilingStrategy;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.AnnotationHover;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.TextHover;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLDoubleClickSelector;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.DirectiveScanner;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLTokenManager;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.reconciler.MonoReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class TGLSourceViewerConfiguration extends SourceViewerConfiguration {
	
    private final MDWLEditor editor;
    private DirectiveScanner directiveScanner;
    private RuleBasedScanner commentScanner;
    private RuleBasedScanner macroScanner;
    private RuleBasedScanner interpolationScanner;
    private RuleBasedScanner defaultScanner;
    /**
     * Single source of tokens, so every scanner of one configuration colors with the same token
     * objects.
     */
    private final TGLTokenManager tokenManager;
    private MQLDoubleClickSelector doubleClickSelector;
    
    public TGLSourceViewerConfiguration(MDWLEditor editor) {
        this.editor = editor;
        this.tokenManager = new TGLTokenManager();
    }

    /**
     * Unlike the other scanners, the directive scanner is given the token manager, so it can
     * return tokens other than its default directive token. The other scanners get no rules and so
     * return their one default token for every character, coloring a whole partition alike.
     */
    protected DirectiveScanner getDirectiveScanner() {
        if (this.directiveScanner == null) {
            this.directiveScanner = new DirectiveScanner(this.tokenManager);
            IToken token = this.tokenManager.getDirectiveToken();
            this.directiveScanner.setDefaultReturnToken(token);
        }
        return this.directiveScanner;
    }

    protected ITokenScanner getCommentScanner() {
        if (this.commentScanner == null) {
            this.commentScanner = new RuleBasedScanner();
            IToken token = this.tokenManager.getCommentToken();
            this.commentScanner.setDefaultReturnToken(token);
        }
        return this.commentScanner;
    }

    protected ITokenScanner getInterpolationScanner() {
        if (this.interpolationScanner == null) {
            this.interpolationScanner = new RuleBasedScanner();
            IToken token = this.tokenManager.getInterpolationToken();
            this.interpolationScanner.setDefaultReturnToken(token);
        }
        return this.interpolationScanner;
    }

    protected ITokenScanner getMacroScanner() {
        if (this.macroScanner == null) {
            this.macroScanner = new RuleBasedScanner();
            IToken token = this.tokenManager.getMacroToken();
            this.macroScanner.setDefaultReturnToken(token);
        }
        return this.macroScanner;
    }

    protected ITokenScanner getDefaultScanner() {
        if (this.defaultScanner == null) {
            this.defaultScanner = new RuleBasedScanner();
            IToken token = this.tokenManager.getTextToken();
            this.defaultScanner.setDefaultReturnToken(token);
        }
        return this.defaultScanner;
    }

    /**
     * The viewer installs per-type hovers, double-click strategies and similar only for the types
     * listed here, so these names must match the partition types the document's partitioner
     * produces.
     */
    @Override
    public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
        return new String[] {
        		IDocument.DEFAULT_CONTENT_TYPE,
        		"__mdw_generation_comment",
        		"__mdw_macro",
        		"__mdw_macro_end",
        		"__mdw_generation_end_directive",
        		"__mdw_generation_directive",
        		"__mdw_generation_interpolation" };
    }

    @Override
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler pr = new PresentationReconciler();
        // Must be the partitioning the document is split with; partitions are looked up under this
        // name, not under the default partitioning.
        pr.setDocumentPartitioning("__mdw_generation_partitioning");
        DefaultDamagerRepairer dr =
            new DefaultDamagerRepairer(getDefaultScanner());
        pr.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
        pr.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
        // Macro start and end partitions share the one cached macro scanner, each through its own
        // damager-repairer; the two directive types share the directive scanner the same way.
        dr = new DefaultDamagerRepairer(getMacroScanner());
        pr.setDamager(dr, "__mdw_macro");
        pr.setRepairer(dr, "__mdw_macro");
        dr = new DefaultDamagerRepairer(getMacroScanner());
        pr.setDamager(dr, "__mdw_macro_end");
        pr.setRepairer(dr, "__mdw_macro_end");
        dr = new DefaultDamagerRepairer(getDirectiveScanner());
        pr.setDamager(dr, "__mdw_generation_directive");
        pr.setRepairer(dr, "__mdw_generation_directive");
        dr = new DefaultDamagerRepairer(getDirectiveScanner());
        pr.setDamager(dr, "__mdw_generation_end_directive");
        pr.setRepairer(dr, "__mdw_generation_end_directive");
        dr = new DefaultDamagerRepairer(getCommentScanner());
        pr.setDamager(dr, "__mdw_generation_comment");
        pr.setRepairer(dr, "__mdw_generation_comment");
        dr = new DefaultDamagerRepairer(getInterpolationScanner());
        pr.setDamager(dr, "__mdw_generation_interpolation");
        pr.setRepairer(dr, "__mdw_generation_interpolation");
        return pr;
    }

    @Override
    public IContentAssistant getContentAssistant(ISourceViewer aSourceViewer) {
        ContentAssistant assistant = new ContentAssistant();
        assistant.setDocumentPartitioning("__mdw_generation_partitioning");
        // Completion is offered only in default-text and directive partitions; no processor is
        // registered for any other partition type, so content assist proposes nothing there.
        assistant.setContentAssistProcessor(new TGLCompletionProcessor(this.editor),IDocument.DEFAULT_CONTENT_TYPE);
        assistant.setContentAssistProcessor(new TGLCompletionProcessor(this.editor),"__mdw_generation_directive");
        assistant.enableAutoActivation(true);
        // A zero delay opens proposals as soon as an auto-activation character is typed; which
        // characters trigger it is decided by the processor.
        assistant.setAutoActivationDelay(0);
        assistant.setProposalPopupOrientation(ContentAssistant.PROPOSAL_OVERLAY);
        assistant.setContextInformationPopupOrientation(ContentAssistant.CONTEXT_INFO_ABOVE);
        return assistant;
    }

    @Override
    public IReconciler getReconciler(ISourceViewer sourceViewer) {
        ReconcilingStrategy strategy = new ReconcilingStrategy(this.editor);
        // The false flag makes the reconciler non-incremental, so the strategy is handed the whole
        // document on each pass rather than only the changed region.
        MonoReconciler reconciler = new MonoReconciler(strategy, false);
        return reconciler;
    }

    @Override
    public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
        // The same hover type is returned for every content type, so hovers behave alike across
        // partitions.
        return new TextHover(this.editor);
    }
    
    @Override
    public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
    	return new AnnotationHover();
    }
    
    @Override
	public ITextDoubleClickStrategy getDoubleClickStrategy(ISourceViewer sourceViewer, String contentType) {
		// Created on first use and then shared by every content type.
		if (doubleClickSelector == null) {
			doubleClickSelector = new MQLDoubleClickSelector();
		}
		return doubleClickSelector;
	}

}
