package com.dorlenex.mdw.platform.model.dialogs;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.internal.platform.model.dialogs.MetamodelExtensionCheckStateListener;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListSelectionDialog;

/**
 * Provides the user with a dialog listing the metamodel extensions that can
 * be applied. This dialog notably distinguishes "required" extensions from the other ones.
 */
public class MetamodelExtensionSelectionDialog extends ListSelectionDialog {

  /**
   * Extensions shown as "(required)" in gray and passed to the check state listener.
   */
  private final Collection<MetamodelExtension> requiredExtensions;

  /**
   * Creates a dialog for selecting metamodel extensions to apply on models of the given metamodel.
   * 
   * @param parentShell
   *          dialog's parent shell
   * @param metamodel
   *          metamodel of the model to create
   */
  public MetamodelExtensionSelectionDialog(Shell parentShell, Metamodel metamodel) {
    // For a metamodel nothing is required. Extensions already applied are only preselected.
    this(parentShell, ((InternalMetamodel) metamodel).getApplicableMetamodelExtensions(), Collections.emptyList());
    
    // Pre-selection of already applied meta-model extensions
    setInitialSelections(((InternalMetamodel) metamodel).getAppliedMetamodelExtensions().toArray());
  }
  
  /**
   * Creates a dialog for selecting metamodel extensions to apply on the given model.
   * 
   * @param parentShell
   *          dialog's parent shell
   * @param model
   *          the model on which the extensions would be applied
   */
  public MetamodelExtensionSelectionDialog(Shell parentShell, Model model) {
    // For a model, the applied extensions are both required and preselected.
    this(parentShell, model.getApplicableMetamodelExtensions(), model.getAppliedMetamodelExtensions());
    
    // Pre-selection of already applied meta-model extensions
    setInitialSelections(model.getAppliedMetamodelExtensions().toArray());
  }
  
  private MetamodelExtensionSelectionDialog(Shell parentShell, Collection<MetamodelExtension> applicableExtensions, Collection<MetamodelExtension> requiredExtensions) {
    // The label provider is built statically because it must go to super() before any field is
    // assigned.
    super(parentShell, applicableExtensions, new ArrayContentProvider(), createLabelProvider(requiredExtensions), "Select extensions to apply:");
    this.setTitle("Metamodel Extensions");
    this.requiredExtensions = requiredExtensions;
  }
  
  @Override
  protected Control createDialogArea(Composite parent) {
    Control result = super.createDialogArea(parent);

    // listens to check state changes, taking required extensions into account
    final MetamodelExtensionCheckStateListener listener = new MetamodelExtensionCheckStateListener(this.requiredExtensions);
    // The listener receives requiredExtensions, whose extensions are labelled "(required)" in the
    // list.
    getViewer().addCheckStateListener(listener);
    
    // also listens when deselecting all items
    getButton(IDialogConstants.DESELECT_ALL_ID).addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        listener.checkStateChanged(getViewer());
      }
    });
    
    return result;
  }

  /**
   * Returns the result of this dialog.
   * 
   * @return collection of metamodel extensions to apply
   */
  public Collection<MetamodelExtension> getSelectedExtensions() {
    Object[] array = getResult();
    Collection<MetamodelExtension> collection = new ArrayList<MetamodelExtension>();
    // Each checked element comes from the applicable extensions given to the viewer, so the cast
    // holds.
    for (Object element : array) {
      collection.add((MetamodelExtension) element);
    }
    return collection;
  }

  private static ILabelProvider createLabelProvider(Collection<MetamodelExtension> requiredExtensions) {
    ModelLabelProvider provider = new ModelLabelProvider();
    provider.addLabelDecorator(new RequiredLabelDecorator(requiredExtensions));
    return provider;
  }

  /**
   * A LabelDecorator that specifies which are the mandatory extensions.
   */
  private static class RequiredLabelDecorator extends LabelProvider implements ILabelDecorator, IColorProvider {

    private final Collection<MetamodelExtension> requiredExtension;

    RequiredLabelDecorator(Collection<MetamodelExtension> requiredExtension) {
      this.requiredExtension = requiredExtension;
    }

    @Override
    public String decorateText(String text, Object element) {
      if (this.requiredExtension.contains(element)) {
        return new StringBuilder(String.valueOf(text)).append(" (").append("required").append(')').toString(); //$NON-NLS-1$
      }
      // For ILabelDecorator, null means the text is left undecorated.
      return null;
    }

    @Override
    public Image decorateImage(Image image, Object element) {
      // no change
      return null;
    }

    @Override
    public Color getForeground(Object element) {
      if (this.requiredExtension.contains(element)) {
        // Display.getCurrent() requires the UI thread. System colors are owned by the display and
        // must not be disposed.
        return Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
      }
      // no foreground change for other elements
      return null;
    }

    @Override
    public Color getBackground(Object element) {
      return null;
    }
  }
}
