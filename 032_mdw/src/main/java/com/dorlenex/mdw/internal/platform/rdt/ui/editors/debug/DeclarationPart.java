/*
 * Shows the declaration of the selected debug node as a form part: an icon label next to a link
 * whose text describes the declaration. setDebugNode gets a DeclarationValue from the node through
 * DebugNodeAdapterFactory, and refresh puts it into the widgets, so createPartControl must run
 * before either of them. Clicking the link opens the declaration's linked object with an
 * OpenDebugNodeAction bound to the editor's site.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.forms.AbstractFormPart;

class DeclarationPart extends AbstractFormPart {

  private final InternalDebugEditor editor;

  private DeclarationValue value;

  private Label iconLabel;

  private Link link;

  private OpenDebugNodeAction openAction;

  DeclarationPart(final InternalDebugEditor editor) {
    this.editor = editor;
  }

  void createPartControl(Composite parent) {
    final Composite composite = getManagedForm().getToolkit().createComposite(parent);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    SWTUtils.setGridLayout(composite, 2, false, false);

    iconLabel = new Label(composite, SWT.NONE);
    final GridData gd = new GridData();
    // A fixed 17 by 20 size hint keeps the icon column the same size whether or not an image is
    // set.
    gd.widthHint = 17;
    gd.heightHint = 20;
    iconLabel.setLayoutData(gd);
    iconLabel.setBackground(getManagedForm().getToolkit().getColors().getBackground());

    link = new Link(composite, SWT.NONE);
    link.setText(" ");
    // With grab enabled and a width hint of 100, the link fills the rest of the row instead of
    // sizing itself to its text.
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(100, -1).applyTo(link);
    link.setBackground(getManagedForm().getToolkit().getColors().getBackground());
    link.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetDefaultSelected(final SelectionEvent e) {
        // no action
      }

      @Override
      public void widgetSelected(final SelectionEvent e) {
        handleLinkActivated();
      }
    });
  }

  final void setDebugNode(DebugNode debugNode) {
    if (debugNode != null) {
      // Each new node replaces the previous value completely, and refresh then redraws both
      // widgets from it.
      value = DebugNodeAdapterFactory.create(debugNode).getDeclarationValue();
    } else {
      value = null;
    }
    refresh();
  }

  @Override
  public final void refresh() {
    if (value != null) {
      iconLabel.setImage(value.getImage());
      link.setText(DebugMessages.descriptionDetailsToolBar(value));
      link.setToolTipText(NLS.bind(Messages.DeclarationPart_tooltipOpen, value.getLinkName()));
    } else {
      iconLabel.setImage(null);
      link.setText("");
    }
  }

  private void handleLinkActivated() {
    // Does nothing when no node is set or the declaration has no linked object. The open action is
    // created on the first click and reused after that.
    if ((value != null) && value.getLinkedObject() != null) {
      if (openAction == null) {
        openAction = new OpenDebugNodeAction(editor.getSite());
      }
      openAction.open(value.getLinkedObject());
    }
  }
}
