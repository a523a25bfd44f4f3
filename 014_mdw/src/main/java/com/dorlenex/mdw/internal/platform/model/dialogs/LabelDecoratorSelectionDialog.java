/*
 * Label-decorator variant of ViewerParticipantSelectionDialog; it differs from the base dialog
 * only in the title and message it sets.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.ViewerParticipantDescriptorList;

import org.eclipse.swt.widgets.Shell;

public class LabelDecoratorSelectionDialog extends ViewerParticipantSelectionDialog {

  public LabelDecoratorSelectionDialog(Shell parentShell, ViewerParticipantDescriptorList descriptors) {
    super(parentShell, descriptors);
  }

  /**
   * Title and message are set before the superclass configures the shell.
   */
  protected void configureShell(Shell shell) {
    setTitle(Messages.LabelDecoratorSelectionDialog_title);
    setMessage(Messages.LabelDecoratorSelectionDialog_message);
    super.configureShell(shell);
  }

}
