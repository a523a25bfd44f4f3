/*
 * Builds the wizard page of an EMF model-converter flow that edits the MetamodelProperties held by
 * the MetamodelImporter. createControl builds three groups (metamodel identity, XMI reader/writer
 * and namespace, Java generation options), loads them from the properties, then registers this
 * page as the single Listener of every widget. handleEvent routes each event by type and widget to
 * a handler that toggles dependent controls, swaps default and remembered values, and then calls
 * validate. validate checks the fields in a fixed order and writes every widget value back to the
 * properties only when all checks pass, so the properties hold the last valid state of the page.
 * The previous* fields keep user-typed values so that unticking and re-ticking an option brings
 * them back.
 */
package com.dorlenex.mdw.platform.model.importer.ui;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;
import com.dorlenex.mdw.platform.model.importer.MetamodelProperties;

import java.net.URI;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.converter.ui.contribution.base.ModelConverterPage;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Edition page for metamodel properties.
 */
public class MetamodelPropertiesPage extends ModelConverterPage implements Listener {

  private Text metamodelIDText;
  private Text metamodelNameText;
  private Text metamodelVersionText;

  /**
   * The namespace label and text pairs end up enabled only when the namespace box is ticked and
   * the reader or writer box is ticked too.
   */
  private Button xmiReaderCheckBox;
  private Button xmiWriterCheckBox;
  private Button xmiNamespaceCheckBox;
  private Label xmiNamespaceURILabel;
  private Text xmiNamespaceURIText;
  private Label xmiNamespacePrefixLabel;
  private Text xmiNamespacePrefixText;

  /**
   * The base package text is editable only while basePackageCheckBox is ticked; otherwise it shows
   * the fixed default package.
   */
  private Button overwriteGenModelCheckBox;
  private Button genericsCheckBox;
  private Button basePackageCheckBox;
  private Label basePackageLabel;
  private Text basePackageText;

  /**
   * These hold the last values typed while the matching option was ticked, and are restored when
   * the option is ticked again. They start empty, so a first tick shows an empty field.
   */
  private String previousBasePackage = "";
  private String previousNsPrefix = "";
  private String previousNsURI = "";

  /**
   * Constructor.
   * @param metamodelImporter metamodel importer
   */
  public MetamodelPropertiesPage(MetamodelImporter metamodelImporter) {
    // "details" is the page name handed to ModelConverterPage.
    super(metamodelImporter, "details");

    setTitle(Messages.MetamodelPropertiesPage_title);
    setDescription(Messages.MetamodelPropertiesPage_description);
  }

  /**
   * The cast holds because the constructor only accepts a MetamodelImporter as the converter.
   */
  private MetamodelImporter getMetamodelImporter() {
    return (MetamodelImporter) getModelConverter();
  }

  @Override
  public void pageActivated(boolean firstTime, int cause) {
    // Focus goes to the ID field only on the first activation and only while it is empty, since
    // the ID is the first field validate requires.
    if (firstTime && metamodelIDText.getText().length() == 0) {
      metamodelIDText.setFocus();
    }
  }

  @Override
  public void pageDeactivated(int cause) {
    // Going back resets the page to the neutral empty-ID prompt and clears any error, so an error
    // from earlier input is not shown on return.
    if (cause == CAUSE_BACK) {
      setMessage(Messages.MetamodelDetailPageContributor_messageEmptyMetamodelId);
      setErrorMessage(null);
    }
  }

  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    setControl(composite);

    GridLayout layout = new GridLayout();
    layout.verticalSpacing = 8;
    composite.setLayout(layout);

    // The three builders must run before initializeValues, initializeToolTips and
    // installListeners, which use the widget fields. Listeners come last, so the setText calls
    // made during loading fire no handleEvent and no validate.
    createMetamodelPropertiesControl(composite);
    createXMIPropertiesControl(composite);
    createJavaBasePackageControl(composite);

    initializeValues();
    initializeToolTips();
    installListeners();
  }

  /**
   * Nothing is cached in this page; each read and each write in validate goes through the
   * importer.
   */
  private MetamodelProperties getMetamodelProperties() {
    return getMetamodelImporter().getProperties();
  }

  private void initializeValues() {
    // Metamodel
    metamodelIDText.setText(getMetamodelProperties().getMetamodelID());
    metamodelNameText.setText(getMetamodelProperties().getMetamodelName());
    metamodelVersionText.setText(getMetamodelProperties().getMetamodelVersion());

    // XMI Connectors et Namespace
    xmiReaderCheckBox.setSelection(getMetamodelProperties().isXMIReaderEnabled());
    xmiWriterCheckBox.setSelection(getMetamodelProperties().isXMIWriterEnabled());

    // The namespace counts as default only when both prefix and URI equal their defaults. A custom
    // value in either ticks the box and shows the stored pair; otherwise the fields show the
    // defaults while the box stays unticked.
    boolean isDefaultNamespace = getMetamodelProperties().getXMINamespacePrefix().equals(getMetamodelProperties().getDefaultXMINamespacePrefix())
        && getMetamodelProperties().getXMINamespaceURI().equals(getMetamodelProperties().getDefaultXMINamespaceURI());

    if (!isDefaultNamespace) {
      xmiNamespaceCheckBox.setSelection(true);
      xmiNamespacePrefixText.setText(getMetamodelProperties().getXMINamespacePrefix());
      xmiNamespaceURIText.setText(getMetamodelProperties().getXMINamespaceURI());

      xmiNamespacePrefixText.setEnabled(true);
      xmiNamespacePrefixLabel.setEnabled(true);
      xmiNamespaceURIText.setEnabled(true);
      xmiNamespaceURILabel.setEnabled(true);
    } else {
      xmiNamespaceURIText.setText(getMetamodelProperties().getDefaultXMINamespaceURI());
      xmiNamespacePrefixText.setText(getMetamodelProperties().getDefaultXMINamespacePrefix());
    }
    
    // This is the same rule as handleXMIConnectorsModified: the namespace box is usable only if
    // reader or writer is ticked, and its fields only if the box is ticked too. For example, with
    // both connectors off and the box ticked, the box and all four fields are disabled.
    boolean isXMIWriterSupport = xmiWriterCheckBox.getSelection();
    boolean isXMIReaderSupport = xmiReaderCheckBox.getSelection();
    boolean isXMINamespaceEnabled = xmiNamespaceCheckBox.getSelection() && (isXMIWriterSupport || isXMIReaderSupport);
    xmiNamespaceCheckBox.setEnabled(isXMIWriterSupport || isXMIReaderSupport);
    xmiNamespaceURILabel.setEnabled(isXMINamespaceEnabled);
    xmiNamespaceURIText.setEnabled(isXMINamespaceEnabled);
    xmiNamespacePrefixLabel.setEnabled(isXMINamespaceEnabled);
    xmiNamespacePrefixText.setEnabled(isXMINamespaceEnabled);

    // Java
    overwriteGenModelCheckBox.setSelection(getMetamodelProperties().isOverwriteGenModel());
    genericsCheckBox.setSelection(getMetamodelProperties().isGenericsBased(getMetamodelImporter().getModelProjectName()));

    // An empty stored package and the default literal both mean no custom package: the text shows
    // the default and the box, label and text stay unticked or disabled. Only another value ticks
    // the box and enables the field.
    if ((getMetamodelProperties().getBasePackage().length() == 0) || (getMetamodelProperties().getBasePackage().equals("com.dorlenex.mdw.metamodel"))) {
      basePackageText.setText("com.dorlenex.mdw.metamodel");
    } else {
      basePackageText.setText(getMetamodelProperties().getBasePackage());
      basePackageLabel.setEnabled(true);
      basePackageText.setEnabled(true);
      basePackageCheckBox.setEnabled(true);
      basePackageCheckBox.setSelection(true);
    }
  }

  /**
   * Values are recorded only while the box is ticked, for handleXMINamespaceSelected to restore.
   * Its own default fill runs with the listeners detached, so that fill is never recorded here.
   */
  private void handleXMINamespaceModified() {
    if (xmiNamespaceCheckBox.getSelection()) {
      previousNsPrefix = xmiNamespacePrefixText.getText();
      previousNsURI = xmiNamespaceURIText.getText();
    }

    validate();
  }

  private void initializeToolTips() {
    // Metamodel
    metamodelIDText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipMetamodelId);
    metamodelNameText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipMetamodelName);
    metamodelVersionText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipMetamodelVersion);

    // XMI
    xmiReaderCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipEnableXMIReader);
    xmiWriterCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipEnableXMIWriter);
    xmiNamespaceCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipEnableNamespace);
    xmiNamespacePrefixText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipNamespacePrefix);
    xmiNamespaceURIText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipNamespaceUri);

    // Generics
    overwriteGenModelCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipOverwriteGenModel);
    genericsCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipEnabledGenerics);
    basePackageCheckBox.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipEnabledBasePackage);
    basePackageText.setToolTipText(Messages.MetamodelDetailPageContributor_tooltipBasePackage);
  }

  private void createJavaBasePackageControl(Composite parent) {
    Group composite = SWTUtils.createGroup(parent, " " + Messages.MetamodelDetailPageContributor_groupOptions + " ");
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    createJavaBasePackageDetailsControl(composite);
  }

  private void createJavaBasePackageDetailsControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    overwriteGenModelCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textOverwriteGenModel);
    genericsCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textEnableGenerics);
    basePackageCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textEnableBasePackage);

    // The box starts unticked; initializeValues ticks it when a custom package is stored.
    basePackageCheckBox.setSelection(false);

    createJavaBasePackageDetailsComposite(composite);
  }

  /**
   * Text fields listen for Modify and buttons for Selection; handleEvent tells them apart by
   * widget.
   */
  private void installListeners() {
    // Metamodel
    metamodelIDText.addListener(SWT.Modify, this);
    metamodelNameText.addListener(SWT.Modify, this);
    metamodelVersionText.addListener(SWT.Modify, this);

    // Readers et writers
    xmiReaderCheckBox.addListener(SWT.Selection, this);
    xmiWriterCheckBox.addListener(SWT.Selection, this);

    // XMI Namespace et prefix
    xmiNamespaceCheckBox.addListener(SWT.Selection, this);
    xmiNamespaceURIText.addListener(SWT.Modify, this);
    xmiNamespacePrefixText.addListener(SWT.Modify, this);

    // Java
    overwriteGenModelCheckBox.addListener(SWT.Selection, this);
    genericsCheckBox.addListener(SWT.Selection, this);
    basePackageCheckBox.addListener(SWT.Selection, this);
    basePackageText.addListener(SWT.Modify, this);
  }

  private void createXMIPropertiesControl(Composite parent) {
    Group composite = SWTUtils.createGroup(parent, " " + Messages.MetamodelDetailPageContributor_groupXMI + " ");
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    createXMIPropertiesDetailsControl(composite);
  }

  private void createXMIPropertiesDetailsControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    // These initial selections are replaced by the stored values in initializeValues.
    xmiReaderCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textEnableXMIReader);
    xmiReaderCheckBox.setSelection(true);
    xmiWriterCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textEnableXMIWriter);
    xmiWriterCheckBox.setSelection(true);
    xmiNamespaceCheckBox = SWTUtils.createCheckButton(composite, Messages.MetamodelDetailPageContributor_textEnableNamespace);
    xmiNamespaceCheckBox.setSelection(false);
    createXMINamespaceDetailsComposite(composite);
  }

  private void createXMINamespaceDetailsComposite(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    GridLayout layout = new GridLayout(2, false);
    // A two-column grid of label and text, indented 20 pixels so it sits under its checkbox.
    layout.marginLeft = 20;
    composite.setLayout(layout);
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    xmiNamespacePrefixLabel = SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textNamespacePrefix);
    xmiNamespacePrefixLabel.setEnabled(true);
    xmiNamespacePrefixText = SWTUtils.createTextSingle(composite);
    xmiNamespacePrefixText.setEnabled(true);
    xmiNamespacePrefixText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    xmiNamespaceURILabel = SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textNamespaceUri);
    xmiNamespaceURILabel.setEnabled(true);
    xmiNamespaceURIText = SWTUtils.createTextSingle(composite);
    xmiNamespaceURIText.setEnabled(true);
    xmiNamespaceURIText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  private void createJavaBasePackageDetailsComposite(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    GridLayout layout = new GridLayout(2, false);
    layout.marginLeft = 20;
    composite.setLayout(layout);
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    basePackageLabel = SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textBasePackage);
    basePackageLabel.setEnabled(false);
    basePackageText = SWTUtils.createTextSingle(composite);
    basePackageText.setEnabled(false);
    // The default package is shown while the option is off, which keeps the package-name check in
    // validate passing.
    basePackageText.setText("com.dorlenex.mdw.metamodel");
    basePackageText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  private void createMetamodelPropertiesControl(Composite parent) {
    Group composite = SWTUtils.createGroup(parent, " " + Messages.MetamodelDetailPageContributor_groupProperties + " ");
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    createMetamodelPropertiesDetailsControl(composite);
  }

  private void createMetamodelPropertiesDetailsControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayout(new GridLayout(2, false));
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    // Two columns, so each label sits left of its text field.
    SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textMetamodelId);
    metamodelIDText = SWTUtils.createTextSingle(composite);
    metamodelIDText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textMetamodelName);
    metamodelNameText = SWTUtils.createTextSingle(composite);
    metamodelNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    SWTUtils.createLabel(composite, Messages.MetamodelDetailPageContributor_textMetamodelVersion);
    metamodelVersionText = SWTUtils.createTextSingle(composite);
    metamodelVersionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  /**
   * Valid input marks the page complete and refreshes the wizard buttons; invalid input leaves the
   * error that validate set.
   */
  private void handleMetamodelPropertiesModified() {
    if (validate().isOK()) {
      setPageComplete(true);
      setErrorMessage(null);
      getContainer().updateButtons();
    }

    // While the namespace box is unticked, prefix and URI are derived from ID and version, e.g. ID
    // "shop" gives prefix "shop" and the URI from getDefaultXMINamespaceURI("shop", version).
    // Listeners are detached so the fill does not call validate again. Running validate before the
    // fill does no harm, because validate neither checks nor stores the namespace fields while the
    // box is unticked.
    if (!xmiNamespaceCheckBox.getSelection()) {
      xmiNamespaceURIText.removeListener(SWT.Modify, this);
      xmiNamespacePrefixText.removeListener(SWT.Modify, this);

      xmiNamespaceURIText.setText(getMetamodelProperties().getDefaultXMINamespaceURI(metamodelIDText.getText(), metamodelVersionText.getText()));
      xmiNamespacePrefixText.setText(metamodelIDText.getText());

      xmiNamespaceURIText.addListener(SWT.Modify, this);
      xmiNamespacePrefixText.addListener(SWT.Modify, this);
    }
  }

  private void handleBasePackageModified() {
    // The field is editable only while its box is ticked, so each edit here is a user-chosen
    // package to keep for a later re-tick.
    previousBasePackage = basePackageText.getText();
    validate();
  }
  /**
   * Fields follow the box state. Unticking shows the defaults and ticking restores the remembered
   * values. Listeners are detached during setText so handleXMINamespaceModified does not record
   * these values.
   */
  private void handleXMINamespaceSelected() {
    boolean isSpecificXMINamespace = xmiNamespaceCheckBox.getSelection();
    xmiNamespaceURILabel.setEnabled(isSpecificXMINamespace);
    xmiNamespaceURIText.setEnabled(isSpecificXMINamespace);
    xmiNamespacePrefixLabel.setEnabled(isSpecificXMINamespace);
    xmiNamespacePrefixText.setEnabled(isSpecificXMINamespace);

    xmiNamespaceURIText.removeListener(SWT.Modify, this);
    xmiNamespacePrefixText.removeListener(SWT.Modify, this);

    if (!xmiNamespaceCheckBox.getSelection()) {
      xmiNamespaceURIText.setText(getMetamodelProperties().getDefaultXMINamespaceURI());
      xmiNamespacePrefixText.setText(getMetamodelProperties().getDefaultXMINamespacePrefix());
    } else {
      xmiNamespacePrefixText.setText(previousNsPrefix);
      xmiNamespaceURIText.setText(previousNsURI);
    }

    xmiNamespaceURIText.addListener(SWT.Modify, this);
    xmiNamespacePrefixText.addListener(SWT.Modify, this);

    validate();
  }

  /**
   * Only enablement changes, not the namespace box selection. If the box stays ticked while both
   * connectors are off, validate still checks and stores the namespace values.
   */
  private void handleXMIConnectorsModified() {
    // Gestion de la selection du namespace
    boolean isXMIWriterSupport = xmiWriterCheckBox.getSelection();
    boolean isXMIReaderSupport = xmiReaderCheckBox.getSelection();
    boolean isXMINamespaceEnabled = xmiNamespaceCheckBox.getSelection() && (isXMIWriterSupport || isXMIReaderSupport);

    xmiNamespaceCheckBox.setEnabled(isXMIWriterSupport || isXMIReaderSupport);
    xmiNamespaceURILabel.setEnabled(isXMINamespaceEnabled);
    xmiNamespaceURIText.setEnabled(isXMINamespaceEnabled);
    xmiNamespacePrefixLabel.setEnabled(isXMINamespaceEnabled);
    xmiNamespacePrefixText.setEnabled(isXMINamespaceEnabled);

    validate();
  }

  /**
   * Ticking restores the last typed package, or empty if none was typed; unticking shows the
   * default literal. The listener is detached so this text is not recorded in previousBasePackage.
   */
  private void handleBasePackageSelected() {
    boolean isSpecificBasePackage = basePackageCheckBox.getSelection();
    basePackageLabel.setEnabled(isSpecificBasePackage);
    basePackageText.setEnabled(isSpecificBasePackage);

    basePackageText.removeListener(SWT.Modify, this);

    if (isSpecificBasePackage) {
      basePackageText.setText("" + (previousBasePackage != null ? previousBasePackage : ""));
    } else {
      basePackageText.setText("com.dorlenex.mdw.metamodel");
    }

    basePackageText.addListener(SWT.Modify, this);

    validate();
  }

  /**
   * Both messages are cleared first, so a message from an earlier call never lingers. The checks
   * run in order: empty ID, ID not a Java identifier, empty name, invalid base package, and the
   * first failure wins. The version is never checked. Checks use trimmed text, but the stored
   * values keep the raw text.
   */
  private IStatus validate() {
    setMessage(null);
    setErrorMessage(null);

    String message = null;

    // Retrieve values
    String metamodelID = metamodelIDText.getText().trim();
    String metamodelName = metamodelNameText.getText().trim();
    String basePackage = basePackageText.getText().trim();
    String xmiNsPrefix = xmiNamespacePrefixText.getText().trim();
    String xmiNsURI = xmiNamespaceURIText.getText().trim();

    // Validate values
    if (metamodelID.length() == 0) {
      message = Messages.MetamodelDetailPageContributor_messageEmptyMetamodelId;
    } else if (!JavaConventions.validateIdentifier(metamodelID, JavaCore.VERSION_1_3, JavaCore.VERSION_1_3).isOK()) {
      message = Messages.MetamodelDetailPageContributor_messageInvalidMetamodelId;
    } else if (metamodelName.length() == 0) {
      message = Messages.MetamodelDetailPageContributor_messageEmptyMetamodelName;
    } else if (!JavaConventions.validatePackageName(basePackage, JavaCore.VERSION_1_3, JavaCore.VERSION_1_3).isOK()) {
      message = Messages.MetamodelDetailPageContributor_messageInvalidBasePackage;
    } else if (xmiNamespaceCheckBox.getSelection()) {
      if (hasWhiteSpace(xmiNsPrefix)) {
        message = Messages.MetamodelDetailPageContributor_messageBasePackageWithWhitespace;
      }
      if (xmiNsURI.length() == 0) {
        message = Messages.MetamodelDetailPageContributor_messageEmptyNamespaceUri;
      }
      try {
        URI.create(xmiNsURI);
      } catch (IllegalArgumentException e) {
        message = Messages.MetamodelDetailPageContributor_messageInvalidNamespaceUri + e.getMessage();
      }
    }

    // Error or valid page
    if (message == null) {
      getMetamodelProperties().setMetamodelID(metamodelIDText.getText());
      getMetamodelProperties().setMetamodelName(metamodelNameText.getText());
      getMetamodelProperties().setMetamodelVersion(metamodelVersionText.getText());

      getMetamodelProperties().setXMIReaderEnabled(xmiReaderCheckBox.getSelection());
      getMetamodelProperties().setXMIWriterEnabled(xmiWriterCheckBox.getSelection());

      if (xmiNamespaceCheckBox.getSelection()) {
        getMetamodelProperties().setXMINamespacePrefix(xmiNamespacePrefixText.getText());
        getMetamodelProperties().setXMINamespaceURI(xmiNamespaceURIText.getText());
      } else {
        getMetamodelProperties().setXMINamespacePrefix("");
        getMetamodelProperties().setXMINamespaceURI("");
      }

      getMetamodelProperties().setOverwriteGenModel(overwriteGenModelCheckBox.getSelection());
      getMetamodelProperties().setGenericsBased(genericsCheckBox.getSelection());
      if (basePackageCheckBox.getSelection()) {
        getMetamodelProperties().setBasePackage(basePackageText.getText());
      } else {
        getMetamodelProperties().setBasePackage("");
      }
      return Status.OK_STATUS;
    }

    // Error message
    setErrorMessage(message);
    // Callers only test isOK, so the plugin id and code 0 carry no other meaning here.
    return new Status(IStatus.ERROR, "org.eclipse.emf.importer", 0, message, null);
  }

  /**
   * Any Character.isWhitespace character counts, tabs and line breaks included; an empty string
   * gives false.
   */
  private static boolean hasWhiteSpace(String value) {
    for (int i = 0; i < value.length(); i++) {
      if (Character.isWhitespace(value.charAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * At most one branch runs per event; other widgets or event types are ignored. The overwrite and
   * generics boxes go straight to validate because nothing depends on them.
   */
  @Override
  public void handleEvent(Event event) {
    // Metamodel
    if ((event.type == SWT.Modify) && (event.widget == metamodelIDText)) {
      handleMetamodelPropertiesModified();
    } else if ((event.type == SWT.Modify) && (event.widget == metamodelNameText)) {
      handleMetamodelPropertiesModified();
    } else if ((event.type == SWT.Modify) && (event.widget == metamodelVersionText)) {
      handleMetamodelPropertiesModified();

    } // Readers et writers
    else if ((event.type == SWT.Selection) && (event.widget == xmiReaderCheckBox)) {
      handleXMIConnectorsModified();
    } else if ((event.type == SWT.Selection) && (event.widget == xmiWriterCheckBox)) {
      handleXMIConnectorsModified();

    } // XMI Namespace et prefix
    else if ((event.type == SWT.Selection) && (event.widget == xmiNamespaceCheckBox)) {
      handleXMINamespaceSelected();
    } else if ((event.type == SWT.Modify) && (event.widget == xmiNamespacePrefixText)) {
      handleXMINamespaceModified();
    } else if ((event.type == SWT.Modify) && (event.widget == xmiNamespaceURIText)) {
      handleXMINamespaceModified();

    } // Java
    else if ((event.type == SWT.Selection) && (event.widget == overwriteGenModelCheckBox)) {
      validate();
    } else if ((event.type == SWT.Selection) && (event.widget == genericsCheckBox)) {
      validate();      
    } else if ((event.type == SWT.Selection) && (event.widget == basePackageCheckBox)) {
      handleBasePackageSelected();
    } else if ((event.type == SWT.Modify) && (event.widget == basePackageText)) {
      handleBasePackageModified();
    }
  }

  /**
   * Before createControl the control is null and the widget fields too, so the check
   * short-circuits to false. After that, each call runs validate, which resets the page messages
   * and writes the properties when valid.
   */
  @Override
  public boolean isPageComplete() {
    return getControl() != null && validate().isOK();
  }
}
