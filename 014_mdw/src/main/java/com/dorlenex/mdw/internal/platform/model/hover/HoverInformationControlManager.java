/*
 * Computes and shows documentation, fetched from a DocumentationProvider, for the tree item, table
 * row or HoverEnabledControl item under the mouse. Each computation needs the shared
 * HoverTokenManager token and is skipped when the disableHover preference is set; hiding or
 * disposing releases the token. The text last shown is kept so showInformationWithFocus can move
 * it into a lazily created focusable popup run by FocusInformationControlManager. An
 * EscapeInformationCloser wraps the standard closer to add the ESCAPE prompt and the timeout.
 */
package com.dorlenex.mdw.internal.platform.model.hover;

import com.dorlenex.mdw.ext.platform.model.hover.BrowserInformationControl;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.HoverEnabledControl;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

import org.eclipse.jface.text.AbstractHoverInformationControlManager;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A manager to display rich information on hover
 */
public class HoverInformationControlManager extends AbstractHoverInformationControlManager {

  private final DocumentationProvider documentationProvider;

  private FocusInformationControlManager focusInformationManager;

  /**
   * Text of the latest computed hover, or null after a computation that showed nothing; handed to
   * the focus popup when the hover becomes a focused one.
   */
  private String lastInformation;

  /**
   * Accepts exactly the three control kinds in which computeInformation can find items; any other
   * control would only ever produce an empty hover.
   */
  public static boolean canManage(Control control) {
    if (!(control instanceof Tree) && !(control instanceof Table) && !(control instanceof HoverEnabledControl)) {
      return false;
    }

    return true;
  }

  /**
   * Constructor.
   * 
   * @param informationControlCreator
   *          the information control creator
   * @param documentationProvider
   *          the documentation provider
   */
  public HoverInformationControlManager(IInformationControlCreator informationControlCreator, DocumentationProvider documentationProvider) {
    super(informationControlCreator);
    // fInformationControlCloser holds the closer installed by the superclass constructor, so the
    // wrapper keeps its closing behaviour and adds ESCAPE handling and the timeout.
    setCloser(new EscapeInformationCloser(this, this.fInformationControlCloser));
    this.documentationProvider = documentationProvider;
  }

  @Override
  public void dispose() {
    if (this.focusInformationManager != null) {
      this.focusInformationManager.dispose();
    }
    // The focus manager is disposed first, so both possible token holders are released before the
    // superclass tears down.
    HoverTokenManager.releaseToken(this);
    super.dispose();
  }

  @Override
  protected void computeInformation() {

    // compute only if hover is enabled and the lock can be acquired
    if (!ModelPlugin.getDefault().getPreferenceStore().getBoolean("com.dorlenex.mdw.platform.model.disableHover") //$NON-NLS-1$
        && HoverTokenManager.acquireToken(this)) {

      // retrieve element where the cursor is hovering
      Control subjectControl = getSubjectControl();
      Point location = getHoverEventLocation();
      if (subjectControl instanceof Tree) {
        // Items are found at the mouse position, unlike the focus manager, which uses the
        // selection; a table row's bounds come from column 0.
        TreeItem item = ((Tree) subjectControl).getItem(location);
        if (item != null) {
          computeInformation(item.getData(), item.getBounds());
          return;
        }
      } else if (subjectControl instanceof Table) {
        TableItem item = ((Table) subjectControl).getItem(location);
        if (item != null) {
          computeInformation(item.getData(), item.getBounds(0));
          return;
        }
      } else if (subjectControl instanceof HoverEnabledControl) {
        HoverEnabledControl.Item item = ((HoverEnabledControl) subjectControl).getItem(location);
        if (item != null) {
          computeInformation(item.getData(), item.getBounds());
          return;
        }
      }

    }

    // hover disabled, cannot acquire lock or empty target, clear the current hover
    this.lastInformation = null;
    // A null information hides any current hover; lastInformation is reset just before, so a later
    // focus request does not reuse old text.
    setInformation(null, null);
  }

  String getDocumentation(Object element) {
    return documentationProvider.getDocumentation(element);
  }

  private void computeInformation(Object element, Rectangle subjectArea) {
    // display documentation proposal
    this.lastInformation = getDocumentation(element);
    setInformation(this.lastInformation, subjectArea);
  }

  @Override
  protected void hideInformationControl() {
    HoverTokenManager.releaseToken(this);
    super.hideInformationControl();
  }

  private FocusInformationControlManager getFocusInformationManager() {
    // Created on first use and installed on the same subject control; later calls reuse it, so
    // this configuration runs once.
    if (this.focusInformationManager == null) {

      // create the manager
      this.focusInformationManager = new FocusInformationControlManager(HoverInformationControlManager.this, new IInformationControlCreator() {
        public IInformationControl createInformationControl(Shell parent) {
          return new BrowserInformationControl(parent, SWT.BORDER | SWT.TOOL, SWT.V_SCROLL | SWT.WRAP);
        }
      });
      this.focusInformationManager.setAnchor(ANCHOR_BOTTOM);
      this.focusInformationManager.setFallbackAnchors(new Anchor[] { ANCHOR_BOTTOM, ANCHOR_LEFT, ANCHOR_RIGHT });
      // Sizes are in character widths and line heights: at least 90 by 10, with no maximum
      // enforced.
      this.focusInformationManager.setSizeConstraints(90, 10, true, false);
      this.focusInformationManager.setMargins(-45, 22);
      this.focusInformationManager.takesFocusWhenVisible(true);
      this.focusInformationManager.install(getSubjectControl());
    }
    return this.focusInformationManager;
  }

  /**
   * Shows the hover and gives the focus to the hover content.
   */
  public void showInformationWithFocus() {
    // The current token holder, not necessarily this manager, decides what happens; see
    // HoverTokenManager.
    HoverTokenManager.showInformationWithFocus(this);
  }

  void doShowInformationWithFocus(boolean isHoverDisplayed) {
    if (isHoverDisplayed) {
      // The area is read while the hover is still up, then hiding releases the token so the focus
      // manager can acquire it and show the same text.
      Rectangle subjectArea = getSubjectArea();
      hideInformationControl();
      getFocusInformationManager().showInformation(this.lastInformation, subjectArea);
    } else {
      // No hover is up, so the focus manager computes its content from the current selection.
      getFocusInformationManager().showInformation();
    }
  }
}
