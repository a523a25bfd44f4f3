/*
 * Collects the directory a launch configuration export is written to, plus two on/off jar options,
 * and pushes them into the shared LaunchConfigurationExportData. createControl builds a location
 * group (path text, browse button, copy-jars box), a note group, and a collapsible advanced group,
 * then runs validate once. Every text edit and check box click re-runs validate, which is the only
 * method here that writes to the data object and the plugin dialog settings. Because of this, the
 * next time the page is built it starts from the last accepted directory and check box states. The
 * page is complete only when the path is non-empty and is not an existing non-directory.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchConfigurationExportData;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.io.File;

import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ExportOptionsPage extends WizardPage {
   /**
    * Dialog-settings key holding the last directory path that passed validate;
    * createExportDirectoryArea reads it back to prefill the text field.
    */
   private static final String SETTING_LAST_EXPORT_DIRECTORY = "com.dorlenex.mdw.platform.rdt.ui.export.launch.lastLocation"; //$NON-NLS-1$

   /**
    * Boolean setting for the copy-jars box; an unset key reads back as false, so the box starts
    * unchecked.
    */
   private static final String SETTING_COPY_JARS = "com.dorlenex.mdw.platform.rdt.ui.export.launch.copyJars"; //$NON-NLS-1$

   /**
    * Boolean setting for the check box in the advanced area; an unset key reads back as false, as
    * with the copy-jars setting.
    */
   private static final String SETTING_OBFUSCATE_JAR = "com.dorlenex.mdw.platform.rdt.ui.export.launch.obfuscateJar"; //$NON-NLS-1$

   /**
    * Model passed in by the caller; validate copies the directory and both check box states into
    * it only when the directory is acceptable.
    */
   private final LaunchConfigurationExportData data;
   private Text exportDirectoryText;
   private Button buttonCopyJars;
   private Button advancedButton;
   private Composite advancedArea;
   private Button buttonObfuscateJar;

   public ExportOptionsPage(LaunchConfigurationExportData data) {
      super("DirectoryPage"); //$NON-NLS-1$
      setTitle(Messages.ExportOptionsPage_title);
      setMessage(Messages.ExportOptionsPage_message);
      this.data = data;
   }

   @Override
   public void createControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

      createExportLocationArea(composite);
      createExportModeArea(composite);
      createAdvancedArea(composite);

      setControl(composite);

      // This call must come after all three areas exist, because validate reads the text and both
      // check boxes. Restored check box states reach the data object only through this call.
      validate();
   }

   private void createExportLocationArea(Composite parent) {
      Composite group = SWTUtils.createGroup(parent, " " + Messages.ExportOptionsPage_groupDirectory + " "); //$NON-NLS-1$ //$NON-NLS-2$
      SWTUtils.setGridLayout(group, 1, false, false);
      group.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));

      Composite composite = SWTUtils.createComposite(group);
      SWTUtils.setGridLayout(composite, 2, false, true);
      composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
      createExportDirectoryArea(composite);
      createCopyJarsArea(composite);
   }

   private void createExportDirectoryArea(Composite parent) {
      // The saved path is set before the modify listener is attached, so filling it does not run
      // validate while the check boxes are still unbuilt.
      this.exportDirectoryText = SWTUtils.createTextSingle(parent);
      String lastDirectory = RDTUIPlugin.getDefault().getDialogSettings().get(SETTING_LAST_EXPORT_DIRECTORY);
      if (lastDirectory != null) {
         this.exportDirectoryText.setText(lastDirectory);
      }
      GridData data = new GridData(GridData.FILL, SWT.NONE, true, false);
      // A preferred width of 100 keeps a long saved path from widening the computed page size; the
      // FILL alignment and horizontal grab still stretch the field to the available width.
      data.widthHint = 100;
      this.exportDirectoryText.setLayoutData(data);
      this.exportDirectoryText.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            validate();
         }
      });

      Button browseButton = SWTUtils.createPushButton(parent, Messages.ExportOptionsPage_buttonBrowse);
      browseButton.addSelectionListener(new SelectionListener() {
         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
            // not used, we use the standard selection
         }

         @Override
         public void widgetSelected(SelectionEvent e) {
            handleBrowseExportDirectory();
         }
      });
   }

   private void createCopyJarsArea(Composite parent) {
      this.buttonCopyJars = SWTUtils.createCheckButton(parent, Messages.ExportOptionsPage_checkCopyJars);
      this.buttonCopyJars.addSelectionListener(new SelectionListener() {
         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
            // not used, we use the standard selection
         }

         @Override
         public void widgetSelected(SelectionEvent e) {
            validate();
         }
      });
      // A programmatic setSelection sends no selection event, so this restore does not trigger
      // validate by itself.
      this.buttonCopyJars.setSelection(RDTUIPlugin.getDefault().getDialogSettings().getBoolean(SETTING_COPY_JARS));
   }

   private void createExportModeArea(Composite parent) {
      Composite group = SWTUtils.createGroup(parent, " " + Messages.ExportOptionsPage_groupOptions + " "); //$NON-NLS-1$ //$NON-NLS-2$
      SWTUtils.setGridLayout(group, 1, false, false);
      group.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));

      Composite composite = SWTUtils.createComposite(group);
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
      // getDefaultVMInstall can return null; in that case the group is left with no note label.
      IVMInstall install = JavaRuntime.getDefaultVMInstall();
      if (install != null) {
         SWTUtils.createLabel(composite, NLS.bind(Messages.ExportOptionsPage_noteCompiler, install.getName()));
      }
   }

   private void createAdvancedArea(Composite parent) {
      this.advancedButton = new Button(parent, SWT.PUSH);
      this.advancedButton.setLayoutData(new GridData(GridData.BEGINNING, SWT.NONE, false, false));
      this.advancedButton.setText(Messages.ExportOptionsPage_buttonAdvanced);
      this.advancedButton.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleToggleAdvanced();
         }
      });

      this.advancedArea = new Composite(parent, SWT.NONE);
      this.advancedArea.setLayout(new GridLayout(1, false));
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      // The area starts excluded from the grid layout, so it takes no space until
      // handleToggleAdvanced clears this flag.
      data.exclude = true;
      this.advancedArea.setLayoutData(data);
      createAdvancedAreaContents(this.advancedArea);
   }

   private void createAdvancedAreaContents(Composite parent) {
      Group group = new Group(parent, SWT.NONE);
      group.setText(Messages.ExportOptionsPage_groupObfuscate);
      group.setLayout(new GridLayout(1, false));
      group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      
      createObfuscateArea(group);
      SWTUtils.createLabel(group, Messages.ExportOptionsPage_noteObfuscate).setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true));
   }

   /**
    * Measures the area before flipping its exclude flag, then grows or shrinks the shell by that
    * height. For example, a 500-pixel-high shell with a 120-pixel area becomes 620 when opened and
    * returns to 500 when closed. The button label switches to match the new state.
    */
   private void handleToggleAdvanced() {
      // the whole shell is resized along with the advanced area
      Shell shell = getShell();
      Point shellSize = shell.getSize();
      // load needed information
      GridData data = (GridData) this.advancedArea.getLayoutData();
      // computeSize with flush true gives the preferred height whether or not the area is
      // currently excluded, so the same amount is added and then removed.
      int advancedAreaHeight = this.advancedArea.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).y;
      // Toggle the button and section visibility
      data.exclude = !data.exclude;
      // Update the dialog height accordingly
      if (data.exclude == true) {
         this.advancedButton.setText(Messages.ExportOptionsPage_buttonAdvanced);
         shell.setSize(shellSize.x, shellSize.y - advancedAreaHeight);
      } else {
         this.advancedButton.setText(Messages.ExportOptionsPage_buttonAdvancedOff);
         shell.setSize(shellSize.x, shellSize.y + advancedAreaHeight);
      }
      // Do the actual visibility toggling
      this.advancedArea.getParent().layout();
      this.advancedArea.setVisible(!data.exclude);
   }

   private void createObfuscateArea(Composite parent) {
      this.buttonObfuscateJar = SWTUtils.createCheckButton(parent, Messages.ExportOptionsPage_checkObfuscateJars);
      this.buttonObfuscateJar.addSelectionListener(new SelectionListener() {
         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
            // not used, we use the standard selection
         }

         @Override
         public void widgetSelected(SelectionEvent e) {
            validate();
         }
      });
      this.buttonObfuscateJar.setSelection(RDTUIPlugin.getDefault().getDialogSettings().getBoolean(SETTING_OBFUSCATE_JAR));
   }

   /**
    * Trims the text and returns null when it is empty or only spaces; for example " /out/x " gives
    * the File /out/x.
    */
   private File getExportDirectory() {
      String directory = this.exportDirectoryText.getText().trim();
      if (directory.length() != 0) {
         return new File(directory);
      } else {
         return null;
      }
   }

   private void handleBrowseExportDirectory() {
      DirectoryDialog dialog = new DirectoryDialog(this.exportDirectoryText.getShell());
      dialog.setMessage(Messages.ExportOptionsPage_dialogMessage);
      // The dialog opens at the current path. Cancelling returns null and leaves the text
      // untouched. Choosing a folder sets the text, which fires the modify listener and so re-runs
      // validate.
      dialog.setFilterPath(this.exportDirectoryText.getText().trim());
      String directory = dialog.open();
      if (directory != null) {
         this.exportDirectoryText.setText(directory);
      }
   }

   /**
    * Starts from incomplete with no error. Each failed check returns early and leaves the data and
    * settings unchanged. This means check box clicks made while the path is invalid are not
    * recorded until the path becomes valid.
    */
   public void validate() {
      setPageComplete(false);
      setErrorMessage(null);

      File exportDirectory = getExportDirectory();
      if (exportDirectory == null) {
         setErrorMessage(Messages.ExportOptionsPage_messageEmptyDirectory);
         return;
      }
      // Only an existing regular file is rejected. A path that does not exist yet passes, for
      // example a new folder name typed by hand.
      if (exportDirectory.exists() && !exportDirectory.isDirectory()) {
         setErrorMessage(NLS.bind(Messages.ExportOptionsPage_messageNotDirectory, exportDirectory));
         return;
      }
      this.data.setExportDirectory(exportDirectory);
      // Settings are rewritten on every successful validate, which includes each keystroke that
      // leaves a valid path.
      RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_LAST_EXPORT_DIRECTORY, exportDirectory.getPath());

      this.data.setCopyExternalJars(this.buttonCopyJars.getSelection());
      RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_COPY_JARS, this.buttonCopyJars.getSelection());

      this.data.setObfuscateJar(this.buttonObfuscateJar.getSelection());
      RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_OBFUSCATE_JAR, this.buttonObfuscateJar.getSelection());

      setPageComplete(true);
   }
}
