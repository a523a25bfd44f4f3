/*
 * Dialog that edits display properties (fill, line, text, header, footer, image, hiding) of the
 * figures selected in a GraphicalFigureViewer, using standard JFace field editors. The editors are
 * bound to an inner IPreferenceStore adapter. The adapter reads current and default values from
 * the first selected element's PropertyFigure and writes each value to every selected element
 * through the viewer's layout adapter. createDialogArea creates the store and then one tab per
 * property group, shown only when every selected figure allows editing that group. The dialog
 * listens to each editor so that colour editors follow the chosen styles and changed names are
 * recorded. okPressed stores each created editor and refreshes the viewer.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigure;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FontFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class AppearanceDialog extends TitleAreaDialog implements IPropertyChangeListener {

  /**
   * Preference store reading and writing the properties of the selected figures.
   */
  class ApperanceStore implements IPreferenceStore {

    /**
     * Names of properties whose editors have fired a change in this dialog. Only needsSaving reads
     * it, and nothing clears it.
     */
    Set<String> changedProperties;

    ApperanceStore() {
      changedProperties = new HashSet<String>();
    }

    /**
     * Reads always use the first selected element, so with a multi-selection the editors show that
     * element's values while writes reach all selected elements.
     */
    private Object getObject() {
      Object object = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
      return object;
    }

    /**
     * Registering listeners and firing events are no-ops. The dialog receives editor changes
     * directly as each editor's property change listener, not through the store.
     */
    @Override
    public void addPropertyChangeListener(IPropertyChangeListener listener) {
    }

    @Override
    public boolean contains(String name) {
      return false;
    }

    @Override
    public void firePropertyChangeEvent(String name, Object oldValue, Object newValue) {
    }

    /**
     * Boolean.valueOf yields true only for a case-insensitive "true" and false for null, so "TRUE"
     * gives true and "yes" gives false.
     */
    @Override
    public boolean getBoolean(String name) {
      return Boolean.valueOf(((PropertyFigure) viewer.getFigure(getObject())).getProperty(name));
    }

    /**
     * Every boolean default is false, so Restore Defaults unchecks the header, footer, image and
     * hide checkboxes whatever the figure holds.
     */
    @Override
    public boolean getDefaultBoolean(String name) {
      return false;
    }

    /**
     * Numeric getters and defaults answer 0 and numeric setters do nothing, so this store only
     * carries string and boolean values.
     */
    @Override
    public double getDefaultDouble(String name) {
      return 0;
    }

    @Override
    public float getDefaultFloat(String name) {
      return 0;
    }

    @Override
    public int getDefaultInt(String name) {
      return 0;
    }

    @Override
    public long getDefaultLong(String name) {
      return 0;
    }

    /**
     * Defaults come from the first selected figure's getDefault, so Restore Defaults shows that
     * figure's defaults in the colour, font and radio editors.
     */
    @Override
    public String getDefaultString(String name) {
      return ((PropertyFigure) viewer.getFigure(getObject())).getDefault(name);
    }

    @Override
    public double getDouble(String name) {
      return 0;
    }

    @Override
    public float getFloat(String name) {
      return 0;
    }

    @Override
    public int getInt(String name) {
      return 0;
    }

    @Override
    public long getLong(String name) {
      return 0;
    }

    /**
     * Current values are the first selected figure's string properties, which the colour and font
     * editors convert when they load.
     */
    @Override
    public String getString(String name) {
      return ((PropertyFigure) viewer.getFigure(getObject())).getProperty(name);
    }

    @Override
    public boolean isDefault(String name) {
      return false;
    }

    /**
     * Reports unsaved changes only after propertyChange has recorded at least one editor change.
     */
    @Override
    public boolean needsSaving() {
      return !changedProperties.isEmpty();
    }

    /**
     * Sends the same string to each selected element through the layout adapter and invalidates
     * each figure so it is laid out again with the new value. The viewer itself is refreshed only
     * in okPressed.
     */
    @Override
    public void putValue(String name, String value) {
      for (Object object : ((IStructuredSelection) viewer.getSelection())) {
        viewer.getLayoutAdapter().propertyChanged(object, name, value);
        viewer.getFigure(object).invalidate();
      }
    }

    @Override
    public void removePropertyChangeListener(IPropertyChangeListener listener) {
    }

    @Override
    public void setDefault(String name, double value) {
    }

    @Override
    public void setDefault(String name, float value) {
    }

    @Override
    public void setDefault(String name, int value) {
    }

    @Override
    public void setDefault(String name, long value) {
    }

    @Override
    public void setDefault(String name, String defaultObject) {
    }

    @Override
    public void setDefault(String name, boolean value) {
    }

    /**
     * Resets every selected element to the first selected figure's default for this name, not to
     * each element's own default. JFace field editors call this from store() when they present the
     * default value, such as after Restore Defaults.
     */
    @Override
    public void setToDefault(String name) {
      for (Object object : ((IStructuredSelection) viewer.getSelection())) {
        viewer.getLayoutAdapter().propertyChanged(object, name, getDefaultString(name));
        viewer.getFigure(object).invalidate();
      }
    }

    @Override
    public void setValue(String name, double value) {
    }

    @Override
    public void setValue(String name, float value) {
    }

    @Override
    public void setValue(String name, int value) {
    }

    @Override
    public void setValue(String name, long value) {
    }

    /**
     * Same write to all selected elements as putValue. The editors' store() calls reach the
     * figures through here or through the boolean overload.
     */
    @Override
    public void setValue(String name, String value) {
      for (Object object : ((IStructuredSelection) viewer.getSelection())) {
        viewer.getLayoutAdapter().propertyChanged(object, name, value);
        viewer.getFigure(object).invalidate();
      }
    }

    /**
     * Booleans are written as "true" or "false", which getBoolean parses back.
     */
    @Override
    public void setValue(String name, boolean value) {
      setValue(name, "" + value);
    }
  }

  /**
   * The store reads this viewer's current selection on every access, so a selection change while
   * the dialog is open would change which elements are read and written.
   */
  GraphicalFigureViewer viewer;
  /**
   * The editor fields stay null unless their tab and property were created, which is why okPressed
   * and Restore Defaults test each one first.
   */
  FontFieldEditor fontField;
  ColorFieldEditor fontColorField;
  ColorFieldEditor foregroundColorField;
  ColorFieldEditor backgroundColorField;
  ColorFieldEditor backgroundGradientColorField;
  BooleanFieldEditor useImageField;
  RadioGroupFieldEditor lineStyleField;
  RadioGroupFieldEditor fillStyleField;
  BooleanFieldEditor showHeaderField;
  BooleanFieldEditor showFooterField;
  BooleanFieldEditor hideFigureField;
  /**
   * Created in createDialogArea with the widget background colour, so composites from the toolkit
   * match the dialog.
   */
  private FormToolkit toolkit;
  /**
   * Created in createFieldEditors before any editor, because each editor is bound to it at once
   * and loads from it.
   */
  private ApperanceStore store;
  /**
   * Parents of the fill and line colour editors, which setEnabled needs when a style change turns
   * those editors on or off.
   */
  private Composite fillColorFieldEditorParent, colorFieldEditorParent;

  protected AppearanceDialog(Shell parentShell, GraphicalFigureViewer viewer) {
    super(parentShell);
    this.viewer = viewer;
  }

  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    newShell.setText(Messages.AppearanceDialog_ShellText);
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    setTitle(Messages.AppearanceDialog_Title);
    setMessage(Messages.AppearanceDialog_Message);

    // The superclass area is used as the outer container. The form composite, the Restore Defaults
    // button and the separator are added inside it.
    Composite composite = (Composite) super.createDialogArea(parent);
    Display display = composite.getDisplay();
    toolkit = new FormToolkit(display);
    // Makes toolkit-created composites use the system widget background instead of the toolkit's
    // own colour.
    toolkit.getColors().setBackground(display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

    Composite formComposite = toolkit.createComposite(composite);
    formComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.setGridLayout(formComposite, 1, true, true);

    createFieldEditors(formComposite);

    Button button = new Button(formComposite, SWT.PUSH);
    button.setText(Messages.AppearanceDialog_RestoreDefaults);
    button.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }

      // Reloads each created editor from the store's defaults. Nothing reaches the figures until
      // OK stores the editors. After a style radio group reloads, the dependent colour editors are
      // re-enabled from the store's fillStyle or lineStyle value. Fill colour is on unless the
      // value is "none", gradient colour only for "gradient", and line colour unless "none".
      @Override
      public void widgetSelected(SelectionEvent e) {
        if (fontField != null) {
          fontField.loadDefault();
        }
        if (fontColorField != null) {
          fontColorField.loadDefault();
        }
        if (fillStyleField != null) {
          fillStyleField.loadDefault();
          if (backgroundColorField != null) {
            backgroundColorField.setEnabled(!store.getString("fillStyle").equals("none"), fillColorFieldEditorParent);
          }
          if (backgroundGradientColorField != null) {
            backgroundGradientColorField.setEnabled(store.getString("fillStyle").equals("gradient"),
                            fillColorFieldEditorParent);
          }
        }
        if (backgroundColorField != null) {
          backgroundColorField.loadDefault();
        }
        if (backgroundGradientColorField != null) {
          backgroundGradientColorField.loadDefault();
        }
        if (hideFigureField != null) {
          hideFigureField.loadDefault();
        }
        if (lineStyleField != null) {
          lineStyleField.loadDefault();
          if (foregroundColorField != null) {
            foregroundColorField.setEnabled(!store.getString("lineStyle").equals("none"), colorFieldEditorParent);
          }
        }
        if (foregroundColorField != null) {
          foregroundColorField.loadDefault();
        }
        if (showFooterField != null) {
          showFooterField.loadDefault();
        }
        if (showHeaderField != null) {
          showHeaderField.loadDefault();
        }
        if (useImageField != null) {
          useImageField.loadDefault();
        }
      }
    });
    button.setLayoutData(new GridData(SWT.RIGHT, SWT.NONE, true, false));

    // Added to the outer composite after the form, so it separates the tabs and button from the
    // dialog's button bar below.
    Label separator = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
    separator.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    return composite;
  }

  /**
   * Builds one tab per property group. A tab appears only if every selected figure allows editing
   * its gating property: the fill tab on backgroundColor, the line tab on foregroundColor, the
   * text tab on font, and the advanced tab on any of showFooter, showHeader or displayImage. For
   * example, two selected figures where only one allows font produce no text tab.
   */
  private void createFieldEditors(Composite parent) {
    Composite fieldEditorParent = new Composite(parent, SWT.FILL);
    GridLayout gridLayout = new GridLayout(1, false);
    gridLayout.marginHeight = 5;
    gridLayout.marginWidth = 5;
    fieldEditorParent.setLayout(gridLayout);
    fieldEditorParent.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

    TabFolder tabFolder = new TabFolder(fieldEditorParent, SWT.NONE);

    tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    // Must exist before the create*Controls calls below, which bind their editors to it and load
    // from it.
    store = new ApperanceStore();

    if (isEditableValue("backgroundColor")) {
      TabItem tabItemFill = new TabItem(tabFolder, SWT.BORDER);
      tabItemFill.setText(Messages.AppearanceDialog_FillTab);
      tabItemFill.setControl(createFillControls(tabFolder));
    }

    if (isEditableValue("foregroundColor")) {
      TabItem tabItemFill = new TabItem(tabFolder, SWT.NONE);
      tabItemFill.setText(Messages.AppearanceDialog_LineTab);
      tabItemFill.setControl(createLineControls(tabFolder));
    }
    if (isEditableValue("font")) {
      TabItem tabItemFill = new TabItem(tabFolder, SWT.NONE);
      tabItemFill.setText(Messages.AppearanceDialog_TextTab);
      tabItemFill.setControl(createTextControls(tabFolder));
    }
    if (isEditableValue("showFooter") || isEditableValue("showHeader") || isEditableValue("displayImage")) {
      TabItem tabItemFill = new TabItem(tabFolder, SWT.NONE);
      tabItemFill.setText(Messages.AppearanceDialog_AdvancedTab);
      tabItemFill.setControl(createAdvancedControls(tabFolder));
    }
  }

  /**
   * Fill tab: the fill style radio group, an indented area holding the background and gradient
   * colour editors, and an optional hide checkbox. Each editor is bound to the store, loaded from
   * the first selected figure, and given this dialog as its listener so its changes are tracked.
   */
  private Control createFillControls(Composite tabFolder) {
    Composite group = new Composite(tabFolder, SWT.NONE);
    group.setLayout(new GridLayout(1, true));
    Composite groupFill = new Composite(group, SWT.NONE);
    groupFill.setLayout(new GridLayout(1, true));
    GridData g = new GridData(SWT.FILL, SWT.FILL, true, true);
    groupFill.setLayoutData(g);
    fillStyleField = new RadioGroupFieldEditor("fillStyle", Messages.AppearanceDialog_FillStyleGroup, 1, new String[][] {
                    { Messages.AppearanceDialog_NoFillRadio, "none" },
                    { Messages.AppearanceDialog_SolidFillRadio, "solid" },
                    { Messages.AppearanceDialog_GradientFillRadio, "gradient" } }, groupFill, false);
    fillStyleField.setPreferenceStore(store);
    fillStyleField.load();
    fillStyleField.setPropertyChangeListener(this);
    fillColorFieldEditorParent = new Composite(groupFill, SWT.NONE);
    GridLayout layout = new GridLayout(3, true);
    fillColorFieldEditorParent.setLayout(layout);
    layout.marginHeight = 5;
    layout.marginWidth = 5;
    g = new GridData(SWT.FILL, SWT.FILL, true, true);
    g.horizontalIndent = 30;
    fillColorFieldEditorParent.setLayoutData(g);
    // The radio group is always created in this tab, but it is disabled unless fillStyle itself is
    // editable for every selected figure.
    fillStyleField.setEnabled(isEditableValue("fillStyle"), groupFill);
    if (isEditableValue("backgroundColor")) {
      backgroundColorField = new ColorFieldEditor("backgroundColor", Messages.AppearanceDialog_BackgroundFillField,
                      fillColorFieldEditorParent);
      backgroundColorField.fillIntoGrid(fillColorFieldEditorParent, 2);
      backgroundColorField.setPreferenceStore(store);
      backgroundColorField.load();
      // Background colour starts enabled only for a solid or gradient fill. For "none" or any
      // other stored value it starts disabled.
      backgroundColorField.setEnabled(
                      "solid".equals(store.getString("fillStyle"))
                                      || "gradient".equals(store.getString("fillStyle")),
                      fillColorFieldEditorParent);
      backgroundColorField.setPropertyChangeListener(this);
    }

    if (isEditableValue("backgroundColorGradient")) {
      backgroundGradientColorField = new ColorFieldEditor("backgroundColorGradient", Messages.AppearanceDialog_GradientFillField,
                      fillColorFieldEditorParent);
      backgroundGradientColorField.fillIntoGrid(fillColorFieldEditorParent, 2);
      backgroundGradientColorField.setPreferenceStore(store);
      backgroundGradientColorField.load();
      // Gradient colour starts enabled only with a gradient fill.
      backgroundGradientColorField.setEnabled("gradient".equals(store.getString("fillStyle")),
                      fillColorFieldEditorParent);
      backgroundGradientColorField.setPropertyChangeListener(this);
    }

    if (isEditableValue("hide")) {
      Composite hideParent = new Composite(groupFill, SWT.NONE);
      hideFigureField = new BooleanFieldEditor("hide", Messages.AppearanceDialog_HideFigureField, hideParent);
      hideFigureField.setPreferenceStore(store);
      hideFigureField.load();
      hideFigureField.setPropertyChangeListener(this);
    }
    return group;
  }

  /**
   * Line tab: line style radios (none, solid) and an indented line colour editor that starts
   * enabled only when the stored lineStyle is "solid". This tab exists only when foregroundColor
   * is editable, so the colour editor is created without a further check.
   */
  private Control createLineControls(Composite tabFolder) {
    Composite group = new Composite(tabFolder, SWT.NONE);
    group.setLayout(new GridLayout(1, true));
    Composite groupLine = new Composite(group, SWT.NONE);
    groupLine.setLayout(new GridLayout(1, true));
    GridData g = new GridData(SWT.FILL, SWT.FILL, true, true);
    groupLine.setLayoutData(g);
    lineStyleField = new RadioGroupFieldEditor("lineStyle", Messages.AppearanceDialog_LineStyleGroup, 1, new String[][] {
                    { Messages.AppearanceDialog_NoLineRadio, "none" },
                    { Messages.AppearanceDialog_SolidLineRadio, "solid" } }, groupLine, false);
    lineStyleField.setPreferenceStore(store);
    lineStyleField.load();
    lineStyleField.setPropertyChangeListener(this);
    lineStyleField.setEnabled(isEditableValue("lineStyle"), groupLine);
    colorFieldEditorParent = new Composite(groupLine, SWT.NONE);
    GridLayout layout = new GridLayout(3, true);
    colorFieldEditorParent.setLayout(layout);
    layout.marginHeight = 5;
    layout.marginWidth = 5;
    g = new GridData(SWT.FILL, SWT.FILL, true, true);
    g.horizontalIndent = 30;
    colorFieldEditorParent.setLayoutData(g);
    colorFieldEditorParent.setLayout(layout);
    foregroundColorField = new ColorFieldEditor("foregroundColor", Messages.AppearanceDialog_LineColorField,
                    colorFieldEditorParent);
    foregroundColorField.fillIntoGrid(colorFieldEditorParent, 2);
    foregroundColorField.setPreferenceStore(store);
    foregroundColorField.load();
    foregroundColorField.setEnabled("solid".equals(store.getString("lineStyle")), colorFieldEditorParent);
    foregroundColorField.setPropertyChangeListener(this);
    return group;
  }

  /**
   * Text tab: a font editor and a font colour editor. The font colour editor is created whenever
   * the tab is, because the tab depends only on font being editable.
   */
  private Control createTextControls(Composite tabFolder) {
    Composite groupFont = new Composite(tabFolder, SWT.NONE);
    groupFont.setLayout(new GridLayout(1, true));
    groupFont.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, true));
    Composite fontFieldEditorParent = new Composite(groupFont, SWT.NONE);
    GridLayout layout = new GridLayout(1, false);
    fontFieldEditorParent.setLayout(layout);
    fontField = new FontFieldEditor("font", Messages.AppearanceDialog_FontField, fontFieldEditorParent);
    fontField.fillIntoGrid(fontFieldEditorParent, 3);
    fontFieldEditorParent.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, false));
    fontField.setPreferenceStore(store);
    fontField.load();
    fontField.setPropertyChangeListener(this);
    Composite colorFontFieldEditorParent = new Composite(groupFont, SWT.NONE);
    layout = new GridLayout(3, true);
    layout.marginHeight = 5;
    layout.marginWidth = 5;
    colorFontFieldEditorParent.setLayout(layout);
    fontColorField = new ColorFieldEditor("fontColor", Messages.AppearanceDialog_FontColorField, colorFontFieldEditorParent);
    fontColorField.fillIntoGrid(colorFontFieldEditorParent, 2);
    fontColorField.setPreferenceStore(store);
    fontColorField.load();
    fontColorField.setPropertyChangeListener(this);
    return groupFont;
  }

  /**
   * Advanced tab: one checkbox for each editable flag among showHeader, showFooter and
   * displayImage, each in its own composite. A flag that is not editable leaves its field null.
   */
  private Control createAdvancedControls(Composite tabFolder) {
    Composite groupAdvanced = new Composite(tabFolder, SWT.FILL);
    groupAdvanced.setLayout(new GridLayout(1, true));
    groupAdvanced.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    if (isEditableValue("showHeader")) {
      Composite imageFieldEditorParent = new Composite(groupAdvanced, SWT.NONE);
      showHeaderField = new BooleanFieldEditor("showHeader", Messages.AppearanceDialog_ShowHeaderField, imageFieldEditorParent);
      showHeaderField.setPreferenceStore(store);
      showHeaderField.load();
      showHeaderField.setPropertyChangeListener(this);
    }
    if (isEditableValue("showFooter")) {
      Composite imageFieldEditorParent = new Composite(groupAdvanced, SWT.NONE);
      showFooterField = new BooleanFieldEditor("showFooter", Messages.AppearanceDialog_ShowFooterField, imageFieldEditorParent);
      showFooterField.setPreferenceStore(store);
      showFooterField.load();
      showFooterField.setPropertyChangeListener(this);
    }
    if (isEditableValue("displayImage")) {
      Composite imageFieldEditorParent = new Composite(groupAdvanced, SWT.NONE);
      useImageField = new BooleanFieldEditor("displayImage", Messages.AppearanceDialog_DisplayImageField, imageFieldEditorParent);
      useImageField.setPreferenceStore(store);
      useImageField.load();
      useImageField.setPropertyChangeListener(this);
    }
    return groupAdvanced;
  }

  /**
   * ANDs isEditableProperty over every selected element, so one figure refusing the name makes it
   * uneditable for all. An empty selection leaves the result true. The cast requires each selected
   * element's figure to be a PropertyFigure.
   */
  private boolean isEditableValue(String name) {
    boolean editable = true;
    for (Object object : ((IStructuredSelection) viewer.getSelection())) {
      PropertyFigure figure = (PropertyFigure) viewer.getFigure(object);
      editable = editable && figure.isEditableProperty(name);
    }
    return editable;
  }

  /**
   * Editors write nothing to the store before store() is called, so the figures change only here
   * and Cancel leaves them as they were. Each created editor is stored, which writes its value to
   * every selected element.
   */
  @Override
  protected void okPressed() {
    if (fontField != null) {
      fontField.store();
    }
    if (fontColorField != null) {
      fontColorField.store();
    }
    if (fillStyleField != null) {
      fillStyleField.store();
    }
    if (backgroundColorField != null) {
      backgroundColorField.store();
    }
    if (backgroundGradientColorField != null) {
      backgroundGradientColorField.store();
    }
    if (hideFigureField != null) {
      hideFigureField.store();
    }
    if (lineStyleField != null) {
      lineStyleField.store();
    }
    if (foregroundColorField != null) {
      foregroundColorField.store();
    }
    if (showFooterField != null) {
      showFooterField.store();
    }
    if (showHeaderField != null) {
      showHeaderField.store();
    }
    if (useImageField != null) {
      useImageField.store();
    }
    // Refreshes after all stores, so the viewer redraws once with every changed property, before
    // the superclass closes the dialog.
    viewer.refresh();
    super.okPressed();
  }

  /**
   * Handles value changes fired by the field editors this dialog listens to. A style change
   * re-enables the dependent colour editors from the new value. Choosing "gradient" enables both
   * fill colours, "solid" only the background colour, and "none" neither. Each change records the
   * property name so that needsSaving reports true.
   */
  @Override
  public void propertyChange(PropertyChangeEvent event) {
    // Matches on the source editor. equals is called on the event source, so a field that was
    // never created stays null and never matches.
    if (event.getSource().equals(fillStyleField)) {
      backgroundColorField.setEnabled(!event.getNewValue().equals("none"), fillColorFieldEditorParent);
      if (backgroundGradientColorField != null) {
        backgroundGradientColorField.setEnabled(event.getNewValue().equals("gradient"), fillColorFieldEditorParent);
      }
      store.changedProperties.add("fillStyle");
    }
    if (event.getSource().equals(backgroundColorField)) {
      store.changedProperties.add("backgroundColor");
    }
    if (event.getSource().equals(backgroundGradientColorField)) {
      store.changedProperties.add("backgroundColorGradient");
    }
    if (event.getSource().equals(lineStyleField)) {
      // Line colour is enabled only for "solid", which is the same as "not none" with the two
      // radio choices offered.
      foregroundColorField.setEnabled(event.getNewValue().equals("solid"), colorFieldEditorParent);
      store.changedProperties.add("lineStyle");
    }
    if (event.getSource().equals(foregroundColorField)) {
      store.changedProperties.add("foregroundColor");
    }
    if (event.getSource().equals(fontField)) {
      store.changedProperties.add("font");
    }
    if (event.getSource().equals(fontColorField)) {
      store.changedProperties.add("fontColor");
    }
    if (event.getSource().equals(showHeaderField)) {
      store.changedProperties.add("showHeader");
    }
    if (event.getSource().equals(showFooterField)) {
      store.changedProperties.add("showFooter");
    }
    if (event.getSource().equals(useImageField)) {
      store.changedProperties.add("displayImage");
    }
    if (event.getSource().equals(hideFigureField)) {
      store.changedProperties.add("hide");
    }
  }
}
