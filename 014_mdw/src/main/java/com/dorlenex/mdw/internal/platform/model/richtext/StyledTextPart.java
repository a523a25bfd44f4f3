package com.dorlenex.mdw.internal.platform.model.richtext;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyledTextActionGroup;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IOperationHistoryListener;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.IUndoManagerExtension;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.text.TextViewerUndoManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;

/**
 * Editor part that shows a RichText value in a TextViewer and StyledText pair. The document
 * remembers the raw text last loaded or saved, so setRichText can skip reloading an unchanged
 * value. Undo context queries are delegated to the viewer's undo manager.
 */
public class StyledTextPart implements IUndoManagerExtension {
  private final int style;

  /**
   * Requested edition status of the part.
   */
  private boolean editable;
  private TextViewer textViewer;
  private StyledText styledText;
  private final FocusRunner focusRunner;
  private final ResourceManager resourceManager;
  private StyledTextActionGroup actionGroup;
  private IOperationHistoryListener historyListener;

  public StyledTextPart(FocusRunner focusRunner, ResourceManager resourceManager, int style) {
    this.focusRunner = focusRunner;
    this.resourceManager = resourceManager;
    this.style = style;
    this.editable = true; // always start as editable before the first call to setRichText()
  }

  public void createControl(Composite parent) {
    // Create the parent composite for the text-widget control,
    // possibly including the tool bar, if necessary.
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setBackground(parent.getBackground());
    GridLayout compositeLayout = new GridLayout(1, false);
    compositeLayout.marginHeight = 0;
    compositeLayout.marginWidth = 0;
    compositeLayout.verticalSpacing = 1;
    composite.setLayout(compositeLayout);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    ToolBarManager toolBarManager = null;
    // The tool bar exists only for multi-line parts; toolBarManager stays null otherwise.
    if ((style & SWT.MULTI) != 0) {
      toolBarManager = new ToolBarManager(SWT.FLAT);
      ToolBar toolBar = toolBarManager.createControl(composite);
      toolBar.setBackground(parent.getBackground());
    }

    createStyledText(composite);

    // Without a workbench there are no actions, no context menu and no history listener.
    // actionGroup and historyListener then stay null, which updateEditable and dispose check for.
    if (isWorkbenchRunning()) {
      createActionGroup(toolBarManager);
      createOperationHistory();
    }
    
    // Runs last, after the undo manager was installed in createStyledText.
    this.textViewer.activatePlugins();
  }

  @SuppressWarnings("restriction")
  private boolean isWorkbenchRunning() {
    // Any Throwable, such as a linkage error when the workbench classes are unavailable, counts as
    // "not running".
    try {
      return PlatformUI.isWorkbenchRunning();
    } catch (Throwable t) {
      return false;
    }
  }

  private void createActionGroup(ToolBarManager toolBarManager) {
    this.actionGroup = new StyledTextActionGroup(this);
    this.styledText.addExtendedModifyListener(new StyleRangeUpdater(this.actionGroup));
    MenuManager contextMenu = new MenuManager();
    InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(contextMenu, this.actionGroup);
    getStyledText().setMenu(contextMenu.createContextMenu(getStyledText()));
    if (toolBarManager != null) {
      this.actionGroup.fillToolBar(toolBarManager);
    }
    // Action states are computed before the tool bar is refreshed, so the first display is
    // correct.
    this.actionGroup.updateActionBars();
    if (toolBarManager != null) {
      toolBarManager.update(true);
    }
  }

  private void createOperationHistory() {
    this.historyListener = new StyledTextHistoryListener(this, this.actionGroup);
    OperationHistoryFactory.getOperationHistory().addOperationHistoryListener(this.historyListener);
  }

  @Override
  public IUndoContext getUndoContext() {
    // Null when the undo manager does not implement IUndoManagerExtension; callers then skip all
    // context handling.
    IUndoManager undoManager = this.textViewer.getUndoManager();
    if (undoManager instanceof IUndoManagerExtension) {
      return ((IUndoManagerExtension) undoManager).getUndoContext();
    } else {
      return null;
    }
  }

  /**
   * A null operation is ignored. The operation runs through the shared history tagged with this
   * part's context, so StyledTextHistoryListener sees it and setRichText discards it with the
   * context. Failures are logged, never rethrown.
   */
  public void execute(IUndoableOperation operation) {
    if (operation == null) {
      return;
    }
    try {
      IUndoContext undoContext = getUndoContext();
      if (undoContext != null) {
        operation.addContext(undoContext);
      }
      OperationHistoryFactory.getOperationHistory().execute(operation, new NullProgressMonitor(), null);
    }
    catch (ExecutionException e) {
      ModelPlugin.getDefault().getLog().log(new Status(Status.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e));
    }
  }

  private void createStyledText(Composite parent) {
    // Use our extended implementation, that allows to instantiate the styled text clipboard.
    this.textViewer = new StyledTextViewer(parent, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | this.style, this.resourceManager);
    this.styledText = this.textViewer.getTextWidget();
    // The document starts with empty text and empty initial raw text.
    this.textViewer.setDocument(new RawDocument("", ""));

    // At most 25 undoable changes are kept.
    this.textViewer.setUndoManager(new TextViewerUndoManager(25));

    // set-up bullet "painting" event listeners
    this.styledText.addPaintObjectListener(new BulletPaintListener());

    GridData styledTextData = new GridData(GridData.FILL_BOTH);
    styledTextData.widthHint = 120;
    if ((this.style & SWT.MULTI) != 0) {
      // Force heights to avoid too small widgets
      styledTextData.heightHint = 100;
    }
    this.styledText.setLayoutData(styledTextData);
    // Widget disposal is the only trigger for dispose(), which removes the listener from the
    // shared history that would otherwise keep referring to this part.
    this.styledText.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        dispose();
      }
    });
  }

  public StyledText getStyledText() {
    return this.styledText;
  }

  public TextViewer getTextViewer() {
    return this.textViewer;
  }

  public FocusRunner getFocusRunner() {
    return this.focusRunner;
  }

  public ResourceManager getResourceManager() {
    return this.resourceManager;
  }

  /**
   * Called when the styled text widget is being disposed.
   */
  private void dispose() {
    if (this.actionGroup != null) {
      this.actionGroup.dispose();
    }
    if (this.historyListener != null) {
      OperationHistoryFactory.getOperationHistory().removeOperationHistoryListener(this.historyListener);
    }
  }

  /**
   * Also records the produced XHTML as the document's initial raw text, so a later setRichText of
   * the same value, not dirty, does nothing. On conversion failure an empty value is returned and
   * the recorded raw text is left unchanged.
   */
  public RichText getRichText(boolean simplified) {
    try {
      String xhtml = StyledTextUtils.toXHTML(this.styledText, simplified);
      RichText richText = RichText.valueOf(xhtml);
      ((RawDocument) this.textViewer.getDocument()).setInitialRawText(xhtml);
      return richText;
    }
    catch (CoreException e) {
      // the value could not be converted: return an empty value
      return RichText.valueOf("");
    }
  }

  public void setRichText(RichText richText, boolean isTextDirty) {
    // compute the raw text representation (as returned by RichText.toXHTML()),
    // taking care of using the most meaningful raw text representation depending on the type of rich text
    String xhtml = null;
    // Plain text is stored as is, so the comparison below is made against the same form
    // getRichText produces.
    if (richText.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
      xhtml = richText.toPlainText();
    }
    else {
      xhtml = richText.toXHTML();
    }

    // don't update control if it is not dirty and its raw text is the same as its document raw text
    RawDocument document = (RawDocument) this.textViewer.getDocument();
    if (!isTextDirty && document.isInitialRawText(xhtml)) {
      return;
    }

    // compute the "decorated" text as presented to the user during edition
    StyledTextPresentation presentation = null;
    boolean presentationEditable = true;
    String text = xhtml;
    if (richText.getType() != RichTextType.PLAIN_TEXT_LITERAL) {
      try {
        // Uses the widget's own line delimiter so line numbers in the presentation match the
        // widget lines.
        StyledTextBuffer resultBuffer = new StyledTextBuffer(this.styledText.getLineDelimiter());
        presentation = new StyledTextPresentation(getResourceManager());
        StyledTextUtils.fromXHTML(xhtml, resultBuffer, presentation);
        text = resultBuffer.toString();
      }
      catch (CoreException e) {
        // On parse failure the raw XHTML itself is shown as plain text, with no presentation, and
        // the part stays editable.
        presentation = null;
      }
    }

    try {
      // Disable redrawing to avoid flashing and optimize performance
      this.styledText.setRedraw(false);

      // update the styled document, and its presentation
      document.setInitialRawText(xhtml);
      document.set(text);
      if (presentation != null) {
        // controlRedraw is false because redraw is already turned off around this block.
        this.textViewer.changeTextPresentation(presentation, false);
        presentationEditable = presentation.isEditable();
      }
    }
    finally {
      this.styledText.setRedraw(true);
    }

    // update edition status (and action bars) according to complexity of underlying text to be edited
    if (!presentationEditable) {
      // compute editable status according to text complexity (not beyond the intrisic editable status of the model feature) 
      updateEditable(false);
    }
    else if (this.editable && !isEditable()) {
      // reset edition status to what it should be (see setEditable)
      // (note that this logic does not go through setEditable() to reset this.editable field as well)
      updateEditable(true);
    }

    // Clear undo history
    IUndoContext context = getUndoContext();
    if (context != null) {
      // After a new value is loaded, undo and redo can no longer return to the previous value or
      // its edits.
      OperationHistoryFactory.getOperationHistory().dispose(context, true, true, true);
    }
  }

  public boolean isEditable() {
    return this.styledText.getEditable();
  }

  /**
   * The requested status is stored separately from the widget state. setRichText may make the
   * widget read-only for a complex value and later restore this requested status.
   */
  public void setEditable(boolean editable) {
    this.editable = editable;
    updateEditable(editable);
  }

  /**
   * Changes only the widget, not the requested status in this.editable.
   */
  private void updateEditable(boolean editable) {
    this.styledText.setEditable(editable);

    // update action bars (only created when the workbench is running)
    if (this.actionGroup != null) {
      this.actionGroup.updateActionBars();
    }
  }

  /**
   * Custom styled text viewer that sets-up a clipboard for styled text usage.
   */
  private static class StyledTextViewer extends TextViewer {

    private StyledTextViewer(Composite parent, int styles, ResourceManager resourceManager) {
      super(parent, styles);
      ((ExtendedStyledText) getTextWidget()).resourceManager = resourceManager;
    }

    @Override
    public void changeTextPresentation(TextPresentation textPresentation, boolean controlRedraw) {
      super.changeTextPresentation(textPresentation, controlRedraw);
      // Bullets and line indents are not part of the base presentation; they are applied after the
      // range styles.
      if (textPresentation instanceof StyledTextPresentation) {
        ((StyledTextPresentation) textPresentation).applyLinePresentations(getTextWidget());
      }
    }

    @Override
    protected StyledText createTextWidget(Composite parent, int styles) {
      return new ExtendedStyledText(parent, styles);
    }
  }

  /**
   * Custom styled text widget to set-up its simple clipboard for styled text.
   */
  public static class ExtendedStyledText extends StyledText {

    private ResourceManager resourceManager;

    private ExtendedStyledText(Composite parent, int style) {
      super(parent, style);
    }

    // override for extended styled text clipboard usage
    @Override
    public void cut() {
      // The style ranges go to StyleRangeClipboard while the selection is still there, then the
      // text goes to the system clipboard.
      StyleRangeClipboard.getInstance().copy(this);
      super.cut();
    }

    // override for extended styled text clipboard usage
    @Override
    public void copy() {
      super.copy();
      StyleRangeClipboard.getInstance().copy(this);
    }

    // override for extended styled text clipboard usage
    @Override
    public void paste() {
      // Read before pasting because the paste moves the caret; styles are then applied from the
      // offset where the text was inserted.
      int caretOffset = getCaretOffset();
      super.paste();
      StyleRangeClipboard.getInstance().paste(this, this.resourceManager, caretOffset);
    }
  }

  /**
   * This interface is provided to run a runnable in a SWT graphic context, if necessary.
   */
  public interface FocusRunner {
    /**
     * This method guarantees that all code contained in the given 'runnable' will be run
     * in the context of the GUI (SWT) thread, to be allowed to perform any GUI operation on this style editor.
     * @param runnable code containing GUI operations
     */
    public void run(Runnable runnable);
  }
}
