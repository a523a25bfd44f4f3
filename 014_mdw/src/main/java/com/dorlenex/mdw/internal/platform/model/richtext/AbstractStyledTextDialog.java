/*
 * Hosts a StyledTextPart in a resizable, maximizable title-area dialog. The dialog owns a local
 * resource manager derived from the parent's, lends it to the part, and disposes it only when the
 * dialog actually closes. The area is built in a fixed order: the part is created, the subclass
 * restores the text, and only then is editability applied.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A resizable dialog editing a text in a {@link StyledTextPart}. Subclasses put the text in the part
 * ({@link #restoreText()}) and read it back when the dialog closes.
 */
public abstract class AbstractStyledTextDialog extends TitleAreaDialog {

  private final ResourceManager resourceManager;
  private final int textStyle;
  private StyledTextPart part;

  /**
   * @param parentResourceManager the resource manager the dialog's own manager is created from
   * @param textStyle the style of the styled text (SWT.READ_ONLY for a read-only dialog)
   */
  public AbstractStyledTextDialog(Shell parentShell, ResourceManager parentResourceManager, int textStyle) {
    super(parentShell);
    setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
    // A local manager lets the dialog release its own resources without disposing the parent's.
    this.resourceManager = new LocalResourceManager(parentResourceManager);
    // MULTI is always added, whatever style the caller passes.
    this.textStyle = textStyle | SWT.MULTI;
  }

  protected StyledTextPart getPart() {
    return this.part;
  }

  /**
   * Puts the text to edit into the part; called once the part is created.
   */
  protected abstract void restoreText();

  @Override
  protected Control createDialogArea(Composite parent) {
    Composite area = (Composite) super.createDialogArea(parent);
    Composite composite = new Composite(area, SWT.NONE);
    GridData data = new GridData(GridData.FILL_BOTH);
    // These are preferred sizes, 500 by 300 pixels. The user can still resize or maximize the
    // window.
    data.widthHint = 500;
    data.heightHint = 300;
    composite.setLayoutData(data);
    composite.setLayout(new org.eclipse.swt.layout.GridLayout(1, false));
    this.part = new StyledTextPart(new StyledTextPart.FocusRunner() {
      public void run(Runnable runnable) {
        Display display = getShell().getDisplay();
        // The runnable runs directly on the UI thread. From any other thread, syncExec runs it on
        // the UI thread and blocks the caller until it finishes.
        if (display.getThread() == Thread.currentThread()) {
          runnable.run();
        } else {
          display.syncExec(runnable);
        }
      }
    }, this.resourceManager, this.textStyle & ~SWT.READ_ONLY);
    this.part.createControl(composite);
    // restoreText runs before editability is set, so the text is inserted while the part is still
    // in its initial state.
    restoreText();
    this.part.setEditable((this.textStyle & SWT.READ_ONLY) == 0);
    return area;
  }

  @Override
  public boolean close() {
    boolean closed = super.close();
    // If a close is vetoed, the dialog stays open and keeps its resources. They are disposed only
    // after a successful close.
    if (closed) {
      this.resourceManager.dispose();
    }
    return closed;
  }
}
