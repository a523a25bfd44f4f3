/*
 * Shows documentation for the selected item of a tree, table or HoverEnabledControl in a popup
 * that takes focus and closes when that focus is lost. HoverInformationControlManager creates and
 * configures it and supplies the documentation text. Each showing first acquires the shared
 * HoverTokenManager token, and hiding or disposing releases it, so this popup and the ordinary
 * hover cannot hold it at the same time. The inner closer listens for focus loss on the popup and
 * hides it through the enclosing manager.
 */
package com.dorlenex.mdw.internal.platform.model.hover;

import com.dorlenex.mdw.platform.model.viewsupport.HoverEnabledControl;

import org.eclipse.jface.text.AbstractInformationControlManager;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A manager to display information in a control which takes the focus, hidden when the focus is lost.
 */
class FocusInformationControlManager extends AbstractInformationControlManager {

  private final HoverInformationControlManager parent;

  /**
   * Closer that ignores the subject control and watches only the focus of the information control.
   */
  private class CloserOnFocusLost implements AbstractInformationControlManager.IInformationControlCloser, FocusListener {

    private IInformationControl control;

    CloserOnFocusLost() {
    }

    public void setInformationControl(IInformationControl control) {
      // A null control is ignored, so the last non-null control stays remembered until stop clears
      // it.
      if (control != null) {
        this.control = control;
      }
    }

    public void setSubjectControl(Control control) {
      // not used
    }

    /**
     * Registers for focus events each time the popup starts, provided a control has been set.
     */
    public void start(Rectangle subjectArea) {
      if (this.control != null) {
        this.control.addFocusListener(this);
      }
    }

    public void stop() {
      if (this.control != null) {
        IInformationControl oldControl = this.control;
        this.control = null;
        // Any nested stop reached while hiding sees null and returns at once; hiding also releases
        // this manager's token.
        hideInformationControl(); // control must be set to null first
        oldControl.removeFocusListener(this);
      }
    }

    // FocusListener implementation

    public void focusGained(FocusEvent e) {
    }

    /**
     * Losing focus to any other control hides the popup and, through hideInformationControl, frees
     * the token.
     */
    public void focusLost(FocusEvent e) {
      if (this.control != null) {
        stop();
      }
    }
  }

  FocusInformationControlManager(HoverInformationControlManager parent, IInformationControlCreator creator) {
    super(creator);
    setCloser(new CloserOnFocusLost());
    this.parent = parent;
  }

  @Override
  public void dispose() {
    // Released before the superclass dispose so a disposed manager does not keep other hovers
    // blocked until its weak reference is cleared.
    HoverTokenManager.releaseToken(this);
    super.dispose();
  }

  @Override
  protected void computeInformation() {
    // Only the first selected item is used; for a table its bounds are those of column 0.
    if (HoverTokenManager.acquireToken(this)) {

      // retrieve selected element
      Control subjectControl = getSubjectControl();
      if (subjectControl instanceof Tree) {
        TreeItem[] selection = ((Tree) subjectControl).getSelection();
        if (selection.length != 0) {
          computeInformation(selection[0].getData(), selection[0].getBounds());
          return;
        }
      } else if (subjectControl instanceof Table) {
        TableItem[] selection = ((Table) subjectControl).getSelection();
        if (selection.length != 0) {
          computeInformation(selection[0].getData(), selection[0].getBounds(0));
          return;
        }
      } else if (subjectControl instanceof HoverEnabledControl) {
        HoverEnabledControl.Item selectedItem = ((HoverEnabledControl) subjectControl).getSelectedItem();
        if (selectedItem != null) {
          computeInformation(selectedItem.getData(), selectedItem.getBounds());
          return;
        }
      }

    }

    // cannot acquire lock or no selection, clear the current hover
    setInformation(null, null);
  }

  @Override
  protected void hideInformationControl() {
    // Releasing here frees the token when the popup closes through the closer, not only on
    // dispose.
    HoverTokenManager.releaseToken(this);
    super.hideInformationControl();
  }

  private void computeInformation(Object element, Rectangle subjectArea) {
    // display documentation proposal
    String documentation = this.parent.getDocumentation(element);
    setInformation(documentation, subjectArea);
  }

  /**
   * Moves text already shown by the hover into this popup; nothing is shown while another holder
   * has the token, so the caller must release it first.
   */
  void showInformation(String information, Rectangle subjectArea) {
    if (HoverTokenManager.acquireToken(this)) {
      setInformation(information, subjectArea);
    }
  }

}
