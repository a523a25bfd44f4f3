/*
 * Wires the MQL editor's viewer. It sets up colouring per partition type, content assist,
 * whole-document reconciling, hovers and double-click selection. Every part uses MQL_PARTITIONING,
 * the partitioning set up by MQLDocumentProvider. Without it, the content types below would not be
 * found.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.completion.MQLCompletionProcessor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ReconcilingStrategy;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.AnnotationHover;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.TextHover;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLCodeScanner;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLDoubleClickSelector;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionScanner;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLTokenManager;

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
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * Colouring, content assist, reconciling and hovers of the MQL editor.
 */
public class MQLSourceViewerConfiguration extends SourceViewerConfiguration {

    /**
     * Passed to content assist, the reconciling strategy and the text hover, so they all work on
     * this editor.
     */
    private final InternalMQLResourceEditor editor;
    /**
     * One token manager serves every scanner of this configuration, so code and partition colours
     * come from the same tokens.
     */
    private final MQLTokenManager tokenManager;
    /**
     * Created on first request and then shared by all content types.
     */
    private MQLDoubleClickSelector doubleClickSelector;

    public MQLSourceViewerConfiguration(InternalMQLResourceEditor editor) {
        this.editor = editor;
        this.tokenManager = new MQLTokenManager();
    }

    @Override
    public String getConfiguredDocumentPartitioning(ISourceViewer sourceViewer) {
        // Must be the name under which the document provider registered its partitioner.
        return MQLPartitionScanner.MQL_PARTITIONING;
    }

    @Override
    public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
        // These are the partition types the viewer handles, and each needs a damager and repairer
        // in the presentation reconciler.
        return new String[] { IDocument.DEFAULT_CONTENT_TYPE, MQLPartitionScanner.MQL_STRING, MQLPartitionScanner.MQL_COMMENT,
                MQLPartitionScanner.MQL_JAVADOC_COMMENT, MQLPartitionScanner.MQL_MULTILINE_COMMENT };
    }

    @Override
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler pr = new PresentationReconciler();
        // Without this, the reconciler would read the default partitioning and never see the MQL
        // partition types.
        pr.setDocumentPartitioning(MQLPartitionScanner.MQL_PARTITIONING);
        // Only code partitions get a scanner with rules. Strings and comments are coloured whole
        // with one token.
        add(pr, new DefaultDamagerRepairer(new MQLCodeScanner(this.tokenManager)), IDocument.DEFAULT_CONTENT_TYPE);
        add(pr, new DefaultDamagerRepairer(scanner(this.tokenManager.getStringToken())), MQLPartitionScanner.MQL_STRING);
        add(pr, new DefaultDamagerRepairer(scanner(this.tokenManager.getCommentToken())), MQLPartitionScanner.MQL_COMMENT);
        // Multi-line comments use the same token as single-line comments, while javadoc-style
        // comments get their own.
        add(pr, new DefaultDamagerRepairer(scanner(this.tokenManager.getCommentToken())), MQLPartitionScanner.MQL_MULTILINE_COMMENT);
        add(pr, new DefaultDamagerRepairer(scanner(this.tokenManager.getJavadocDefaultToken())), MQLPartitionScanner.MQL_JAVADOC_COMMENT);
        return pr;
    }

    private static void add(PresentationReconciler pr, DefaultDamagerRepairer dr, String contentType) {
        // One DefaultDamagerRepairer serves as both damager and repairer for a content type.
        pr.setDamager(dr, contentType);
        pr.setRepairer(dr, contentType);
    }

    /**
     * A scanner that colours a whole partition with one token.
     */
    private static RuleBasedScanner scanner(IToken token) {
        RuleBasedScanner scanner = new RuleBasedScanner();
        // With no rules, every character falls back to the default token, so the whole partition
        // gets one colour.
        scanner.setDefaultReturnToken(token);
        return scanner;
    }

    @Override
    public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
        ContentAssistant assistant = new ContentAssistant();
        assistant.setDocumentPartitioning(MQLPartitionScanner.MQL_PARTITIONING);
        // The processor is registered only for the default content type, so no proposals appear
        // inside strings or comments.
        assistant.setContentAssistProcessor(new MQLCompletionProcessor(this.editor), IDocument.DEFAULT_CONTENT_TYPE);
        assistant.enableAutoActivation(true);
        // A delay of 0 opens proposals as soon as an activation character is typed.
        assistant.setAutoActivationDelay(0);
        assistant.setProposalPopupOrientation(ContentAssistant.PROPOSAL_OVERLAY);
        assistant.setContextInformationPopupOrientation(ContentAssistant.CONTEXT_INFO_ABOVE);
        return assistant;
    }

    @Override
    public IReconciler getReconciler(ISourceViewer sourceViewer) {
        // The false flag makes the reconciler non-incremental, so it hands over the whole
        // document. Each call creates a ReconcilingStrategy, which registers itself with the
        // editor.
        return new MonoReconciler(new ReconcilingStrategy(this.editor), false);
    }

    @Override
    public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
        // The same hover class serves every content type.
        return new TextHover(this.editor);
    }

    @Override
    public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
        return new AnnotationHover();
    }

    @Override
    public ITextDoubleClickStrategy getDoubleClickStrategy(ISourceViewer sourceViewer, String contentType) {
        // One selector is kept for all content types instead of one per call.
        if (doubleClickSelector == null) {
            doubleClickSelector = new MQLDoubleClickSelector();
        }
        return doubleClickSelector;
    }
}
