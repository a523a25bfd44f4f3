/*
 * Shows model instances in an SWT table whose columns come from a table template. The table is one
 * page of a page book that it shares with the parent's default viewer part, and installing a
 * template switches the page book between the two. Installing sets the row height, rebuilds the
 * table from the default viewer's current input and shows the template table; uninstalling shows
 * the default viewer's page again. On each refresh, the type column template chosen for the
 * current instances decides the columns, cell editors and sorter state; widths of the outgoing
 * columns are saved back into their templates first. Inner classes share currentTypeColumns for
 * labels, custom painting and in-place attribute edits through EMF commands, and template change
 * notices reinstall the template by id.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;
import com.dorlenex.mdw.platform.ui.viewsupport.StatusLineMessageProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Manage Table template rendering.
 */
public class TableTemplatePart extends AbstractFormPart implements ViewerPart, IPropertyChangeListener {

  /**
   * Table viewer exposing the selection of the active reference cell editor.
   */
  static class TableTemplateViewer extends TableViewer {

    /**
     * Reference cell editor currently editing a cell, or null; while its own viewer has a
     * non-empty selection, that selection replaces the table's row selection.
     */
    private ReferenceTableCellEditor activeTableEditor;
    /**
     * Re-fires each selection change of the embedded editor viewer as an event of this table
     * viewer, so listeners of the table see the editor's selection through getSelection.
     */
    private final ISelectionChangedListener selectionListener = new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        fireSelectionChanged(new SelectionChangedEvent(TableTemplateViewer.this, getSelection()));
      }
    };

    TableTemplateViewer(Table table) {
      super(table);
    }

    @Override
    public ISelection getSelection() {
      // Falls back to the row selection when no reference editor is active or its viewer has
      // nothing selected.
      if ((activeTableEditor != null) && !activeTableEditor.getViewer().getSelection().isEmpty()) {
        return activeTableEditor.getViewer().getSelection();
      } else {
        return super.getSelection();
      }
    }

    /**
     * Moves the forwarding listener from the previous editor's viewer to the new one, so only one
     * editor is forwarded at a time; passing null just detaches it.
     */
    void setActiveTableEditor(ReferenceTableCellEditor activeTableEditor) {
      if (this.activeTableEditor != null) {
        this.activeTableEditor.getViewer().removeSelectionChangedListener(selectionListener);
      }
      this.activeTableEditor = activeTableEditor;
      if (this.activeTableEditor != null) {
        this.activeTableEditor.getViewer().addSelectionChangedListener(selectionListener);
      }
    }

  }

  /**
   * Supplies the id, the site and the refresh notifications; templateSite wraps it to reach the
   * toolkit, the page book, the action bars and the default viewer part.
   */
  private final TableTemplateEnabledPart parentPart;
  private final TableTemplateSite templateSite;

  private ActionGroup actionGroup;
  private MenuManager menuManager;
  private TableTemplateActionGroup templateActionGroup;
  private TableTemplate currentTemplate;
  private TableTemplateViewer templateViewer;
  private TypeColumnTemplate currentTypeColumns;
  /**
   * Item height of the table before any template scaled it; row heights are set as whole multiples
   * of this value.
   */
  private int defaultRowHeigth;

  public TableTemplatePart(TableTemplateEnabledPart parentPart) {
    this.parentPart = parentPart;
    this.templateSite = new TableTemplateSite(parentPart);
    // Paired with the removal in dispose; propertyChange is then called on template changes.
    TableTemplateManager.getInstance().addTemplateListener(this);
  }

  @Override
  public void dispose() {
    // The action group and menu manager are still null if initialize never ran, hence the null
    // checks.
    super.dispose();
    if (this.actionGroup != null) {
      this.actionGroup.dispose();
    }
    if (this.menuManager != null) {
      this.menuManager.dispose();
    }
    TableTemplateManager.getInstance().removeTemplateListener(this);
  }

  @Override
  public void initialize(IManagedForm form) {
    // createControl must run before the action groups and the context menu are built, because both
    // use the template viewer.
    super.initialize(form);
    createControl();
    this.actionGroup = createActionGroup();
    this.actionGroup.fillActionBars(this.templateSite.getActionBars());
    this.templateSite.getActionBars().updateActionBars();
    this.actionGroup.updateActionBars();
    // add actions from the model site
    this.templateSite.getActionBars().activate();
    // The parent action bars are activated as well when they are sub action bars, so their
    // contributions show alongside the template actions.
    if (this.templateSite.getParentActionBars() instanceof SubActionBars) {
      ((SubActionBars) this.templateSite.getParentActionBars()).activate();
    }
    this.templateViewer.getControl().addFocusListener(new FocusListener() {
      @Override
      public void focusLost(FocusEvent e) {
        // nothing to do
      }

      @Override
      public void focusGained(FocusEvent e) {
        // Setting a global action handler marks the action bars as changed, so the following
        // updateActionBars pushes the table's handlers again each time the table gains focus.
        TableTemplatePart.this.templateSite.getActionBars().setGlobalActionHandler("forceGlobalHandlerUpdate", null);
        TableTemplatePart.this.templateSite.getActionBars().updateActionBars();
      }
    });
    createContextMenu();
  }

  private ActionGroup createActionGroup() {
    this.templateActionGroup = new TableTemplateActionGroup(this);
    // templateActionGroup is also kept in a field because install and the refresh listener notify
    // it directly, outside the composite.
    ActionGroup actionGroup = new CompositeActionGroup(new ActionGroup[] { this.templateActionGroup, new NewInstanceActionGroup(this),
        new OpenActionGroup(getSite().getWorkbenchSite()), new ShowInActionGroup(this), new EditActionGroup(this), new SearchActionGroup(this),
        new PropertiesActionGroup(getSite().getWorkbenchSite()) });
    return actionGroup;
  }

  private void createControl() {
    // The table sits inside a bordered composite that becomes a page of the page book; showViewer
    // depends on this when it looks for the ancestor whose parent is the page book.
    Composite parent = FormUtils.createBorderComposite(this.templateSite.getToolkit(), this.templateSite.getPageBook());
    this.templateSite.getToolkit().paintBordersFor(parent);

    Table table = FormUtils.createTable(this.templateSite.getToolkit(), parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
    table.setLayoutData(new GridData(GridData.FILL_BOTH));
    table.setLinesVisible(true);
    // Captured once, before any template changes the item height, so that it stays the base unit
    // for install and updateItemHeight.
    defaultRowHeigth = table.getItemHeight();

    // default single column until a template is installed
    @SuppressWarnings("unused")
    TableColumn column = new TableColumn(table, SWT.NONE);
    // One weighted column fills the whole width while no template columns exist.
    TableLayout layout = new TableLayout();
    layout.addColumnData(new ColumnWeightData(1));
    table.setLayout(layout);

    table.addListener(SWT.EraseItem, new Listener() {
      public void handleEvent(Event event) {
        // Clearing FOREGROUND stops SWT from drawing the cell text, because TemplateCellPainter
        // draws it in PaintItem; the selection background is also dropped while a cell editor is
        // active.
        event.detail &= ~SWT.FOREGROUND;
        if ((event.detail & SWT.SELECTED) != 0) {
          if (TableTemplatePart.this.templateViewer.isCellEditorActive()) {
            event.detail &= ~SWT.SELECTED;
          }
        }
      }
    });

    // Draws all cell text, including wrapped text, and the stacked images of reference columns.
    table.addListener(SWT.PaintItem, new TemplateCellPainter());

    this.templateViewer = new TableTemplateViewer(table);
    this.templateViewer.setCellModifier(new TemplateCellModifier());
    this.templateViewer.setContentProvider(new TemplateCellContentProvider());
    this.templateViewer.setLabelProvider(new TemplateCellLabelProvider());
    // typeColumnsChanged casts the comparator back to TableTemplateColumnSorter, so it must keep
    // this type.
    this.templateViewer.setComparator(new TableTemplateColumnSorter(this));

    // Each parent refresh updates the template actions and rebuilds the table from the default
    // viewer's current input.
    this.parentPart.addRefreshListener(new IPropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent event) {
        TableTemplatePart.this.templateActionGroup.updateActionBars();
        handleRefresh();
      }
    });
  }

  private MenuManager createContextMenu() {
    this.menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
    // The menu is emptied before each display and refilled by the listener from the current state
    // of the action group.
    this.menuManager.setRemoveAllWhenShown(true);
    this.menuManager.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager manager) {
        InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, TableTemplatePart.this.actionGroup);
      }
    });

    // create and register context menu
    this.templateViewer.getControl().setMenu(this.menuManager.createContextMenu(this.templateViewer.getControl()));
    // Registered under the parent's id, so menu contributions that target the parent part also
    // appear here.
    getSite().registerContextMenu(getId(), this.menuManager, this.templateViewer);
    return this.menuManager;
  }

  @Override
  public String getId() {
    return this.parentPart.getId();
  }

  @Override
  public ModelSite getSite() {
    return this.parentPart.getSite();
  }

  @Override
  public StructuredViewer getViewer() {
    return this.templateViewer;
  }

  /**
   * currentTemplate is assigned before install runs because install reads it; null reverts to the
   * default viewer, and the action group is told in both cases.
   */
  void install(TableTemplate template) {
    this.currentTemplate = template;
    if (template != null) {
      install();
    } else {
      uninstall();
    }
    this.templateActionGroup.templateInstalled(template);
  }

  public TableTemplate getInstalledTemplate() {
    return this.currentTemplate;
  }

  public TypeColumnTemplate getSelectedTypeColumnTemplate() {
    return this.currentTypeColumns;
  }

  /**
   * Columns and input are left as they are; the template table is only hidden behind the default
   * viewer's page.
   */
  private void uninstall() {
    this.templateSite.getActionBars().activate();
    if (this.templateSite.getParentActionBars() instanceof SubActionBars) {
      ((SubActionBars) this.templateSite.getParentActionBars()).activate();
    }
    showViewer(this.templateSite.getViewerPart().getViewer());
  }

  private void install() {
    this.templateSite.getActionBars().activate();
    // The factor scales the default row height, e.g. 18 px with factor 3 gives 54 px; a factor of
    // zero or less restores the default height.
    if (this.currentTemplate.getRowHeightFactor() > 0) {
      setItemHeight(this.templateViewer.getTable(), defaultRowHeigth * this.currentTemplate.getRowHeightFactor());
    } else {
      setItemHeight(this.templateViewer.getTable(), defaultRowHeigth);
    }
    // Columns and input are rebuilt before the page is shown, so the page is never shown with
    // stale columns.
    handleRefresh();
    showViewer(this.templateViewer);
  }

  private void showViewer(StructuredViewer viewer) {
    // Walks up from the viewer's control to the ancestor that is a direct child of the page book,
    // which is the page to show; if none is found, no page changes.
    for (Control parent = viewer.getControl(); parent != null; parent = parent.getParent()) {
      if (parent.getParent() == this.templateSite.getPageBook()) {
        this.templateSite.getPageBook().showPage(parent);
        break;
      }
    }
  }

  private static void setItemHeight(Table table, int height) {
    try {
      // Table.setItemHeight is not public, call it by reflection
      Method method = Table.class.getDeclaredMethod("setItemHeight", int.class); //$NON-NLS-1$
      if (!method.isAccessible()) {
        method.setAccessible(true);
      }
      // Any failure of lookup or invocation is printed, and the table keeps its current item
      // height.
      method.invoke(table, height);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * step counts default row heights, e.g. default 18, current 36, step -1 gives 18 and factor 1;
   * another -1 gives 0, which is below 18 and ignored, so rows never get smaller than the default.
   * An installed template is expected, because the factor is written into currentTemplate.
   */
  void updateItemHeight(int step) {
    int height = this.templateViewer.getTable().getItemHeight();
    int newHeight = height + (defaultRowHeigth * step);
    if (newHeight >= defaultRowHeigth) {
      setItemHeight(this.templateViewer.getTable(), newHeight);
      this.currentTemplate.setRowHeightFactor(newHeight / defaultRowHeigth);
    }
  }

  private void handleRefresh() {
    try {
      // Redraw is turned off while columns and input are rebuilt; the finally block lays out and
      // redraws the table even if the rebuild throws.
      this.templateViewer.getControl().setRedraw(false);
      // Input comes from the default viewer, so both views show the same instances; an empty
      // collection is passed on as null, so no type template is chosen and the single default
      // column returns.
      Collection<? extends EObject> input = getInput(this.templateSite.getViewerPart().getViewer().getInput());
      if ((input == null) || input.isEmpty()) {
        handleRefresh(null);
      } else {
        handleRefresh(input);
      }
    } finally {
      this.templateViewer.getTable().layout(true);
      this.templateViewer.getControl().setRedraw(true);
    }
  }

  /**
   * InstancesInput yields its instances directly; a collection keeps only elements adaptable to
   * instances, each replaced by its adapter instance; any other input gives an empty list.
   */
  private Collection<? extends EObject> getInput(Object input) {
    if (input instanceof InstancesInput) {
      // single instance type
      return ((InstancesInput) input).getInstances();
    } else if (input instanceof Collection) {
      Collection<EObject> result = new ArrayList<EObject>();
      for (Object object : (Collection<?>) input) {
        if (EObjectUtils.isInstanceAdaptable(object)) {
          result.add(EObjectUtils.getAdapterInstance(object));
        }
      }
      return result;
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * The current template picks the type column template for these instances; columns are rebuilt
   * only when the chosen object differs by identity, after the outgoing columns' widths are saved.
   */
  private void handleRefresh(Collection<? extends EObject> input) {
    TypeColumnTemplate typeColumns = null;
    if ((input != null) && (this.currentTemplate != null)) {
      typeColumns = this.currentTemplate.getTypeTemplate(input);
    }
    if (this.currentTypeColumns != typeColumns) {
      saveColumnsLayout(this.currentTypeColumns);
      this.currentTypeColumns = typeColumns;
      typeColumnsChanged(this.currentTypeColumns);
    }
    // Compared by identity: getInput builds a new list for collection inputs, so these take
    // setInput; refresh runs when the input object is the same, e.g. null twice.
    if (input != this.templateViewer.getInput()) {
      this.templateViewer.setInput(input);
    } else {
      this.templateViewer.refresh();
    }
  }

  /**
   * Stores the measured widths back into the templates being replaced: pixel-sized columns keep
   * their pixel width, weight-sized ones take the pixel width as their weight, e.g. widths 100 and
   * 300 become weights 100 and 300, keeping the 1:3 ratio.
   */
  private void saveColumnsLayout(TypeColumnTemplate typeColumns) {
    // set column size
    if ((typeColumns == null) || (typeColumns.getColumns().size() == 0)) {
      return;
    }
    TableColumn[] columns = this.templateViewer.getTable().getColumns();
    List<ColumnTemplate> columnTemplates = typeColumns.getColumns();
    // Table column i is paired with template i.
    for (int i = 0; i < columns.length; i++) {
      ColumnTemplate template = columnTemplates.get(i);
      int width = columns[i].getWidth();
      if (template.getWidth() > 0) {
        template.setWidth(width);
      } else {
        template.setWeight(width);
      }
    }
  }

  private void typeColumnsChanged(TypeColumnTemplate typeColumns) {
    // At least one column is kept even without a template, because uninstallColumns disposes only
    // the columns at or beyond this count; e.g. 5 columns and a 3-column template dispose columns
    // 3 and 4 and reuse 0 to 2.
    int newColumnCount = 1;
    if (typeColumns != null) {
      newColumnCount = Math.max(newColumnCount, typeColumns.getColumns().size());
    }
    uninstallColumns(newColumnCount);
    if ((typeColumns == null) || typeColumns.getColumns().isEmpty()) {
      this.templateViewer.getTable().setHeaderVisible(false);
    } else {
      this.templateViewer.getTable().setHeaderVisible(true);
      installColumns(typeColumns);
    }
    ((TableTemplateColumnSorter) this.templateViewer.getComparator()).columnChanged(typeColumns);
  }

  /**
   * Builds a fresh layout, reuses existing columns by index and creates resizable columns for the
   * rest, then binds one cell editor per column.
   */
  private void installColumns(TypeColumnTemplate typeColumns) {
    ModelLabelProvider defaultProvider = (ModelLabelProvider) this.templateSite.getViewerPart().getViewer().getLabelProvider();
    TableLayout layout = new TableLayout();
    this.templateViewer.getTable().setLayout(layout);
    Table table = this.templateViewer.getTable();

    List<ColumnTemplate> columnTemplates = typeColumns.getColumns();
    int newColumnCount = columnTemplates.size();
    int oldColumnCount = table.getColumnCount();
    for (int i = 0; i < newColumnCount; i++) {
      ColumnTemplate template = columnTemplates.get(i);
      TableColumn column = null;
      if (oldColumnCount > i) {
        column = table.getColumn(i);
      } else {
        column = new TableColumn(table, SWT.NONE);
        column.setResizable(true);
      }
      int weigth = template.getWeight();
      int width = template.getWidth();
      // A weight and a width give a weighted column with that minimum width; a weight alone is
      // purely weighted; a width alone is fixed in pixels; neither gives weight 1.
      if (weigth > 0) {
        if (width > 0) {
          layout.addColumnData(new ColumnWeightData(weigth, width));
        } else {
          layout.addColumnData(new ColumnWeightData(weigth));
        }
      } else {
        if (width > 0) {
          layout.addColumnData(new ColumnPixelData(width));
        } else {
          layout.addColumnData(new ColumnWeightData(1));
        }
      }
      // The header takes the feature's label from the default viewer's label provider.
      column.setText(defaultProvider.getText(template.getFeature()));
    }
    TableColumn[] columns = table.getColumns();
    // Disposes columns left over beyond the template's count; after uninstallColumns there are
    // normally none.
    for (int i = newColumnCount; i < oldColumnCount; i++) {
      columns[i].dispose();
    }

    // Each column property is the column index as a string; TemplateCellModifier parses it back
    // with Integer.parseInt to find the column template.
    String[] columnProperties = new String[newColumnCount];
    CellEditor[] editors = new CellEditor[newColumnCount];
    for (int i = 0; i < editors.length; i++) {
      // Reads the field rather than the parameter; both are the same object, because
      // typeColumnsChanged runs after the field is assigned.
      ColumnTemplate template = this.currentTypeColumns.getColumns().get(i);
      editors[i] = createCellEditor(template.getFeature());
      columnProperties[i] = String.valueOf(i);
    }
    this.templateViewer.setCellEditors(editors);
    this.templateViewer.setColumnProperties(columnProperties);
  }

  private CellEditor createCellEditor(EStructuralFeature feature) {
    // References get a multi-line ReferenceTableCellEditor on the table; attributes get an editor
    // from the metamodel adapter, and if the metamodel cannot be loaded the column gets no editor.
    if (feature instanceof EReference) {
      ReferenceTableCellEditor editor = new ReferenceTableCellEditor(this);
      editor.setStyle(SWT.MULTI);
      editor.create(this.templateViewer.getTable());
      return editor;
    } else {
      try {
        Metamodel metamodel = getSite().getMetamodelReference().getMetamodel();
        MetamodelContentAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(metamodel);
        return adapter.createTableCellEditor(this.templateViewer.getTable(), (EAttribute) feature);
      } catch (CoreException e) {
        return null;
      }
    }
  }

  private void uninstallColumns(int newColumnCount) {
    // Restores the single weighted layout and drops all cell editors; columns below newColumnCount
    // stay to be reused.
    TableLayout layout = new TableLayout();
    layout.addColumnData(new ColumnWeightData(1));
    this.templateViewer.getTable().setLayout(layout);
    Table table = this.templateViewer.getTable();
    TableColumn[] columns = table.getColumns();
    for (int i = newColumnCount; i < columns.length; i++) {
      columns[i].dispose();
    }
    this.templateViewer.setCellEditors(null);
  }

  ModelLabelProvider getModelLabelProvider() {
    return (ModelLabelProvider) this.templateSite.getViewerPart().getViewer().getLabelProvider();
  }

  /**
   * Find the instance displayed for the given element, if it matches the current column template type.
   * 
   * @param element
   *          is the input of the viewer.
   * @param columnIndex
   *          is column index in the viewer.
   * @return the resolved instance
   */
  private EObject resolveInstance(Object element, @SuppressWarnings("unused") int columnIndex) {
    // columnIndex is ignored; the row is returned only when it is an instance of the template
    // type's EClass, and null makes the label provider return an empty string and the painter skip
    // the cell.
    if ((element instanceof EObject) && (this.currentTypeColumns != null)) {
      EObject object = (EObject) element;
      if (this.currentTypeColumns.getType().getEClass().isInstance(object)) {
        return object;
      }
    }
    return null;
  }

  private class TemplateCellLabelProvider extends LabelProvider implements ITableLabelProvider, StatusLineMessageProvider {

    public String getColumnText(Object element, int columnIndex) {
      // With no template columns, the table shows the default label in its single column.
      if ((TableTemplatePart.this.currentTypeColumns == null) || TableTemplatePart.this.currentTypeColumns.getColumns().isEmpty()) {
        return TableTemplatePart.this.getModelLabelProvider().getText(element);
      } else {
        EObject object = resolveInstance(element, columnIndex);
        if (object != null) {
          ColumnTemplate column = TableTemplatePart.this.currentTypeColumns.getColumns().get(columnIndex);
          Object value = object.eGet(column.getFeature());
          // Multi-valued features show one label per line, e.g. three referenced objects give
          // three lines; the painter stacks one image per line to match.
          if (value instanceof Collection<?>) {
            // labels are displayed in multiline
            StringBuffer buffer = new StringBuffer();
            Iterator<?> i = ((Collection<?>) value).iterator();
            while (i.hasNext()) {
              buffer.append(TableTemplatePart.this.getModelLabelProvider().getText(i.next()));
              if (i.hasNext()) {
                buffer.append('\n');
              }
            }
            return buffer.toString();
          } else if (value instanceof Enumerator) {
            // localize enumeration
            EEnum eEnum = (EEnum) column.getFeature().getEType();
            EEnumLiteral literal = eEnum.getEEnumLiteral(((Enumerator) value).getValue());
            return TranslationUtils.getText(literal);
          } else {
            String text = TableTemplatePart.this.getModelLabelProvider().getText(value);
            if (text != null) {
              // Single values may hold rich text, which is shown as plain text.
              text = RichText.valueOf(text).toPlainText();
            }
            return text;
          }
        }
      }
      return ""; //$NON-NLS-1$
    }

    public Image getColumnImage(Object element, int columnIndex) {
      // Only column 0 can carry an image, which the painter draws at the cell's origin; with a
      // template, column 0 shows the row's image only for an attribute feature, while reference
      // images come from the painter.
      if (columnIndex == 0) {
        // image is painted manually
        if ((TableTemplatePart.this.currentTypeColumns == null) || TableTemplatePart.this.currentTypeColumns.getColumns().isEmpty()) {
          return TableTemplatePart.this.getModelLabelProvider().getImage(element);
        } else {
          ColumnTemplate column = TableTemplatePart.this.currentTypeColumns.getColumns().get(columnIndex);
          if (column.getFeature() instanceof EAttribute) {
            return TableTemplatePart.this.getModelLabelProvider().getImage(element);
          }
        }
      }
      return null;
    }

    @Override
    public String getStatusLineMessage(Object element) {
      // Status line text is the same as the default viewer's for the element.
      return TableTemplatePart.this.getModelLabelProvider().getStatusLineMessage(element);
    }

  }

  private class TemplateCellModifier implements ICellModifier, IShellProvider {

    public Shell getShell() {
      // Also serves as the shell provider that modify passes to isRunnable.
      return TableTemplatePart.this.templateViewer.getControl().getShell();
    }

    public boolean canModify(Object element, String property) {
      // Edits are refused when there are no columns, when the row is not an MDWEObject, for
      // reference columns, when either edit operation is disabled, and when the value is null or
      // an empty collection.
      if ((TableTemplatePart.this.currentTypeColumns == null) || TableTemplatePart.this.currentTypeColumns.getColumns().isEmpty()) {
        return false;
      }

      if (!(element instanceof MDWEObject)) {
        return false;
      }

      // only attributes are edited in place
      int index = Integer.parseInt(property);
      ColumnTemplate template = TableTemplatePart.this.currentTypeColumns.getColumns().get(index);
      if (!(template.getFeature() instanceof EAttribute)) {
        return false;
      }

      // check if operations are enabled
      if (!EditOperation.EDIT_INSTANCE_ATTRIBUTES_LITERAL
          .isEnabled(new EditOperationContext(TableTemplatePart.this.getSite(), (MDWEObject) element))) {
        return false;
      }
      if (!EditOperation.EDIT_ATTRIBUTE_LITERAL.isEnabled(new EditOperationContext(TableTemplatePart.this.getSite(), new EMFFeatureHolder(
          (MDWEObject) element, template.getFeature())))) {
        return false;
      }

      // allow for non null values
      Object value = getValue(element, property);
      // getValue also binds the column's attribute editor to this row, so this check has that side
      // effect.
      if (value == null) {
        return false;
      }
      if ((value instanceof Collection<?>) && ((Collection<?>) value).isEmpty()) {
        return false;
      }
      return true;
    }

    public Object getValue(Object element, String property) {
      if ((TableTemplatePart.this.currentTypeColumns == null) || TableTemplatePart.this.currentTypeColumns.getColumns().isEmpty()) {
        return null;
      }
      int index = Integer.parseInt(property);
      ColumnTemplate template = TableTemplatePart.this.currentTypeColumns.getColumns().get(index);
      MDWEObject editedObject = (MDWEObject) element;
      // Cell editors are indexed like the columns; an AttributeTextCellEditor is told which object
      // it edits before the value is returned.
      CellEditor editor = TableTemplatePart.this.templateViewer.getCellEditors()[index];
      if (editor instanceof AttributeTextCellEditor) {
        ((AttributeTextCellEditor) editor).setEditedObject(editedObject);
      }
      return editedObject.eGet(template.getFeature());
    }

    public void modify(Object element, String property, Object value) {
      // A null value is ignored; the element may arrive as the table item, whose data is the row
      // object.
      if (value == null) {
        return;
      }
      if (element instanceof Item) {
        element = ((Item) element).getData();
      }
      if (element instanceof MDWEObject) {
        MDWEObject instance = (MDWEObject) element;
        EditingDomain domain = TableTemplatePart.this.getSite().getEditingDomain();

        int index = Integer.parseInt(property);
        // The edit operations are checked again at commit with isRunnable, with this modifier as
        // shell provider.
        ColumnTemplate template = TableTemplatePart.this.currentTypeColumns.getColumns().get(index);
        if (!(template.getFeature() instanceof EAttribute)) {
          return;
        }

        // check if operations are enabled
        if (!EditOperation.EDIT_INSTANCE_ATTRIBUTES_LITERAL.isRunnable(this,
            new EditOperationContext(TableTemplatePart.this.getSite(), instance))) {
          return;
        }
        if (!EditOperation.EDIT_ATTRIBUTE_LITERAL.isRunnable(this, new EditOperationContext(TableTemplatePart.this.getSite(),
            new EMFFeatureHolder(instance, template.getFeature())))) {
          return;
        }

        EAttribute attribute = (EAttribute) template.getFeature();
        Object oldValue = instance.eGet(attribute);
        // An equal value skips the command, so unchanged cells add nothing to the undo history.
        if (value.equals(oldValue)) {
          return; // no change
        }

        // The change runs as a SetCommand on the editing domain's command stack, so it can be
        // undone there; the row is then relabelled with no property filter.
        Command command = SetCommand.create(domain, instance, attribute, value);
        domain.getCommandStack().execute(command);
        TableTemplatePart.this.templateViewer.update(element, null);
      }
    }
  }

  private class TemplateCellContentProvider implements IStructuredContentProvider {

    public void dispose() {
      // nothing to do
    }

    public void inputChanged(@SuppressWarnings("unused") Viewer viewer, @SuppressWarnings("unused") Object oldInput, @SuppressWarnings("unused") Object newInput) {
      // nothing to do
    }

    /**
     * Elements come from the default viewer's content provider and pass through its filters, so
     * both views list the same elements; ordering comes from this viewer's own comparator.
     */
    public Object[] getElements(Object inputElement) {
      return getFilteredChildren(TableTemplatePart.this.templateSite.getViewerPart().getViewer(), inputElement);
    }

    private Object[] getFilteredChildren(StructuredViewer viewer, Object parent) {
      Object[] result = ((IStructuredContentProvider) viewer.getContentProvider()).getElements(parent);
      // add filters
      for (ViewerFilter filter : viewer.getFilters()) {
        result = filter.filter(viewer, parent, result);
      }
      return result;
    }

  }

  private class TemplateCellPainter implements Listener {

    /**
     * Pixel margins: text inset, inset of reference images outside column 0, vertical image gap,
     * and the gap between image and text.
     */
    private static final int TEXT_X_MARGIN = 5;
    private static final int IMAGE_X_MARGIN = 4;
    private static final int IMAGE_Y_MARGIN = 2;
    private static final int IMAGE_TEXT_X_MARGIN = 1;

    public void handleEvent(Event event) {
      // Without template columns every EObject row is painted with no column template; with
      // columns, only cells whose row matches the template type are painted.
      if ((TableTemplatePart.this.currentTypeColumns == null) || TableTemplatePart.this.currentTypeColumns.getColumns().isEmpty()) {
        if (event.item.getData() instanceof EObject) {
          paint(event, (EObject) event.item.getData(), null);
        }
      } else {
        EObject object = resolveInstance(event.item.getData(), event.index);
        if (object != null) {
          ColumnTemplate column = TableTemplatePart.this.currentTypeColumns.getColumns().get(event.index);
          paint(event, object, column);
        }
      }
    }

    private void paint(Event event, EObject object, ColumnTemplate column) {
      // Each cell paints its image or reference images first, then its text to the right of the
      // last image drawn.
      TableItem item = (TableItem) event.item;
      int itemHeight = item.getBounds(event.index).height;
      // Reference images in column 0 start flush with the cell; in other columns they are inset by
      // 4 pixels.
      int imageXMargin = (event.index == 0) ? 0 : IMAGE_X_MARGIN;
      Image image = item.getImage(event.index);
      if (image != null) {
        // A label provider image, present only in column 0, is drawn at the top with a 2-pixel
        // vertical margin.
        event.gc.drawImage(image, event.x, event.y + IMAGE_Y_MARGIN);
      } else if ((column != null) && (column.getFeature() instanceof EReference)) {
        // draw all images
        Object value = object.eGet(column.getFeature());
        if (value instanceof EObject) {
          image = TableTemplatePart.this.getModelLabelProvider().getImage(value);
          if (image != null) {
            event.gc.drawImage(image, event.x + imageXMargin, event.y);
          }
        } else if (value instanceof Collection<?>) {
          // Images are stacked top to bottom, one per referenced object, each followed by a
          // 2-pixel gap, and drawing stops once the running y passes the bottom of the cell.
          int imageY = event.y;
          for (Object name : (Collection<?>) value) {
            image = TableTemplatePart.this.getModelLabelProvider().getImage(name);
            if (image != null) {
              ImageData data = image.getImageData();
              if (data != null) {
                event.gc.drawImage(image, event.x + imageXMargin, imageY);
                imageY += data.height + IMAGE_Y_MARGIN;
                if (imageY > (event.y + itemHeight)) {
                  break;
                }
              }
            }
          }
        }
      }
      String text = item.getText(event.index);
      if (text.length() != 0) {
        // Only attribute text and default-column text are wrapped to the cell; reference text
        // already holds one label per line.
        if ((column == null) || (column.getFeature() instanceof EAttribute)) {
          // dynamic text wrapping for attribute: performance penalty because calculated each time
          text = TextWrapUtils.getWrappedText(event.gc, text, item.getBounds(event.index).width, itemHeight);
        }
        Table table = TableTemplatePart.this.templateViewer.getTable();
        // The selection color is used only for a selected row in a focused table with no active
        // cell editor, which matches the EraseItem listener dropping the selection background
        // during edits.
        if (!TableTemplatePart.this.templateViewer.isCellEditorActive() && table.isSelected(table.indexOf(item)) && table.isFocusControl()) {
          event.gc.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        } else {
          event.gc.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
        }
        int x = event.x + TEXT_X_MARGIN;
        if (image != null) {
          x += image.getImageData().width + IMAGE_TEXT_X_MARGIN;
        }
        // Drawn with a transparent background so the background painted during erase shows
        // through.
        event.gc.drawText(text, x, event.y, true);
      }
    }
  }

  void setActiveTableEditor(ReferenceTableCellEditor activeTableEditor) {
    // The viewer then exposes the editor's selection as the table selection; null stops the
    // forwarding.
    this.templateViewer.setActiveTableEditor(activeTableEditor);
  }

  /**
   * Used to notify template changes.
   */
  public void propertyChange(PropertyChangeEvent event) {
    // Only reacts while a template is installed, installing what the manager returns for the same
    // id; a null result reverts to the default viewer.
    TableTemplate oldTemplate = getInstalledTemplate();
    if (oldTemplate != null) {
      install(TableTemplateManager.getInstance().getTemplate(this, oldTemplate.getId()));
    }
  }
}
