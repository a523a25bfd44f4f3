/*
 * Builds the widgets for choosing between a license server name and a license file path, checks
 * the current choice, and copies values between the widgets and the site's settings. createControl
 * builds only the modes the site leaves enabled, adds radio buttons only when both are enabled,
 * then fills the widgets through restoreValues. Every text edit and server radio change reruns
 * validate, which hands one message or null to the consumer given at construction. saveValues
 * first compares the widgets with the stored state to flag a needed restart, then writes the
 * widget values back. Widget fields stay null for modes not built, so every reader checks them.
 */
package com.dorlenex.licensing.flexnet.ui.internal;

import com.dorlenex.licensing.flexnet.ui.LicenseSite;
import com.dorlenex.licensing.flexnet.ui.internal.nls.Messages;

import java.io.File;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Optional;
import java.util.function.Consumer;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;

/**
 * Custom part to configure the license location either in <em>file mode</em> or <em>server mode</em>.
 * <script>
 * disqus_identifier = 'LicenseLocationPart';
 * </script>
 */
public class LicenseLocationPart {

  private final LicenseSite licenseSite;
  /**
   * Receives null when the input is acceptable, otherwise a localized error text; validate calls
   * it on each check.
   */
  private final Consumer<String> errorMessageConsumer;
  /**
   * The radio fields are set only when both modes are enabled, and the text and button fields stay
   * null for a disabled mode or before createControl.
   */
  private Button radioServer;
  private Button radioFile;
  private Text serverText;
  private Button fileButton;
  private Text fileText;

  public LicenseLocationPart(LicenseSite licenseSite, Consumer<String> errorMessageConsumer) {
    this.licenseSite = licenseSite;
    this.errorMessageConsumer = errorMessageConsumer;
  }

  public Control createControl(Composite parent) {

    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    SWTUtils.setGridLayout(composite, 2, false, false);

    if (!this.licenseSite.isServerModeDisabled()) {
      if (!this.licenseSite.isFileModeDisabled()) {
        this.radioServer = createRadioButton(composite, Messages.LicensePart_labelServerMode);
        // Radio buttons in one composite form a group, so choosing the file radio deselects this
        // one and fires this listener too; one listener covers both directions.
        this.radioServer.addSelectionListener(new SelectionAdapter() {
          @Override
          public void widgetSelected(SelectionEvent e) {
            handleModeSelectionChanged();
            validate();
          }
        });
      }
      createServerArea(composite);
    }

    if (!this.licenseSite.isFileModeDisabled()) {
      if (!this.licenseSite.isServerModeDisabled()) {
        this.radioFile = createRadioButton(composite, Messages.LicensePart_labelFileMode);
      }
      createFileArea(composite);
    }
    
    getContactUsMessage().ifPresent(s -> createDetailMessageArea(composite,s));
    // Restoring sets the texts, which fires their modify listeners and so validate, so the
    // consumer receives an initial result during creation.
    restoreValues();

    return composite;
  }
  
  private Optional<String> getContactUsMessage() {
    if (this.licenseSite.getLicenseRequestLocation() == null){
      return Optional.empty();
    }
    // The request URI is formatted into the localized message; when the link is clicked, the
    // selection event's text carries the target.
    return Optional.of(MessageFormat.format(Messages.LicensePart_messageContactUs,this.licenseSite.getLicenseRequestLocation()));
  }
  
  private void createDetailMessageArea(Composite parent, String detailMessage) {
    Composite composite = new Composite(parent, SWT.NONE);
    GridData gd = new GridData(SWT.FILL, SWT.NONE, true, false);
    // Spans both columns of the parent grid so the message sits below the label and input rows.
    gd.horizontalSpan = 2;
    composite.setLayoutData(gd);
    GridLayout l = new GridLayout(1, false);
    l.marginTop = 20;
    composite.setLayout(l);
    Link link = new Link(composite, SWT.NONE);
    link.setText(detailMessage);
    link.setFont(composite.getFont());
    link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    link.addSelectionListener(new SelectionAdapter(){
      @Override
      public void widgetSelected(SelectionEvent e) {
        Consumer<URI> contactUsOpener = licenseSite.getLicenseRequestOpener();
        // Without a site opener, the target string goes to the platform through Program.launch;
        // otherwise it is parsed with URI.create, which throws on text that is not a valid URI.
        if (contactUsOpener == null){
          Program.launch(e.text);
        } else {
          contactUsOpener.accept(URI.create(e.text));
        }
      }
    });
  }

  public void restoreValues() {
    // Server mode is restored whenever file mode is disabled, whatever the stored flag says;
    // otherwise the stored flag decides, so a stored false with both modes enabled restores file
    // mode.
    if ((this.licenseSite.isFileModeDisabled()) || (this.licenseSite.getSettings().isServerModeSelected())) {
      restoreValuesServerMode();
    } else {
      restoreValuesFileMode();
    }
    // Brings the enabled state of the inputs in line with the radio selection just restored.
    handleModeSelectionChanged();
  }

  private void restoreValuesServerMode() {
    if (this.radioServer != null) {
      this.radioServer.setSelection(true);
    }
    if (this.radioFile != null) {
      this.radioFile.setSelection(false);
    }
    if (this.serverText != null) {
      // Both texts are filled in either mode, so switching modes still shows the stored location
      // of the other mode.
      this.serverText.setText(this.licenseSite.getSettings().getServerLocation());
    }
    if (this.fileText != null) {
      this.fileText.setText(this.licenseSite.getSettings().getFileLocation());
    }
  }

  private void restoreValuesFileMode() {
    if (this.radioServer != null) {
      this.radioServer.setSelection(false);
    }
    if (this.radioFile != null) {
      this.radioFile.setSelection(true);
    }
    if (this.fileText != null) {
      this.fileText.setText(this.licenseSite.getSettings().getFileLocation());
    }
    if (this.serverText != null) {
      this.serverText.setText(this.licenseSite.getSettings().getServerLocation());
    }
  }

  private boolean isRestartRequired() {
    // A change of mode alone requires a restart.
    if (isServerMode() != this.licenseSite.getSettings().isServerModeSelected()) {
      return true;
    }
    if (isServerMode()) {
      // Only the active mode's location is compared, and the text is trimmed first: stored "srv"
      // and typed " srv " count as equal.
      if (!getServerName().equals(this.licenseSite.getSettings().getServerLocation())) {
        return true;
      }
    } else {
      // An empty or missing file text maps to "", so it equals a stored "".
      String path = this.getLicenseFile().map(File::getPath).orElse("");
      if (!path.equals(this.licenseSite.getSettings().getFileLocation())) {
        return true;
      }
    }
    return false;
  }

  public void saveValues() {
    // Computed before the setters run, because they overwrite the stored values the comparison
    // needs.
    boolean restartRequired = isRestartRequired();
    this.licenseSite.getSettings().setServerModeSelected(isServerMode());
    this.licenseSite.getSettings().setServerLocation(getServerName());
    // Both locations are saved whatever the mode, and a blank file text is stored as "".
    this.licenseSite.getSettings().setFileLocation(this.getLicenseFile().map(File::getPath).orElse(""));
    this.licenseSite.getSettings().setRestartRequired(restartRequired);
  }

  private void createServerArea(Composite parent) {
    createLabel(parent, Messages.LicensePart_labelServer);
    this.serverText = createText(parent);
  }

  private void createFileArea(Composite parent) {
    createLabel(parent, Messages.LicensePart_labelFile);
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    SWTUtils.setGridLayout(composite, 2, false, false);
    this.fileText = createText(composite);
    this.fileButton = SWTUtils.createPushButton(composite, Messages.LicensePart_buttonBrowse);
    this.fileButton.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // nothing to do
      }

      @Override
      public void widgetSelected(SelectionEvent e) {
        handleBrowseFile();
      }
    });
  }

  private Button createRadioButton(Composite composite, String text) {
    Button button = SWTUtils.createRadioButton(composite, text);
    GridData data = new GridData(SWT.LEFT, SWT.NONE, false, false);
    data.horizontalSpan = 2;
    button.setLayoutData(data);
    return button;
  }

  private void createLabel(Composite parent, String text) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.LEFT, SWT.NONE, false, false));
    GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
    // Labels are indented 35 pixels under the radio buttons only when both modes are shown.
    if (!this.licenseSite.isServerModeDisabled() && !this.licenseSite.isFileModeDisabled()) {
      layout.marginLeft = 35;
    }
    SWTUtils.createLabel(composite, text);
  }

  private Text createText(Composite parent) {
    Text text = SWTUtils.createTextSingle(parent);
    text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    // Each keystroke revalidates, which may also change the OK or page state through the consumer.
    text.addModifyListener(e -> validate());
    return text;
  }

  private void handleBrowseFile() {

    FileDialog dialog = new FileDialog(this.fileText.getShell(), SWT.OPEN);
    dialog.setText(Messages.LicensePart_dialogText);
    dialog.setFilterExtensions(new String[] { "*.lic", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
    dialog.setFilterNames(new String[] { Messages.LicensePart_dialogFilterLic, Messages.LicensePart_dialogFilterAll });

    // Opens the dialog on the current file's name and folder when the text is not blank.
    Optional<File> file = this.getLicenseFile();
    if (file.isPresent()) {
      dialog.setFileName(file.get().getName());
      dialog.setFilterPath(file.get().getParent());
    }

    String result = dialog.open();

    // The result is null when the dialog is cancelled, so the text is kept; a new path triggers
    // validation through the modify listener.
    if (result != null) {
      this.fileText.setText(result);
    }
  }

  private String getServerName() {
    if (this.serverText != null) {
      return this.serverText.getText().trim();
    }
    return "";
  }

  private Optional<File> getLicenseFile() {

    if (this.fileText == null) {
      return Optional.empty();
    }
    String name = this.fileText.getText().trim();
    if (name.length() == 0) {
      return Optional.empty();
    }
    return Optional.of(new File(name));
  }

  /**
   * True when the server area exists and there is either no radio button (file mode disabled) or
   * the server radio is selected; with server mode disabled, serverText is null and this returns
   * false.
   */
  private boolean isServerMode() {
    if (this.serverText != null) {
      if ((this.radioServer != null) && (!this.radioServer.getSelection())) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Only the active mode's inputs stay editable, along with the browse button in file mode.
   */
  private void handleModeSelectionChanged() {
    boolean serverMode = isServerMode();
    if (this.serverText != null) {
      this.serverText.setEnabled(serverMode);
    }
    if (this.fileText != null) {
      this.fileText.setEnabled(!serverMode);
    }
    if (this.fileButton != null) {
      this.fileButton.setEnabled(!serverMode);
    }
  }

  /**
   * Only the active mode is checked: server mode needs a non-blank trimmed name, and file mode
   * needs a non-blank path that then passes validateFile.
   */
  public void validate() {
    if (isServerMode()) {
      String serverName = getServerName();
      if (serverName.length() != 0) {
        setErrorMessage(null);
      } else {
        setErrorMessage(Messages.LicensePart_messageServerUnspecified);
      }
    } else {
      Optional<File> file = getLicenseFile();
      if (file.isPresent()) {
        validateFile(file.get());
      } else {
        setErrorMessage(Messages.LicensePart_messageFileUnspecified);
      }
    }
  }

  /**
   * The checks run in order and report only the first failure: missing path, directory, then the
   * first '&' in the whole path. For example, an existing file at "C:\a&b\x.lic" reports "&".
   */
  private void validateFile(File file) {
    if (!file.exists()) {
      setErrorMessage(NLS.bind(Messages.LicensePart_messageFileNotExists, file.getPath()));
    } else if (file.isDirectory()) {
      setErrorMessage(NLS.bind(Messages.LicensePart_messageFileIsDirectory, file.getPath()));
    } else {
      // assert there is no problem in file name
      String fileName = file.getPath();
      for (char c : fileName.toCharArray()) {
        // find out invalid character inside the file name
        if (c == '&') {
          setErrorMessage(NLS.bind(Messages.LicensePart_messageFileHasInvalidCharacter, String.valueOf(c)));
          return;
        }
      }
      setErrorMessage(null);
    }
  }

  private void setErrorMessage(String message) {
    errorMessageConsumer.accept(message);
  }
}
