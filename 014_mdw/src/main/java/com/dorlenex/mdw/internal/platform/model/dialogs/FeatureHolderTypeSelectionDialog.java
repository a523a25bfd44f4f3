/*
 * Lets the user choose a feature holder type through a two-tree selection part. The upper tree is
 * filled with the elements passed to setElements, and the lower tree's selection becomes the
 * dialog result. The status is ERROR while the lower selection is empty, which keeps OK disabled.
 * The part's weights are saved to the plugin dialog settings on close and restored when the dialog
 * area is built. setElements must be called before the dialog opens, because createDialogArea
 * reads the elements.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

public class FeatureHolderTypeSelectionDialog extends SelectionStatusDialog {
   public static final String SETTING_CHOOSE_BY_TYPE = "com.dorlenex.mdw.platform.model.dialog.chooseByType"; //$NON-NLS-1$

   // used to store the dialog box's settings
   private static final String SETTING_WEIGHTS = "FeatureHolderTypeSelectionDialog.mainWeights"; //$NON-NLS-1$

   private FeatureHolderTypeSelectionPart selectionPart;

   /**
    * Must be non-null before the dialog area is created; the input provider and the upper tree
    * both read it.
    */
   private Object[] elements;

   public FeatureHolderTypeSelectionDialog(Shell parent) {
      super(parent);
      setShellStyle(getShellStyle() | SWT.RESIZE);
   }

   @Override
   protected Control createDialogArea(Composite parent) {
      Composite contents = (Composite) super.createDialogArea(parent);

      // Gives the selection part the EMF model of the first element's feature holder source, or
      // null when there are no elements.
      IInputProvider modelProvider = new IInputProvider() {
         @Override
         public Object getInput() {
            if (elements.length != 0) {
               return ((EMFFeatureHolderType) elements[0]).getFeatureHolder().getSource().eModel();
            } else {
               return null;
            }
         }
      };

      this.selectionPart = new FeatureHolderTypeSelectionPart(contents, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL
            | SWT.BORDER, "com.dorlenex.mdw.platform.model.dialog.newInstance", modelProvider); //$NON-NLS-1$

      this.selectionPart.getLowerTree().getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
         public void selectionChanged(SelectionChangedEvent event) {
            lowerSelectionChanged();
         }
      });

      // The upper tree gets its input before the initial selections are applied, so the viewer can
      // find those selections among its elements.
      this.selectionPart.setInitialText(getInitialElementSelections());
      this.selectionPart.getUpperTree().getViewer().setInput(this.elements);
      this.selectionPart.setInitialSelections(getInitialElementSelections());
      restoreSettings();

      // Sets the status for the restored default selection, so OK starts disabled when the lower
      // tree has nothing selected.
      lowerSelectionChanged(); // initialize based on default selection
      return contents;
   }

   private void lowerSelectionChanged() {
      if (this.selectionPart.getLowerTree().getViewer().getSelection().isEmpty()) {
         // The message is empty, so only the severity matters here.
         updateStatus(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, "", null)); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
         updateStatus(new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", -1, "", null)); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   @Override
   public boolean close() {
      // The weights are read from the selection part before super.close disposes its widgets.
      saveSettings();
      return super.close();
   }

   private void saveSettings() {
      IDialogSettings settings = ModelPlugin.getDefault().getDialogSettings();
      DialogSettingsUtils.put(settings, SETTING_WEIGHTS, this.selectionPart.getWeights());
   }

   private void restoreSettings() {
      IDialogSettings settings = ModelPlugin.getDefault().getDialogSettings();
      int[] weights = DialogSettingsUtils.getIntArray(settings, SETTING_WEIGHTS);
      // Null when nothing has been saved yet, in which case the part keeps its default weights.
      if (weights != null) {
         this.selectionPart.setWeights(weights);
      }
   }

   @Override
   protected void computeResult() {
      // SWT.SINGLE limits the lower selection, so the result list holds at most one element.
      setResult(((IStructuredSelection) this.selectionPart.getLowerTree().getViewer().getSelection()).toList());
   }

   public void setElements(Object[] elements) {
      this.elements = elements;
   }

}
