/*
 * Builds an SWT area where the user types or browses for a model's location, and checks that
 * location against the chosen connector. create must run before setConnector, because setConnector
 * reads and changes the label, text field and buttons that create builds. Subclasses supply
 * isNewModelSelected, which decides whether the field is editable and fully validated, and
 * updateOKStatus, which every text edit triggers so the owner can call validate again. The
 * connector field is shared state: setConnector sets it, and the browse handlers, the dialog style
 * and StatusValidator read it. Browse results are written back into the text field, and
 * file-system browsing stores the last folder in the plugin's dialog settings.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * An area to select the URI of a model.
 */
public abstract class ModelURISelectionArea {

  /**
   * Dialog settings key for the folder of the last file-system browse result; it seeds the dialogs
   * when the text field is empty.
   */
  private static final String SETTING_LAST_MODEL_LOCATION = "com.dorlenex.mdw.platform.model.last.model.location";
  private static final String LABEL_URI = Messages.ModelReferenceSelectionArea_labelURI;
  private static final String LABEL_FILE = Messages.ModelReferenceSelectionArea_labelFile;
  private static final String LABEL_DIRECTORY = Messages.ModelReferenceSelectionArea_labelDirectory;

  private final Shell shell;
  /**
   * Starts true; when false, setConnector resets the text to initialURI and leaves the field
   * disabled.
   */
  private boolean canEditURI;
  private Label uriLabel;
  private Text uriText;
  /**
   * Shown by create if set. setConnector also overwrites it with the current text whenever the
   * field was enabled.
   */
  private String initialURI;
  /**
   * Passed unchanged as the context object of the workspace file dialog.
   */
  private Object initialResourceContainer;
  private Button browseFileSystemButton;
  /**
   * Stays null when workspace browsing is off, so each use checks for null first.
   */
  private Button browseWorkspaceButton;
  private ConnectorDescriptor connector;
  private final StatusValidator validator;

  /**
   * For a recent-model selection it reports OK without looking at the text or the connector.
   */
  private class StatusValidator {

    public IStatus validate() {
      if (isNewModelSelected()) {
        return validateNew();
      } else {
        return validateRecent();
      }
    }

    private IStatus createError(String msg) {
      // Error statuses use code 0, while the OK statuses below use -1.
      return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", 0, msg, null);
    }

    private IStatus validateRecent() {
      return new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", -1, "", null);
    }

    /**
     * Returns the first failure in this order: no connector, empty trimmed URI, failed variable
     * substitution, then the checks for file or directory kind. Connectors whose kind is isNoURI
     * skip all checks after the null check.
     */
    private IStatus validateNew() {
      if (connector == null) {
        return createError("");
      }

      String uri = getURI();
      if (!connector.getKind().isNoURI()) {
        // all connectors use uris, except for a few ones
        if (uri.length() == 0) {
          return createError("");
        }

        try {
          // resolve variables used in the URI
          uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);

          if (connector.getKind().isFile()) {
            File file = null;
            try {
              // Only URIs that EMF reports as files are checked on disk; any other URI leaves file
              // null and passes. A parse exception's message becomes the error text.
              URI result = IOUtils.createURI(uri);
              if (result.isFile()) {
                file = new File(result.toFileString());
              }
            } catch (Exception e) {
              return createError(e.getMessage());
            }

            if (file != null) {
              if (file.isDirectory()) {
                return createError(Messages.ModelReferenceSelectionArea_errorDirectory);
              }

              // Writers may name a file that does not exist yet; only reader connectors need it to
              // exist.
              if (connector.isReader() || connector.isResourceSetReader()) {
                // for connectors that only read an existing file/folder, it must exist
                if (!file.exists()) {
                  return createError(Messages.ModelReferenceSelectionArea_errorNotExist);
                }
              }

              if (file.isAbsolute() == false) {
                return createError(Messages.ModelReferenceSelectionArea_errorNotAbsolute);
              }
            }
          } else if (connector.getKind().isDirectory()) {
            // For directory connectors the substituted text is used as a plain path, not parsed as
            // a URI.
            File file = new File(uri);
            if (connector.isReader() || connector.isResourceSetReader()) {
              if (file.exists() == false) {
                return createError(Messages.ModelReferenceSelectionArea_errorNotExist);
              }
            }

            // A missing folder is accepted for writers, but a path to an existing non-directory is
            // always rejected.
            if (file.exists() && file.isDirectory() == false) {
              return createError(Messages.ModelReferenceSelectionArea_errorNotDirectory);
            }

            if (file.isAbsolute() == false) {
              return createError(Messages.ModelReferenceSelectionArea_errorNotAbsolute);
            }
          }
        } catch (CoreException e) {
          return e.getStatus();
        }
      }
      return new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", -1, "", null);
    }
  }

  /**
   * The shell parents the browse dialogs; no controls exist until create runs.
   */
  public ModelURISelectionArea(Shell shell) {
    this.shell = shell;
    this.canEditURI = true;
    this.validator = new StatusValidator();
  }

  protected abstract boolean isNewModelSelected();

  protected abstract void updateOKStatus();

  public IStatus validate() {
    return validator.validate();
  }

  private Shell getShell() {
    return shell;
  }

  public void setInitialURI(String uri) {
    initialURI = uri;
  }

  public String getInitialURI() {
    return initialURI;
  }

  public void setInitialResourceContainer(Object resourceContainer) {
    initialResourceContainer = resourceContainer;
  }

  /**
   * Builds a one-column composite: a label and text row, then a right-aligned row of browse
   * buttons. The buttons start disabled until setConnector enables them, and the label starts as
   * the file label.
   */
  public void create(Composite parent) {

    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);

    GridData data = new GridData();
    data.horizontalAlignment = GridData.FILL;
    data.grabExcessHorizontalSpace = true;
    composite.setLayoutData(data);

    Composite uriComposite = SWTUtils.createComposite(composite);
    SWTUtils.setGridLayout(uriComposite, 2, false, false);
    uriComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));

    uriLabel = SWTUtils.createLabel(uriComposite, LABEL_FILE);
    uriText = SWTUtils.createTextSingle(uriComposite);

    if (initialURI != null) {
      uriText.setText(initialURI);
    }

    data = new GridData();
    data.horizontalAlignment = GridData.FILL;
    data.grabExcessHorizontalSpace = true;
    uriText.setLayoutData(data);

    // Each change to the text, including setText from the browse handlers and setConnector, calls
    // updateOKStatus.
    uriText.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        updateOKStatus();
      }
    });

    // Decides whether a second button and a second grid column exist.
    boolean enableWorkspace = InternalModelPlugin.getDefaultInternal().getPluginAdapter().isWorkspaceEnabled();

    Composite buttonsComposite = SWTUtils.createComposite(composite);
    SWTUtils.setGridLayout(buttonsComposite, enableWorkspace ? 2 : 1, false, false);
    buttonsComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, true));

    // With two buttons the file-system one gets a more specific label.
    final String fileSystemButtonName = enableWorkspace ? Messages.ModelReferenceSelectionArea_browseFS
        : Messages.ModelReferenceSelectionArea_browse;
    browseFileSystemButton = SWTUtils.createPushButton(buttonsComposite, fileSystemButtonName);
    browseFileSystemButton.setEnabled(false);
    browseFileSystemButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        handleBrowseFileSystemSelected();
      }
    });

    if (enableWorkspace) {
      browseWorkspaceButton = SWTUtils.createPushButton(buttonsComposite, Messages.ModelReferenceSelectionArea_browseWorkspace);
      browseWorkspaceButton.setEnabled(false);
      browseWorkspaceButton.addSelectionListener(new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
          handleBrowseWorkspaceSelected();
        }
      });
    }
  }

  /**
   * Does nothing without a connector, or for a connector that is neither file nor directory kind.
   */
  private void handleBrowseFileSystemSelected() {
    if (connector == null) {
      return;
    }

    if (connector.getKind().isFile()) {
      handleBrowseFileSystemFile(connector);
    } else if (connector.getKind().isDirectory()) {
      handleBrowseFileSystemDirectory(connector);
    }
  }

  /**
   * Seeds the dialog from the substituted text: an existing directory becomes the filter path;
   * otherwise the text is split into a name and a parent, e.g. "/models/a.xmi" gives name "a.xmi"
   * and filter "/models". If substitution fails, the dialog opens unseeded. A cancelled dialog
   * (null) changes nothing.
   */
  private void handleBrowseFileSystemFile(ConnectorDescriptor c) {
    FileDialog dialog = SWTUtils.createFileDialog(getShell(), getFileDialogStyle());
    setFileExtensions(dialog, c);
    if (uriText.getText().length() > 0) {
      try {
        // resolves filter path
        String uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uriText.getText());
        File file = new File(uri);
        if (file.isDirectory() == false) {
          dialog.setFileName(file.getName());
          dialog.setFilterPath(file.getParent());
        } else {
          dialog.setFilterPath(file.getPath());
        }
      } catch (CoreException e) { // $codepro.audit.disable emptyCatchClause
      }
    } else {
      String directoryName = ModelPlugin.getDefault().getDialogSettings().get(SETTING_LAST_MODEL_LOCATION);
      if (directoryName != null) {
        dialog.setFilterPath(directoryName);
      }
    }
    String selectedFilename = dialog.open();
    if (selectedFilename != null) {
      uriText.setText(selectedFilename);
      // Stores the parent folder of the chosen file, not the file itself.
      ModelPlugin.getDefault().getDialogSettings().put(SETTING_LAST_MODEL_LOCATION, new File(selectedFilename).getParent());
    }
  }

  /**
   * Same seeding as the file variant, except that text that is not a directory seeds only its
   * parent. The chosen folder itself is what gets stored.
   */
  private void handleBrowseFileSystemDirectory(ConnectorDescriptor c) {
    DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.NONE);
    if (uriText.getText().length() > 0) {
      try {
        // resolves filter path
        String uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uriText.getText());
        File f = new File(uri);
        if (f.isDirectory() == false) {
          dialog.setFilterPath(f.getParent());
        } else {
          dialog.setFilterPath(f.getPath());
        }
      } catch (CoreException e) { // $codepro.audit.disable emptyCatchClause
      }
    } else {
      String directoryName = ModelPlugin.getDefault().getDialogSettings().get(SETTING_LAST_MODEL_LOCATION);
      if (directoryName != null) {
        dialog.setFilterPath(directoryName);
      }
    }

    String path = dialog.open();
    if (path != null) {
      uriText.setText(path);
      ModelPlugin.getDefault().getDialogSettings().put(SETTING_LAST_MODEL_LOCATION, path);
    }
  }

  private void handleBrowseWorkspaceSelected() {
    if (connector == null) {
      return;
    }

    if (connector.getKind().isFile()) {
      handleBrowseWorkspaceFile(connector);
    } else if (connector.getKind().isDirectory()) {
      handleBrowseWorkspaceDirectory(connector);
    }
  }

  private void handleBrowseWorkspaceFile(ConnectorDescriptor c) {
    // Passes the current trimmed URI as the prefix. A null result leaves the text unchanged.
    String path = IDEAdapter.getDefault().openWorkspaceFileDialog(getShell(), getFileDialogStyle(), c, getURI(),
        initialResourceContainer);
    if (path != null) {
      uriText.setText(path);
    }
  }

  private void handleBrowseWorkspaceDirectory(ConnectorDescriptor c) {
    // The folder dialog gets no category, filter path or initial file.
    String path = IDEAdapter.getDefault().openWorkspaceFolderDialog(getShell(), getFileDialogStyle(), null, null, null);
    if (path != null) {
      uriText.setText(path);
    }
  }

  /**
   * Needs create to have run. A null connector disables and clears everything; otherwise the field
   * and the buttons follow canEditURI, isNewModelSelected and the connector kind.
   */
  public void setConnector(ConnectorDescriptor connector) {
    this.connector = connector;

    boolean uriWasEnabled = uriText.isEnabled();
    if (uriWasEnabled) {
      // save the text of the enabled URI field, since it may be cleared below
      initialURI = uriText.getText();
    }

    if (connector == null) {
      uriLabel.setEnabled(false);
      uriText.setEnabled(false);
      uriText.setText("");
      browseFileSystemButton.setEnabled(false);
      if (browseWorkspaceButton != null) {
        browseWorkspaceButton.setEnabled(false);
      }
    } else {
      // For example, canEditURI true, a new model and an isNoURI connector give a disabled field,
      // which the branch below clears.
      boolean enableURI = canEditURI && isNewModelSelected() && !connector.getKind().isNoURI();
      uriLabel.setEnabled(enableURI);
      uriText.setEnabled(enableURI);
      if (!canEditURI) {
        uriText.setText(initialURI);
      } else if (!uriText.isEnabled()) {
        // when URI field is now disabled, clear its text
        uriText.setText("");
      }

      if (connector.getKind().isFile()) {
        uriLabel.setText(LABEL_FILE);
      } else if (connector.getKind().isDirectory()) {
        uriLabel.setText(LABEL_DIRECTORY);
      } else {
        uriLabel.setText(LABEL_URI);
      }
      // Lays out again because the label text, and so its width, may have changed.
      uriLabel.getParent().layout();

      boolean isFileBasedConnector = connector.getKind().isFile() || connector.getKind().isDirectory();
      // Browsing needs both an editable field and a file or directory connector.
      browseFileSystemButton.setEnabled(enableURI && isFileBasedConnector);
      if (browseWorkspaceButton != null) {
        browseWorkspaceButton.setEnabled(enableURI && isFileBasedConnector);
      }
    }
  }

  public String getURI() {
    // Trimmed, so text of only spaces counts as empty in validation.
    return uriText.getText().trim();
  }

  public Text getUriText() {
    return uriText;
  }

  public void setCanEditURI(boolean value) {
    canEditURI = value;
  }

  private int getFileDialogStyle() {
    // Readers, and the no-connector case, get an open dialog; writers get a save dialog.
    return connector == null || connector.isReader() || connector.isResourceSetReader() ? SWT.OPEN : SWT.SAVE;
  }

  private void setFileExtensions(FileDialog dialog, ConnectorDescriptor c) {
    // Row 0 holds the filter patterns and row 1 their display names, in matching order.
    String[][] extensions = FileExtensionDescriptorUtils.getExtensions(c, false);
    dialog.setFilterExtensions(extensions[0]);
    dialog.setFilterNames(extensions[1]);
  }
}
