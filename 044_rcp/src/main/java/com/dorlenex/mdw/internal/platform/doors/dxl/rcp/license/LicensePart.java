/*
 * Builds the SWT panel where the user picks a license server or a license file, and moves those
 * settings between the widgets and the plug-in preferences. createControl builds only the areas
 * the two disable flags allow, then restoreValues fills them from the stored preferences. Every
 * edit and mode change runs validate, and validate reports through the subclass's setErrorMessage.
 * Later, isRestartRequired compares the panel with the stored preferences and saveValues writes
 * the panel back. The widget fields stay null until createControl has run, so each accessor checks
 * for null and falls back to an empty or default value.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.nls.Messages;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Subclasses decide where validation messages appear by implementing setErrorMessage; a null
 * message means the input is acceptable.
 */
public abstract class LicensePart {

  /**
   * Shown in an SWT Link, where only the text inside the anchor tags is clickable, and the
   * listener receives the href value.
   */
  private static final String DETAIL_MESSAGE = "If you need a license, please contact us through:\n<a href=\"https://www.vendor.example/en/contact-us\">https://www.vendor.example/en/contact-us</a>";

  /**
   * With both flags false, both areas and both radio buttons are built; with one flag true, only
   * the other area is built and no radio buttons appear.
   */
  private boolean disableFloatingCapability;
  private boolean disableNodeLockedCapability;

  private boolean disableContactMessage;

  private final String detailMessage = DETAIL_MESSAGE;

  /**
   * Each widget stays null when its area is not built, and the getters below rely on that to
   * decide the mode.
   */
  private Button radioServer;
  private Button radioFile;
  private Text serverText;
  private Button fileButton;
  private Text fileText;

  /**
   * Only radioServer gets a listener, because radio buttons in the same parent form one group:
   * selecting the file radio also deselects the server radio, and that fires its selection event.
   * restoreValues runs last, after every widget it fills exists.
   */
  public Control createControl(Composite parent) {
    Composite panel = SWTUtils.createComposite(parent);
    panel.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    SWTUtils.setGridLayout(panel, 2, false, false);

    // -- server --
    if (!disableFloatingCapability) {
      if (!disableNodeLockedCapability) {
        radioServer = createRadioButton(panel, "Use License Server");
        radioServer.addSelectionListener(new SelectionListener() {
          @Override
          public void widgetDefaultSelected(SelectionEvent e) {
          }

          @Override
          public void widgetSelected(SelectionEvent e) {
            handleModeSelectionChanged();
            validate();
          }
        });
      }
      // The server field is built even without a radio button, and isServerMode then treats the
      // panel as server-only.
      createServerArea(panel);
    }

    // -- file --
    if (!disableNodeLockedCapability) {
      if (!disableFloatingCapability) {
        radioFile = createRadioButton(panel, "Use License File");
      }
      createFileArea(panel);
    }

    if (!disableContactMessage) {
      // -- detail message--
      if (detailMessage != null && detailMessage.length() != 0) {
        createDetailMessageArea(panel);
      }
    }

    // -- restore values --
    restoreValues();

    return panel;
  }

  /**
   * The area spans both grid columns and adds a 20-pixel top margin, which separates it from the
   * input rows above.
   */
  private void createDetailMessageArea(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    final GridData layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
    layoutData.horizontalSpan = 2;
    composite.setLayoutData(layoutData);
    GridLayout layout = new GridLayout(1, false);
    layout.marginTop = 20;
    composite.setLayout(layout);

    Link link = new Link(composite, SWT.NONE);
    link.setText(detailMessage);
    link.setFont(composite.getFont());
    link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    link.addSelectionListener(createDefaultHyperlinkListener());
  }

  /**
   * If node-locked licensing is disabled, server mode is chosen whatever the stored flag says.
   * Both text fields are filled in either branch, so switching modes shows the value saved
   * earlier. The final call enables the fields that match the restored mode.
   */
  public void restoreValues() {
    Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
    if (disableNodeLockedCapability || preferences.getBoolean("com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer")) {
      // use license server
      if (radioServer != null) {
        radioServer.setSelection(true);
      }
      if (serverText != null) {
        serverText.setText(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.license.server"));
      }
      if (fileText != null) {
        fileText.setText(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource")); // preserve for later
      }
    } else {
      // use file
      if (radioFile != null) {
        radioFile.setSelection(true);
      }
      if (fileText != null) {
        fileText.setText(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource"));
      }
      if (serverText != null) {
        serverText.setText(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.license.server")); // preserve for later
      }
    }
    handleModeSelectionChanged();
  }

  /**
   * A change of mode always requires a restart. Otherwise only the active mode's value is
   * compared. For example, a stored file "dxl.lic" and a typed " dxl.lic " trim to equal values,
   * so no restart is needed.
   */
  public boolean isRestartRequired() {
    Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
    if (isServerMode() != preferences.getBoolean("com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer")) {
      return true;
    } else if (isServerMode()) {
      if (!getServerName().equals(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.license.server"))) {
        return true;
      }
    } else {
      // An empty file field maps to "", the same value saveValues stores for it, so the two stay
      // comparable.
      String path = getLicenseFile() != null ? getLicenseFile().getPath() : "";
      if (!path.equals(preferences.getString("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource"))) {
        return true;
      }
    }
    return false;
  }

  public void saveValues() {
    Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
    // Clears the flag whose default is true, and both the server and the file values are stored
    // whatever the mode, so the inactive value can be restored later.
    preferences.setValue("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseDialog", false);
    preferences.setValue("com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer", isServerMode());
    preferences.setValue("com.dorlenex.mdw.platform.doors.dxl.rcp.license.server", getServerName());
    preferences.setValue("com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource", getLicenseFile() != null ? getLicenseFile().getPath() : "");
    DXLRCPActivator.getDefault().savePluginPreferences();
  }

  private void createServerArea(Composite parent) {
    createLabel(parent, "Server:");
    serverText = createText(parent);
  }

  /**
   * A nested two-column composite keeps the text field and the Browse button together in the
   * right-hand cell of the outer two-column grid.
   */
  private void createFileArea(Composite parent) {
    createLabel(parent, "File:");
    // create a panel with file text and push button
    Composite panel = SWTUtils.createComposite(parent);
    panel.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    SWTUtils.setGridLayout(panel, 2, false, false);
    fileText = createText(panel);
    fileButton = SWTUtils.createPushButton(panel, Messages.LicensePart_buttonBrowse);
    fileButton.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }

      @Override
      public void widgetSelected(SelectionEvent e) {
        handleBrowseFile();
      }

    });
  }

  /**
   * Spanning both columns puts each radio button on its own row above the fields it controls.
   */
  private Button createRadioButton(Composite comp, String text) {
    Button button = SWTUtils.createRadioButton(comp, text);
    GridData gd = new GridData(SWT.LEFT, SWT.NONE, false, false);
    gd.horizontalSpan = 2;
    button.setLayoutData(gd);
    return button;
  }

  /**
   * The label sits in its own composite so that, only when both radio buttons exist, it can be
   * indented 35 pixels under them.
   */
  private void createLabel(Composite comp, String text) {
    Composite labelPanel = SWTUtils.createComposite(comp);
    labelPanel.setLayoutData(new GridData(SWT.LEFT, SWT.NONE, false, false));
    GridLayout layout = SWTUtils.setGridLayout(labelPanel, 1, false, false);
    if (!disableFloatingCapability && !disableNodeLockedCapability) {
      layout.marginLeft = 35;
    }
    SWTUtils.createLabel(labelPanel, text);
  }

  private Text createText(Composite comp) {
    Text text = SWTUtils.createTextSingle(comp);
    text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    // Every keystroke re-runs validate, so the error message always reflects the current text.
    text.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        validate();
      }

    });
    return text;
  }

  /**
   * Opens the dialog at the current file's folder and name when one is entered. Cancelling returns
   * null and leaves the field unchanged. Setting the text fires the modify listener, so the chosen
   * file is validated.
   */
  private void handleBrowseFile() {
    // show dialog
    FileDialog dialog = new FileDialog(fileText.getShell(), SWT.OPEN);
    dialog.setText(Messages.LicensePart_dialogText);
    dialog.setFilterExtensions(new String[] { "*.lic", "*.*" });
    dialog.setFilterNames(new String[] { Messages.LicensePart_dialogFilterLic, Messages.LicensePart_dialogFilterAll });
    File file = getLicenseFile();
    if (file != null) {
      dialog.setFileName(file.getName());
      dialog.setFilterPath(file.getParent());
    }
    String filename = dialog.open();
    if (filename != null) {
      fileText.setText(filename);
    }
  }

  private String getServerName() {
    if (serverText != null) {
      return serverText.getText().trim();
    }
    return "";
  }

  /**
   * A blank or whitespace-only field yields null rather than a File.
   */
  private File getLicenseFile() {
    if (fileText == null) {
      return null;
    }
    String filename = fileText.getText().trim();
    if (filename.length() == 0) {
      return null;
    }
    return new File(filename);
  }

  /**
   * There are three cases: no server field means file mode, a server field without a radio button
   * means server-only mode, and otherwise the server radio's state decides.
   */
  private boolean isServerMode() {
    if (serverText != null) {
      if (radioServer != null) {
        return radioServer.getSelection(); // return whether radio is checked
      } else {
        return true; // no choice, it is "server-mode"
      }
    }
    return false;
  }

  private void handleModeSelectionChanged() {
    boolean server = isServerMode();
    if (serverText != null) {
      serverText.setEnabled(server);
    }
    if (fileText != null) {
      fileText.setEnabled(!server);
    }
    if (fileButton != null) {
      fileButton.setEnabled(!server);
    }
  }

  /**
   * File checks run in this order: unspecified, missing, directory, then '&' in the path. Only the
   * first failure is reported. For example, an existing file "C:\a&b.lic" passes the first three
   * checks and is rejected for the '&' character.
   */
  protected void validate() {
    if (isServerMode()) {
      String serverName = getServerName();
      if (serverName.length() != 0) {
        setErrorMessage(null);
      } else {
        setErrorMessage("Enter a license server address");
      }
    } else {
      File file = getLicenseFile();
      if (file == null) {
        setErrorMessage(Messages.LicensePart_messageFileUnspecified);
      } else if (!file.exists()) {
        setErrorMessage(NLS.bind(Messages.LicensePart_messageFileNotExists, file.getPath()));
      } else if (file.isDirectory()) {
        setErrorMessage(NLS.bind(Messages.LicensePart_messageFileIsDirectory, file.getPath()));
      } else {
        for (char invalidChar : file.getPath().toCharArray()) {
          if (invalidChar == '&') {
            setErrorMessage(NLS.bind(Messages.LicensePart_messageFileHasInvalidCharacter, String.valueOf(invalidChar)));
            return;
          }
        }
        setErrorMessage(null);
      }
    }
  }

  protected abstract void setErrorMessage(String message);

  private SelectionListener createDefaultHyperlinkListener() {
    return new SelectionListener() {
      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }

      @Override
      public void widgetSelected(SelectionEvent e) {
        String url = e.text;
        // The '@' must come after the first character. For example, "info@host" opens mail, while
        // "@host" opens as a web site.
        if (url.indexOf('@') > 0) {
          // assume it is a mail address
          openMail(url);
        } else {
          openWebSite(url);
        }
      }
    };
  }

  /**
   * A malformed URL opens nothing and shows no dialog; only a failure to open the browser is
   * reported.
   */
  private void openMail(String url) {
    try {
      // url is assumed to be a mail address without the "mailto:"
      if (!url.startsWith("mailto:")) {
        url = "mailto:" + url;
      }
      URL mailURL = new URL(url);
      PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(mailURL);
    } catch (MalformedURLException e) {
    } catch (PartInitException e) {
      ErrorDialog.openError(fileButton.getShell(), null, null, e.getStatus());
    }
  }

  private void openWebSite(String url) {
    try {
      // url is assumed to be a web site without the "http://"
      if (!url.startsWith("http:") && !url.startsWith("https:")) {
        url = "http://" + url;
      }
      URL webSiteURL = new URL(url);
      PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(webSiteURL);
    } catch (MalformedURLException e) {
    } catch (PartInitException e) {
      ErrorDialog.openError(fileButton.getShell(), null, null, e.getStatus());
    }
  }

}
