/*
 * Builds the wizard page that creates a new model: the user picks a metamodel, a template and,
 * optionally, a connector and URI to save the model with. A metamodel selection drives the rest of
 * the page: it refills the connector table, restores the connector last used with that metamodel,
 * informs the template area and revalidates. Checkbox, connector and URI changes also end in
 * validate, which sets the page's error message and completeness. Choices are stored in the model
 * plugin's dialog settings and restored the next time the page is built. On finish, the widget
 * values are read and a user UI job creates the model, applies the template, optionally registers
 * and writes it, and opens it in the model editor.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.ModelURISelectionArea;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.parts.MetamodelSelectionPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.progress.UIJob;

/**
 * Wizard page used to create a new model
 */
class NewModelWizardPage extends ModelWizardPage {

   /**
    * Dialog-settings keys. The metamodel and connector keys get suffixes in the accessor methods
    * below, while the save flag key is used as is.
    */
   private static final String SETTING_LAST_METAMODEL = "com.dorlenex.mdw.platform.model.last.model.metamodel";
   private static final String SETTING_LAST_MODEL_CONNECTOR = "com.dorlenex.mdw.platform.model.last.model.connector";
   private static final String SETTING_SAVE_MODEL = "com.dorlenex.mdw.platform.model.last.model.saveNewModel";

   /**
    * Workbench selection the wizard was started from; it is read only in createControl, to preset
    * the container offered by the URI area.
    */
   private final IStructuredSelection initialWorkbenchSelection;

   private MetamodelSelectionPart metamodelsPart;
   private Button buttonCheckSave;
   private TableViewer connectorViewer;
   private ModelURISelectionArea uriArea;
   private ModelTemplateSectionArea templateArea;

   NewModelWizardPage(IStructuredSelection initialWorkbenchSelection) {
      this.setTitle(Messages.NewModelWizardPage_title);
      this.setDescription(Messages.NewModelWizardPage_description);
      this.initialWorkbenchSelection = initialWorkbenchSelection;
   }

   @Override
   public void createControl(Composite parent) {
      // The superclass builds the page control, and the three groups are then added to it from top
      // to bottom.
      super.createControl(parent);

      Composite composite = (Composite) this.getControl();
      // All three areas must exist before a metamodel is selected below, because that selection
      // fires metamodelSelectionChanged, which uses the connector table, the template area, the
      // checkbox and the URI area.
      this.createMetamodelArea(composite);
      this.createTemplateArea(composite);
      this.createConnectorArea(composite);

      // populate content
      try {
         // If loading fails the viewer gets no input, so nothing can be selected and validate
         // keeps the page incomplete.
         this.metamodelsPart.getViewer().setInput(PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels());
      } catch (CoreException e) {
         // issue while loading metamodels, ignore for now
      }

      String metamodelID = null;
      // A metamodel taken from the wizard's context wins; the remembered ID is only a fallback.
      Metamodel metamodel = this.getSelectedMetamodelInContext();
      if (metamodel != null) {
         metamodelID = metamodel.getUniqueID(); // if possible, select metamodel on which "New Model" action was performed
      } else {
         metamodelID = this.getLastMetamodelID(); // else, reselect metamodel possibly used during last wizard usage
      }

      // select reused metamodel, if any
      if (metamodelID != null && metamodelID.length() != 0) {
         // Null or empty IDs skip this step. An ID the model manager cannot resolve throws, the
         // exception is swallowed, and nothing is preselected.
         try {
            MetamodelReference reference = ModelManager.INSTANCE.getMetamodelReference(metamodelID);
            // Setting the selection in code fires the viewer's listener, so the connector table
            // and template area are filled as if the user had clicked.
            this.metamodelsPart.getViewer().setSelection(new StructuredSelection(reference.getMetamodel()));
         } catch (CoreException e) {
            // cannot restore ref to part, just ignore
         }
      }

      // set container according to workbench selection (if possible)
      Object container = WorkbenchUtils.getSelectedElement(this.initialWorkbenchSelection, IDEAdapter.getDefault().getWorkspaceResourceClass());
      // Set only when the workbench selection holds an element of the IDE adapter's workspace
      // resource class.
      if (container != null) {
         this.uriArea.setInitialResourceContainer(container);
      }

      // read saved dialog settings
      this.buttonCheckSave.setSelection(ModelPlugin.getDefault().getDialogSettings().getBoolean(SETTING_SAVE_MODEL));

      // Setting a button's selection in code sends no SWT selection event, so this call is needed
      // to match table enablement, URI editability and validation to the restored checkbox value.
      this.buttonCheckSaveStateChanged();
   }

   private void createMetamodelArea(Composite parent) {
      // create group
      Composite composite = this.createGroup(parent, Messages.NewModelWizardPage_labelMetamodel, GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);

      // create combo-viewer
      this.metamodelsPart = new MetamodelSelectionPart();
      this.metamodelsPart.createControl(composite);
      // The list fills the group both ways, with a preferred height of 100 pixels.
      GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
      data.heightHint = 100;
      this.metamodelsPart.getControl().setLayoutData(data);
      this.metamodelsPart.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {

         public void selectionChanged(SelectionChangedEvent e) {
            NewModelWizardPage.this.metamodelSelectionChanged();
         }
      });
      // Metamodels without any model writer are hidden, so every listed metamodel offers at least
      // one connector to save with.
      this.metamodelsPart.getViewer().addFilter(new NoWriterFilter());
   }

   private Composite createGroup(Composite parent, String text, int style) {
      // The group label is padded with one space on each side, so a label "X" is shown as " X ".
      // The contents use a single-column grid with 8-pixel margins.
      Composite composite = SWTUtils.createGroup(parent, " " + text + " ");
      composite.setLayoutData(new GridData(style));
      GridLayout layout = new GridLayout(1, false);
      layout.marginWidth = 8;
      layout.marginHeight = 8;
      composite.setLayout(layout);
      return composite;
   }

   private void createConnectorArea(Composite parent) {
      // create group
      Composite composite = this.createGroup(parent, Messages.NewModelWizardPage_groupSave, GridData.FILL_HORIZONTAL);

      // create check-box
      this.buttonCheckSave = SWTUtils.createCheckButton(composite, Messages.NewModelWizardPage_checkSave);
      // Toggling the checkbox switches between the saved and unsaved modes handled in
      // buttonCheckSaveStateChanged.
      this.buttonCheckSave.addSelectionListener(new SelectionAdapter() {

         @Override
         public void widgetSelected(SelectionEvent e) {
            NewModelWizardPage.this.buttonCheckSaveStateChanged();
         }
      });

      // create connector viewer
      this.connectorViewer = this.createTableViewer(composite);
      // The connector table fills horizontally only, with a 30-pixel preferred height.
      GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
      data.heightHint = 30;
      this.connectorViewer.getTable().setLayoutData(data);
      this.connectorViewer.addSelectionChangedListener(new ISelectionChangedListener() {

         public void selectionChanged(SelectionChangedEvent e) {
            NewModelWizardPage.this.connectorSelectionChanged();
         }
      });

      // create uri selection fields
      this.uriArea = new ModelURISelectionArea(this.getShell()) {

         @Override
         protected void updateOKStatus() {
            NewModelWizardPage.this.validate();
         }

         @Override
         protected boolean isNewModelSelected() {
            return true;
         }
      };
      this.uriArea.create(composite);
   }

   private void createTemplateArea(Composite parent) {
      // create group
      Composite composite = this.createGroup(parent, Messages.NewModelWizardPage_groupTemplate, GridData.FILL_HORIZONTAL);

      // create template section area
      this.templateArea = new ModelTemplateSectionArea(this);
      // The template area gets this page itself as its owner.
      this.templateArea.createControl(composite);
   }

   private TableViewer createTableViewer(Composite parent) {
      // SWT.SINGLE allows at most one connector to be selected at a time.
      Table table = new Table(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
      TableViewer tableViewer = new TableViewer(table);
      tableViewer.setLabelProvider(new ModelLabelProvider());
      tableViewer.setContentProvider(new ArrayContentProvider());
      // Rows are sorted, so item 0, used as the fallback in metamodelSelectionChanged, is the
      // first row after sorting.
      tableViewer.setComparator(new ModelViewerSorter());
      tableViewer.addDoubleClickListener(new IDoubleClickListener() {

         public void doubleClick(DoubleClickEvent e) { // perform finish on double-click
            // Double-click finishes only when the page is complete and the wizard's finish
            // succeeds; the container is then cast to WizardDialog so that it can be closed.
            if (NewModelWizardPage.this.isPageComplete() && NewModelWizardPage.this.getWizard().performFinish()) {
               ((WizardDialog) NewModelWizardPage.this.getWizard().getContainer()).close();
            }
         }
      });
      return tableViewer;
   }

   Metamodel getSelectedMetamodel() {
      // Can be null when nothing is selected; validate and performFinish check for that.
      return this.metamodelsPart.getSelectedMetamodel();
   }

   private ConnectorDescriptor getSelectedConnector() {
      // A null result means no connector is selected, which validate treats as an incomplete page
      // when saving is on.
      return (ConnectorDescriptor) WorkbenchUtils.getSelectedElement(this.connectorViewer, ConnectorDescriptor.class);
   }

   /**
    * Performs "OK" operation on this page
    * @param wizard the parent wizard
    */
   @Override
   protected boolean performFinish(InternalModelWizard wizard) {
      // With no metamodel selected nothing happens. True is returned either way, and the real work
      // runs later in a job, so failures while creating the model are not reported through this
      // return value.
      Metamodel metamodel = this.getSelectedMetamodel();
      if (metamodel != null) {
         this.performFinish(wizard, metamodel);
      }
      return true;
   }

   private void performFinish(InternalModelWizard wizard, final Metamodel metamodel) {
      // All widget values are read now, because the job runs later on the UI thread, by which time
      // the dialog may be closed, for example on the double-click path.
      final IWorkbenchPage page = WorkbenchUtils.getActivePage();
      final boolean mustSaveModel = this.buttonCheckSave.getSelection();
      final ConnectorDescriptor connector = this.getSelectedConnector();
      final String uri = this.uriArea.getURI();
      final TemplateSection templateSection = this.templateArea.getSelectedSection();

      // updating wizard memory and settings
      MetamodelExtensionUtils.setPreferredExtensions(metamodel);
      // The remembered choices are stored before the job is scheduled, so they are kept even if
      // creating the model fails later.
      this.setLastMetamodelID(metamodel.getUniqueID());
      ModelPlugin.getDefault().getDialogSettings().put(SETTING_SAVE_MODEL, mustSaveModel);
      if (mustSaveModel) {
         // The connector name is remembered only when saving. In that mode validate completes the
         // page only with a connector selected.
         this.setLastConnectorName(metamodel.getUniqueID(), connector.getName());
      }

      // A UIJob runs on the display thread, which opening an editor requires.
      UIJob job = new UIJob(Messages.NewModelWizardPage_jobName) {

         @SuppressWarnings("nls")
         @Override
         public IStatus runInUIThread(IProgressMonitor monitor) {
            try {
               // create model
               Model model = metamodel.createModel();
               // The template runs on the new, empty model before it is saved or opened, so the
               // written model already holds the template's content.
               templateSection.execute(model);
               
               // register metamodel reference
               MetamodelReference metamodelReference = ModelManager.INSTANCE.getMetamodelReference(metamodel); // metamodel reference may already exist
               
               // create model reference
               ModelReference modelReference = null;
               if (mustSaveModel) {
                  // Saved path: build a reference from the connector and URI, register it, then
                  // write the model through the IDE adapter's write operation, reporting to a
                  // sub-monitor of the job's monitor.
                  modelReference = metamodelReference.createModelReference(connector, uri); // may create metamodel reference
                  modelReference.register();
                  IRunnableWithProgress write = IDEAdapter.getDefault().createModelWriteOperation(modelReference, model);
                  write.run(new SubProgressMonitor(monitor, IProgressMonitor.UNKNOWN));
               } else {
                  // Unsaved path: a reference with no connector or URI.
                  modelReference = metamodelReference.createModelReference(); // may create metamodel reference
               }

               // create editor input and open
               ModelEditorInput input = (ModelEditorInput) modelReference.createEditorInput();
               // The in-memory model built above is handed to the input, so the editor shows this
               // instance instead of loading one.
               input.setModel(model);
               page.openEditor(input, "com.dorlenex.mdw.platform.model.modelEditor", true);
            } catch (CoreException e) {
               // Each failure becomes an error status returned by the job for the job framework to
               // report. InterruptedException restores the thread's interrupt flag first.
               return e.getStatus();
            } catch (InvocationTargetException e) {
               return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getTargetException().toString(), e.getTargetException());
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
            } catch (Exception e) {
               return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
            }
            return Status.OK_STATUS;
         }
      };
      // Marks the job as started by the user, so the workbench shows its progress.
      job.setUser(true);
      job.schedule();
   }

   private String getLastMetamodelID() {
      // The getter and setter build the same key, the prefix followed by ".false", so a stored ID
      // reads back unchanged.
      String key = SETTING_LAST_METAMODEL + ".false";
      return ModelPlugin.getDefault().getDialogSettings().get(key);
   }
   
   private void setLastMetamodelID(String metamodelID) {
      String key = SETTING_LAST_METAMODEL + ".false";
      ModelPlugin.getDefault().getDialogSettings().put(key, metamodelID);
   }

   private String getLastConnectorName(String metamodelID) {
      // Keyed per metamodel, for example
      // "com.dorlenex.mdw.platform.model.last.model.connector.<id>.false". Concatenating false
      // appends the text "false".
      String key = SETTING_LAST_MODEL_CONNECTOR + "." + metamodelID + "." + false;
      return ModelPlugin.getDefault().getDialogSettings().get(key);
   }

   private void setLastConnectorName(String metamodelID, String name) {
      // Along with the connector name, this also writes the last-metamodel key with the same ID,
      // the value setLastMetamodelID has just stored in performFinish.
      String key = SETTING_LAST_METAMODEL + ".false";
      ModelPlugin.getDefault().getDialogSettings().put(key, metamodelID);
      key = SETTING_LAST_MODEL_CONNECTOR + "." + metamodelID + "." + false;
      ModelPlugin.getDefault().getDialogSettings().put(key, name);
   }

   private void validate() {
      Metamodel metamodel = this.getSelectedMetamodel();
      // With no metamodel, the page is marked incomplete and any current error message is left as
      // it is.
      if (metamodel == null) {
         this.setPageComplete(false);
         return;
      }

      // The connector and URI are checked only when saving; otherwise a selected metamodel is
      // enough.
      if (this.buttonCheckSave.getSelection()) {
         // get selected connector
         ConnectorDescriptor descriptor = this.getSelectedConnector();
         if (descriptor == null) {
            this.setPageComplete(false);
            return;
         }

         // check uri area validity
         IStatus status = this.uriArea.validate();
         if (status.isOK() == false) {
            // An empty status message clears the error text, so the page is blocked without
            // showing a message.
            if (status.getMessage().length() != 0) {
               this.setErrorMessage(status.getMessage());
            } else {
               this.setErrorMessage(null);
            }
            this.setPageComplete(false);
            return;
         }
         
      }
      
      // no problem
      this.setErrorMessage(null);
      // Reaching this point clears any error set by an earlier call.
      this.setPageComplete(true);
   }

   private void metamodelSelectionChanged() {
      Metamodel metamodel = this.getSelectedMetamodel();
      if (metamodel != null) {
         // The table lists the selected metamodel's writer descriptors.
         this.connectorViewer.setInput(metamodel.getModelWriterDescriptors());
         // Tries the connector last used with this metamodel; a name that cannot be found or fails
         // to load falls through to the default below.
         String writerName = this.getLastConnectorName(metamodel.getUniqueID());
         if (writerName != null) {
            try {
               Object writer = metamodel.getModelWriterDescriptor(writerName);
               if (writer != null) {
                  this.connectorViewer.setSelection(new StructuredSelection(writer));
               }
            } catch (com.dorlenex.mdw.core.CoreException e) {
               // cannot restore ref to writer, just ignore
            }
         }
         // Fallback to the first row: with writers sorted into rows A and B and no remembered
         // name, A is selected.
         if (this.connectorViewer.getSelection().isEmpty() && this.connectorViewer.getTable().getItemCount() != 0) {
            Object firstData = this.connectorViewer.getTable().getItem(0).getData();
            if (firstData != null) {
               this.connectorViewer.setSelection(new StructuredSelection(firstData));
            }
         }
         this.templateArea.metamodelChanged(metamodel);
      } else {
         // Clearing the metamodel empties the connector table and passes null to the template
         // area.
         this.connectorViewer.setInput(null);
         this.templateArea.metamodelChanged(null);
      }
      this.validate();
   }

   private void connectorSelectionChanged() {
      // The URI area gets the connector, which may be null, before the page revalidates.
      this.uriArea.setConnector(this.getSelectedConnector());
      this.validate();
   }

   private void buttonCheckSaveStateChanged() {
      boolean saveModel = this.buttonCheckSave.getSelection();
      // The connector table and URI editing are enabled only while the model is to be saved.
      this.connectorViewer.getControl().setEnabled(saveModel);
      this.uriArea.setCanEditURI(saveModel);
      this.uriArea.setConnector(this.getSelectedConnector());
      this.validate();
   }

   @Override
   public boolean canFlipToNextPage() {
      // super.isPageComplete reads the flag set by validate, bypassing this class's override, and
      // the template area then decides whether a next page exists.
      if (!super.isPageComplete()) {
         return false;
      }
      return this.templateArea.canFlipToNextPage();
   }

   @Override
   public boolean isPageComplete() {
      // The page is complete only when both its own flag, set by validate, and the template area
      // agree.
      if (!super.isPageComplete()) {
         return false;
      }
      return this.templateArea.isPageComplete();
   }

   @Override
   public IWizardPage getNextPage() {
      // The template area decides the next page, for example the options page of the selected
      // template.
      return this.templateArea.getNextPage();
   }

   @Override
   protected IWizardContainer getContainer() {
      return super.getContainer();
   }

   private static class NoWriterFilter extends ViewerFilter {
      @Override
      public boolean select(Viewer viewer, Object parentElement, Object element) {
         // Only Metamodel elements with an empty writer list are rejected; every other element
         // passes.
         if (element instanceof Metamodel && ((Metamodel) element).getModelWriterDescriptors().isEmpty()) {
            return false;
         }
         return true;
      }
   }
}
