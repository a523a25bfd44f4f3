/*
 * Extends EMF's project wizard to import metamodels in two modes, chosen by the constructor. The
 * no-argument constructor creates a new project and shows EMF's standard pages. The file
 * constructor reloads an existing metamodel and shows only a selection page. In both modes the
 * importer list comes from a private MetamodelImporterManager rather than EMF's own importers.
 */
package com.dorlenex.mdw.internal.platform.model.importer.ui;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.importer.ImporterPlugin;
import org.eclipse.emf.importer.ui.EMFModelWizard;
import org.eclipse.emf.importer.ui.EMFProjectWizard;
import org.eclipse.emf.importer.ui.contribution.IModelImporterWizard;
import org.eclipse.emf.importer.ui.contribution.ModelImporterDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Internal wizard that extends EMF's project wizard to import metamodels.
 */
public abstract class InternalMetamodelWizard extends EMFProjectWizard {

  /**
   * Selection page that lists the metamodel importers from this wizard's manager instead of EMF's
   * default converters.
   */
  private class MetamodelSelectionPage extends EMFModelWizard.SelectionPage {

    MetamodelSelectionPage(String pageId, IWorkbench workbench, IStructuredSelection selection) {
      // SelectionPage is an inner class of EMFModelWizard, so this wizard is given explicitly as
      // its enclosing instance.
      InternalMetamodelWizard.this.super(pageId, workbench, selection);
      modelConverterManager = InternalMetamodelWizard.this.metamodelImporterManager;
    }

    @Override
    protected String getSelectModelConverterLabel() {
      return Messages.InternalMetamodelWizard_labelSelection;
    }
  }

  /**
   * True for the new-project constructor and false for reload; it decides which pages, which
   * banner image and whether null pointer errors are rethrown.
   */
  private final boolean isNewProject;
  private final MetamodelImporterManager metamodelImporterManager;

  public InternalMetamodelWizard() {
    setWindowTitle(Messages.InternalMetamodelWizard_title);
    isNewProject = true;
    metamodelImporterManager = new MetamodelImporterManager();
  }

  /**
   * Reload mode keeps the file and forces Previous/Next buttons because only the selection page is
   * added directly.
   */
  public InternalMetamodelWizard(IFile reloadFile) {
    setWindowTitle(ImporterPlugin.INSTANCE.getString("_UI_ReloadWizard_title")); //$NON-NLS-1$
    this.reloadFile = reloadFile;
    isNewProject = false;
    metamodelImporterManager = new MetamodelImporterManager();
    setForcePreviousAndNextButtons(true);
  }

  @Override
  public void init(IWorkbench workbench, IStructuredSelection selection) {
    // The import permission check runs after the base initialization.
    super.init(workbench, selection);
    // perform security checks
    InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkImportMetamodel();
  }
  
  @Override
  protected ImageDescriptor getDefaultImageDescriptor() {
    // New projects use EMF's new-project banner; reload keeps the inherited default.
    if (isNewProject) {
      Object image = ImporterPlugin.INSTANCE.getImage("full/wizban/NewEMFProject"); //$NON-NLS-1$
      ImageDescriptor imageDescriptor = ExtendedImageRegistry.INSTANCE.getImageDescriptor(image);
      return imageDescriptor;
    } else {
      return super.getDefaultImageDescriptor();
    }
  }

  @Override
  public void addPages() {
    if (isNewProject) {
      super.addPages();
    } else {
      // In reload mode the project pages are skipped and only the importer selection page is
      // shown.
      addSelectionPage();
    }
  }

  protected void addSelectionPage() {
    selectionPage = new MetamodelSelectionPage("ModelImporterDescriptorSelectionPage", workbench, selection); //$NON-NLS-1$
    selectionPage.setTitle(Messages.InternalMetamodelWizard_titleSelection);
    selectionPage.setModeConverterWizardDefaultImageDescriptor(getDefaultImageDescriptor());
    addPage(selectionPage);
  }

  @Override
  public void addPage(IWizardPage page) {
    super.addPage(page);

    // customize title and description of Eclipse's standard "new project" page
    if (page instanceof WizardNewProjectCreationPage) {
      // The standard new-project page is recognized by type when it is added, and its texts are
      // replaced then.
      page.setTitle(Messages.InternalMetamodelWizard_titleProject);
      page.setDescription(Messages.InternalMetamodelWizard_descriptionProject);
    }
  }

  @Override
  protected List getModelImporterDescriptors() {
    // Descriptors come from the metamodel manager, so only metamodel importers are offered.
    return metamodelImporterManager.getModelConverterDescriptors();
  }

  @Override
  protected ModelImporterDescriptor computeSuggestedDescriptor() {
    // don't use this suggested descriptor mechanism
    return null;
  }
  
  @Override
  protected void adjustModelImporterWizard(IModelImporterWizard modelImporterWizard, ModelImporterDescriptor modelImporterDescriptor) {
    // A NullPointerException from the base adjustment is swallowed in reload mode only; in
    // new-project mode it is rethrown unchanged.
    try {
      super.adjustModelImporterWizard(modelImporterWizard, modelImporterDescriptor);
    }
    catch (NullPointerException e) {
      // ignored when reloading an existing metamodel
      if (isNewProject) {
        throw e; // unexpected
      }
    }
  }
  
}
