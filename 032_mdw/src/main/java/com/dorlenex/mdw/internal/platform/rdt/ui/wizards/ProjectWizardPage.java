/*
 * Wizard page that collects a new project's name and either the default workspace location or an
 * external directory, and reports whether that input is usable. Every name edit, directory edit
 * and radio switch ends in validate, which checks the name and then the location and marks the
 * page complete only when every check passes. While the workspace option is selected, the
 * directory field is disabled and shows the workspace root joined with the trimmed name. The
 * wizard reads the result through updateData.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.ProjectCreationData;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

class ProjectWizardPage extends AbstractNewWizardPage {

   /**
    * Key in the plug-in's dialog settings that holds the last directory picked in the browse
    * dialog; it seeds the dialog when the directory field is empty.
    */
   private static final String SETTING_LAST_EXTERNAL_LOCATION = "com.dorlenex.mdw.platform.rdt.ui.last.external.project"; //$NON-NLS-1$

   private Text nameText;

   private Button workspaceRadio;
   private Button externalRadio;
   private Label directoryLabel;
   private Text directoryText;
   private Button directoryButton;

   /**
    * Keeps the external directory text while the workspace option is active, so switching back to
    * external restores it; null until the first switch from external to workspace.
    */
   private String previousDirectory;

   ProjectWizardPage() {
      super("MDWProjectPage", Messages.ProjectWizardPage_title); //$NON-NLS-1$
      setDescription(Messages.ProjectWizardPage_description);
   }

   @Override
   public void createControl(Composite parent) {
      initializeDialogUnits(parent);

      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
      createNameComposite(composite);
      createLocationComposite(composite);
      setControl(composite);
   }

   private void createNameComposite(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 2, false, false);
      composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      SWTUtils.createLabel(composite, Messages.ProjectWizardPage_labelName);

      nameText = SWTUtils.createTextSingle(composite);
      nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      // Every keystroke in the name updates the default location and revalidates the page.
      nameText.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            handleProjectNameModified();
         }
      });
   }

   @Override
   protected void setFocus() {
      this.nameText.setFocus();
   }

   private void createLocationComposite(Composite parent) {
      Group composite = SWTUtils.createGroup(parent, " " + Messages.ProjectWizardPage_groupContents + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      this.workspaceRadio = SWTUtils.createRadioButton(composite, Messages.ProjectWizardPage_radioWorkspace);
      this.workspaceRadio.setSelection(true);
      // SWT sends a selection event to the radio that becomes selected and to the one that is
      // deselected, so this single listener sees switches in both directions.
      this.workspaceRadio.addSelectionListener(new SelectionListener() {

         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
         }

         @Override
         public void widgetSelected(SelectionEvent e) {
            handleRadioSelected();
         }
      });
      this.externalRadio = SWTUtils.createRadioButton(composite, Messages.ProjectWizardPage_radioExisting);
      createDirectoryComposite(composite);
   }

   private void createDirectoryComposite(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 3, false, false);
      composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      this.directoryLabel = SWTUtils.createLabel(composite, Messages.ProjectWizardPage_labelDirectory);
      // Label, text and browse button start disabled because the workspace option is preselected;
      // handleRadioSelected enables or disables all three together.
      this.directoryLabel.setEnabled(false);

      this.directoryText = SWTUtils.createTextSingle(composite);
      this.directoryText.setEnabled(false);
      this.directoryText.setText(Platform.getLocation().toOSString());
      this.directoryText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      this.directoryText.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            handleDirectoryModified();
         }
      });

      this.directoryButton = SWTUtils.createPushButton(composite, Messages.ProjectWizardPage_buttonBrowse);
      this.directoryButton.setEnabled(false);
      this.directoryButton.addSelectionListener(new SelectionListener() {

         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
         }

         @Override
         public void widgetSelected(SelectionEvent e) {
            handleDirectoryButtonSelected();
         }

      });
   }

   /**
    * Keeps the disabled directory field in step with the name while workspace storage is selected:
    * root /ws and name " demo " give /ws/demo. In external mode the user's directory is left
    * alone. Validation runs in both cases.
    */
   private void handleProjectNameModified() {
      // update default location when the project is stored in the workspace
      if (this.workspaceRadio.getSelection()) {
         String defaultPath = Platform.getLocation().append(nameText.getText().trim()).toOSString();
         this.directoryText.setText(defaultPath);
      }
      validate();
   }

   /**
    * Leaving external mode saves the typed directory and shows the workspace root. Entering
    * external mode restores the saved directory, or an empty field the first time, which validate
    * then reports as a missing directory.
    */
   private void handleRadioSelected() {
      boolean isExternal = this.externalRadio.getSelection();
      this.directoryLabel.setEnabled(isExternal);
      this.directoryText.setEnabled(isExternal);
      this.directoryButton.setEnabled(isExternal);
      if (isExternal) {
         this.directoryText.setText(previousDirectory == null ? "" : previousDirectory); //$NON-NLS-1$
      }
      else {
         this.previousDirectory = this.directoryText.getText().trim();
         this.directoryText.setText(Platform.getLocation().toOSString());
      }
      validate();
   }

   private void handleDirectoryModified() {
      validate();
   }

   /**
    * Starts the dialog from the field, or from the stored last location when the field is empty,
    * and uses it as the filter path only if it exists on disk. Because open returns null on
    * cancel, the field and the stored setting change only when a directory is chosen.
    */
   private void handleDirectoryButtonSelected() {
      DirectoryDialog dialog = new DirectoryDialog(getShell());
      dialog.setMessage(Messages.ProjectWizardPage_dialogMessage);
      String directoryName = this.directoryText.getText().trim();
      if (directoryName.length() == 0) {
         directoryName = RDTUIPlugin.getDefault().getDialogSettings().get(SETTING_LAST_EXTERNAL_LOCATION);
      }
      if ((directoryName != null) && (directoryName.length() > 0)) {
         if (new File(directoryName).exists()) {
            dialog.setFilterPath(directoryName);
         }
      }
      String selectedDirectory = dialog.open();
      if (selectedDirectory != null) {
         this.directoryText.setText(selectedDirectory);
         RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_LAST_EXTERNAL_LOCATION, selectedDirectory);
      }
   }

   /**
    * Clears earlier messages and the completion flag first, so a stale error never outlives a
    * corrected field. Checks stop at the first failure. An empty name or an empty directory gives
    * an informational message. An invalid name, an existing project or a rejected location gives
    * an error. The location is checked only in external mode.
    */
   private void validate() {
      setMessage(null);
      setErrorMessage(null);
      setPageComplete(false);

      // validate project name
      String projectName = this.nameText.getText().trim();
      if (projectName.length() == 0) {
         setMessage(Messages.ProjectWizardPage_messageEmptyName);
         return;
      }
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      IStatus status = workspace.validateName(projectName, IResource.PROJECT);
      if (!status.isOK()) {
         setErrorMessage(status.getMessage());
         return;
      }
      IProject project = workspace.getRoot().getProject(projectName);
      if (project.exists()) {
         setErrorMessage(Messages.ProjectWizardPage_messageConflict);
         return;
      }

      // validate location
      if (this.externalRadio.getSelection()) {
         String externalDirectory = this.directoryText.getText().trim();
         if (externalDirectory.length() == 0) {
            setMessage(Messages.ProjectWizardPage_messageEmptyDirectory);
            return;
         }
         status = workspace.validateProjectLocation(project, Path.fromOSString(externalDirectory));
         if (!status.isOK()) {
            setErrorMessage(status.getMessage());
            return;
         }
      }

      setPageComplete(true);
   }

   /**
    * The page creates nothing itself and always returns true; the wizard gets the input through
    * updateData.
    */
   @Override
   public boolean performFinish(AbstractNewWizard wizard) {
      return true;
   }

   /**
    * Copies the trimmed name, and the directory as a path only in external mode; in workspace mode
    * the data's location is not touched.
    */
   void updateData(ProjectCreationData data) {
      data.setProjectName(this.nameText.getText().trim());
      if (this.externalRadio.getSelection()) {
         data.setProjectLocation(Path.fromOSString(this.directoryText.getText().trim()));
      }
   }

}
