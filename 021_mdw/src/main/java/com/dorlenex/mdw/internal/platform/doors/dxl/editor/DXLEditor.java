/*
 * Text editor for DXL sources. On init it checks out through the platform adapter and activates
 * the editor's key binding context, and once its controls exist it schedules indexing of the
 * file's project and starts occurrence tracking. Reconciling reparses the document into a cached
 * AST, hands it to the project index and refreshes the outline on the UI thread. A post-selection
 * listener maps the caret to the AST node containing it, to show a range indication and sync the
 * outline. Disposing the editor or replacing its input tells the project index the editor is
 * closed.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.actions.OpenEditorDeclarationAction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLLineBreakpointAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.ProjectIndex;
import com.dorlenex.mdw.internal.platform.doors.dxl.outline.DXLOutlinePage;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.DXLCharacterPairMatcher;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.DXLDocumentSetupParticipant;

import java.util.ResourceBundle;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.editors.text.ForwardingDocumentProvider;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;
import org.eclipse.ui.texteditor.ChainedPreferenceStore;
import org.eclipse.ui.texteditor.ContentAssistAction;
import org.eclipse.ui.texteditor.SourceViewerDecorationSupport;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * DXL editor.
 */
public class DXLEditor extends TextEditor {

  /**
   * Created on demand by getAdapter and set back to null by outlineDisposed.
   */
  private DXLOutlinePage outline;

  /**
   * Stays null until the first getAST or reconcile, and is set back to null whenever parsing
   * fails.
   */
  private AST ast;

  private OccurrencesUpdater occurrencesUpdater;

  public DXLEditor() {
  }

  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    super.init(site, input);

    try {
      DXLActivator.getDefault().getPlatformAdapter().checkout();

    } catch (CoreException e) {
      // A failed checkout aborts opening the editor and reports the original status.
      throw new PartInitException(e.getStatus());
    }

    IContextService service = getSite().getService(IContextService.class);
    if (service != null) {
      service.activateContext("com.dorlenex.mdw.platform.doors.dxl.editorContext");
    }
  }

  @Override
  public void createPartControl(Composite parent) {
    super.createPartControl(parent);

    IResource resource = (IResource) getAdapter(IResource.class);
    if (resource != null) {
      // schedule index of current project, as a system job if not yet run
      Job indexJob = DXLActivator.getDefault().getIndexManager().getIndexJob(resource.getProject());
      // Job.NONE means the job is not scheduled, waiting or running; only then is it marked as a
      // system job. It is scheduled in every case.
      if (indexJob.getState() == Job.NONE) {
        indexJob.setSystem(true);
      }
      indexJob.schedule();
    }

    // monitor occurrences
    occurrencesUpdater = new OccurrencesUpdater(getSourceViewer());

    // help
    PlatformUI.getWorkbench().getHelpSystem().setHelp(getSourceViewer().getTextWidget(), "com.dorlenex.mdw.platform.doors.dxl.editor_context");
  }

  @Override
  public void dispose() {
    IResource resource = (IResource) getAdapter(IResource.class);
    if (resource != null) {
      // Lets the project index drop any state it holds for this editor.
      ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(resource.getProject());
      index.closed(this);
    }

    super.dispose();

    // unmonitor occurrences
    if (occurrencesUpdater != null) {
      occurrencesUpdater.dispose();
      occurrencesUpdater = null;
    }
  }

  @Override
  protected void doSetInput(IEditorInput input) throws CoreException {
    // This runs before super.doSetInput, so getAdapter still resolves the old input and the index
    // is told that file is closed.
    IResource resource = (IResource) getAdapter(IResource.class);
    if (resource != null) {
      ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(resource.getProject());
      index.closed(this);
    }
    super.doSetInput(input);
  }

  @Override
  protected void initializeEditor() {
    super.initializeEditor();
    // ChainedPreferenceStore answers from the first store that holds a key, so the editor's
    // default store is consulted before the DXL plugin store.
    setPreferenceStore(new ChainedPreferenceStore(new IPreferenceStore[] { getPreferenceStore(), DXLActivator.getDefault().getPreferenceStore() }));
    setSourceViewerConfiguration(new DXLEditorSourceViewerConfiguration(this, getPreferenceStore()));
    // Documents from the text file provider are set up by the participant for the
    // "__dxl_partitioning" partitioning, which the source viewer configuration relies on.
    setDocumentProvider(new ForwardingDocumentProvider("__dxl_partitioning", new DXLDocumentSetupParticipant(), new TextFileDocumentProvider()));
  }

  @Override
  protected void configureSourceViewerDecorationSupport(SourceViewerDecorationSupport support) {
    support.setCharacterPairMatcher(new DXLCharacterPairMatcher());
    support.setMatchingCharacterPainterPreferenceKeys("com.dorlenex.mdw.platform.doors.dxl.matchingBrackets", "com.dorlenex.mdw.platform.doors.dxl.matchingBracketsColor");
    super.configureSourceViewerDecorationSupport(support);
  }

  public AST getAST() {
    // Parses lazily. The result can still be null if parsing fails.
    if (ast == null) {
      rebuildAST();
    }
    return ast;
  }

  private void rebuildAST() {
    try {
      // The parse can fail on code that is only half typed. Clearing the AST keeps stale nodes
      // from being used and keeps the error from reaching the caller.
      ast = new ASTParser(this).parse();
    } catch (CoreException e) {
      // was not able to parse : clear the ast and do not propagate error (in case of intermediate input during editing) 
      ast = null;
    }
  }

  /**
   * Called by the reconciler for each change, so the whole document is reparsed every time. Index
   * and outline are updated only when parsing succeeds.
   */
  public void reconcile() {
    // rebuild ast
    rebuildAST();

    // ignore empty ast
    if (ast != null) {

      // update index
      IResource resource = (IResource) getAdapter(IResource.class);
      if (resource != null) {
        ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(resource.getProject());
        index.reconciled(this, ast);
      }

      // update outline
      if (outline != null) {
        // The outline is a UI widget, so its update is posted to the display thread. It checks for
        // disposal because the outline may close before the runnable executes.
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
          @Override
          public void run() {
            if (!outline.getControl().isDisposed()) {
              // Reads the field when the runnable executes, so a newer AST from a later reconcile
              // replaces the one that triggered it.
              outline.getTreeViewer().setInput(ast);
            }
          }
        });
      }
    }
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  public Object getAdapter(Class adapter) {

    // The outline page is cached so every request returns the same instance.
    if (adapter == IContentOutlinePage.class) {
      if (outline == null) {
        outline = new DXLOutlinePage(this);
      }
      return outline;

    } else if (adapter == IResource.class) {
      // Only file inputs have a resource. Otherwise null is returned, and indexing, function
      // proposals and hyperlinks are skipped.
      if (getEditorInput() instanceof IFileEditorInput) {
        return ((IFileEditorInput) getEditorInput()).getFile();
      } else {
        return null;
      }

    } else if (adapter == IToggleBreakpointsTarget.class) {
      // A new breakpoint adapter is returned on each request.
      return new DXLLineBreakpointAdapter();

    } else {
      return super.getAdapter(adapter);
    }
  }

  public void outlineDisposed() {
    outline = null;
  }

  @Override
  protected void editorContextMenuAboutToShow(IMenuManager menu) {
    super.editorContextMenuAboutToShow(menu);
    // Places the open declaration action at the head of the "group.open" menu group.
    menu.prependToGroup("group.open", getAction("com.dorlenex.mdw.platform.doors.dxl.openDeclarationAction"));
  }

  @Override
  protected void createActions() {
    super.createActions();

    // open declaration
    IAction action = new OpenEditorDeclarationAction(this);
    // The definition id binds the action to its command and key binding, and the global handler
    // exposes it through the editor's action bars.
    action.setActionDefinitionId("com.dorlenex.mdw.platform.doors.dxl.openDeclaration");
    setAction("com.dorlenex.mdw.platform.doors.dxl.openDeclarationAction", action);
    getEditorSite().getActionBars().setGlobalActionHandler("com.dorlenex.mdw.platform.doors.dxl.openDeclarationAction", action);
    getEditorSite().getActionBars().updateActionBars();

    // content assist
    IAction contentAssistAction = new ContentAssistAction(ResourceBundle.getBundle(getClass().getName()), "ContentAssistProposal.", this);
    contentAssistAction.setActionDefinitionId("org.eclipse.ui.edit.text.contentAssist.proposals");
    setAction("com.dorlenex.mdw.platform.doors.dxl.actions.ContentAssist", contentAssistAction);
    // State dependent, so the action follows whether the editor is editable.
    markAsStateDependentAction("com.dorlenex.mdw.platform.doors.dxl.actions.ContentAssist", true);

    // update range indication and outline selection from the editor selection
    ((IPostSelectionProvider) getSelectionProvider()).addPostSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {

        // clear error message when selection occurs but only for this editor
        if (getSite().getPage().getActivePart() == DXLEditor.this) {
          getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(null);
        }

        // update range indication
        if (ast != null) {
          int offset = ((ITextSelection) event.getSelection()).getOffset();
          ASTNode node = getClosestNode(ast, offset);
          if (node != null) {
            IRegion region = node.getSourceRegion();
            getSourceViewer().setRangeIndication(region.getOffset(), region.getLength(), false);
            // The outline selection is left alone while the outline has focus, so a selection the
            // user is making there is not overwritten.
            if (outline != null && !outline.getControl().isFocusControl()) {
              outline.getTreeViewer().setSelection(new StructuredSelection(node), true);
            }
          } else {
            getSourceViewer().removeRangeIndication();
          }
        }
      }
    });
  }

  /**
   * Returns the first node from the AST's node list whose region strictly contains the offset,
   * with both ends excluded. A node at 10 with length 5 matches offsets 11 to 14 but not 10 or 15,
   * so a caret at a node's first character finds nothing.
   */
  private static ASTNode getClosestNode(AST ast, int offset) {
    for (ASTNode node : ast.getNodes()) {
      int nodeOffset = node.getSourceRegion().getOffset();
      if (nodeOffset < offset && nodeOffset + node.getSourceRegion().getLength() > offset) {
        return node;
      }
    }
    return null;
  }
}
