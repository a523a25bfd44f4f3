/*
 * Connects the shared DXL source viewer configuration to one editor. It sends reconciling to the
 * editor's reparse, installs DXLContentAssistProcessor for code completion, and registers the
 * editor as the hyperlink detector target. It also wraps the inherited text hover in a
 * DXLTextHover bound to the editor.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.source.DXLSourceViewerConfiguration;

import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.DefaultInformationControl;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.reconciler.DirtyRegion;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.reconciler.IReconcilingStrategy;
import org.eclipse.jface.text.reconciler.MonoReconciler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.widgets.Shell;

class DXLEditorSourceViewerConfiguration extends DXLSourceViewerConfiguration {

  private final DXLEditor editor;

  DXLEditorSourceViewerConfiguration(DXLEditor editor, IPreferenceStore preferenceStore) {
    super(preferenceStore);
    this.editor = editor;
  }

  @Override
  public IReconciler getReconciler(ISourceViewer sourceViewer) {
    // Not incremental: every reconcile call ignores the dirty region and reparses the whole
    // document through the editor.
    return new MonoReconciler(new IReconcilingStrategy() {

      @Override
      public void setDocument(IDocument document) {
        // ignore
      }

      @Override
      public void reconcile(DirtyRegion dirtyRegion, IRegion subRegion) {
        editor.reconcile();
      }

      @Override
      public void reconcile(IRegion partition) {
        editor.reconcile();
      }
    }, false);
  }

  @Override
  public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
    ContentAssistant assistant = new ContentAssistant();
    assistant.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));
    assistant.setProposalPopupOrientation(IContentAssistant.PROPOSAL_OVERLAY);
    assistant.setContextInformationPopupOrientation(IContentAssistant.CONTEXT_INFO_ABOVE);
    // The processor is registered only for the default content type, so other partitions of the
    // configured partitioning get no proposals.
    assistant.setContentAssistProcessor(new DXLContentAssistProcessor(editor), IDocument.DEFAULT_CONTENT_TYPE);
    // Supplies the popup used to show a proposal's additional information.
    assistant.setInformationControlCreator(new IInformationControlCreator() {
      @Override
      public IInformationControl createInformationControl(Shell parent) {
        return new DefaultInformationControl(parent);
      }
    });
    return assistant;
  }

  @Override
  protected Map getHyperlinkDetectorTargets(ISourceViewer sourceViewer) {
    Map result = super.getHyperlinkDetectorTargets(sourceViewer);
    // Detectors declared for this target id get the editor as their context. DXLHyperlinkDetector
    // uses that to adapt the editor to its resource.
    result.put("com.dorlenex.mdw.platform.doors.dxl.target", editor);
    return result;
  }

  @Override
  public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
    // The inherited hover is passed along to DXLTextHover.
    return new DXLTextHover(editor, super.getTextHover(sourceViewer, contentType));
  }
}
