/*
 * Edits a multivalued reference by showing its values as rows of an SWT table inside a cell, with
 * the owning TableTemplatePart supplying labels, the site and the actions. createControl builds
 * the table, its viewer and a context menu that is refilled each time it is shown. doSetValue
 * feeds a collection into the viewer, or wraps a single object, and doGetValue hands back that
 * same viewer input. activate and deactivate record this editor as the part's active table editor
 * while editing is in progress, and dispose releases the action group and menu made in
 * createControl.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Cell editor for multivalued references, displayed in a table.
 */
class ReferenceTableCellEditor extends CellEditor {

    private final TableTemplatePart part;
    private TableViewer viewer;
    private ActionGroup actionGroup;

    private MenuManager menuManager;

    ReferenceTableCellEditor(TableTemplatePart part) {
        this.part = part;
    }

    @Override
    protected Control createControl(Composite parent) {
        Table table = new Table(parent, getStyle());
        // Losing focus is forwarded to CellEditor.focusLost, so the value is applied and the
        // editor closed as with other JFace cell editors when the user clicks elsewhere.
        table.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                ReferenceTableCellEditor.this.focusLost();
            }
        });
        viewer = new TableViewer(table);
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setLabelProvider(new DelegateModelLabelProvider(part.getModelLabelProvider()));

        // The menu listener reads this field each time the menu opens, so the group is built once
        // here and shared by every showing.
        actionGroup = createActionGroup();
        menuManager = new MenuManager("#PopupMenu");
        // The menu is emptied before each showing, so menuAboutToShow rebuilds it from scratch and
        // items never pile up.
        menuManager.setRemoveAllWhenShown(true);
        menuManager.addMenuListener(new IMenuListener() {
            @Override
            public void menuAboutToShow(IMenuManager manager) {
                InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
            }
        });
        table.setMenu(menuManager.createContextMenu(table));
        part.getSite().registerContextMenu(part.getId(), menuManager, viewer);

        return table;
    }

    private ActionGroup createActionGroup() {
        return new CompositeActionGroup(new ActionGroup[] {
                new NewInstanceActionGroup(part),
                new OpenActionGroup(part.getSite().getWorkbenchSite()),
                new ShowInActionGroup(part),
                new EditActionGroup(part),
                new SearchActionGroup(part),
                new PropertiesActionGroup(part.getSite().getWorkbenchSite())
        });
    }

    @Override
    public void dispose() {
        super.dispose();
        // Both fields are only set in createControl, so an editor disposed before its control was
        // created skips them.
        if (actionGroup != null) {
            actionGroup.dispose();
        }
        if (menuManager != null) {
            menuManager.dispose();
        }
    }

    @Override
    protected Object doGetValue() {
        return viewer.getInput();
    }

    @Override
    protected void doSetFocus() {
        // Selection is adjusted only when the table really took focus. For example, with three
        // rows and none selected, the row under the cursor is selected; if the cursor lies outside
        // every row, getItem returns null and nothing changes.
        if (getControl().setFocus()) {
            // when no element is selected yet, select the only element or the one under the mouse
            Table table = viewer.getTable();
            if (table.getSelectionCount() == 0) {
                if (table.getItemCount() == 1) {
                    table.setSelection(0);
                } else if (table.getItemCount() > 1) {
                    // The cursor position is in display coordinates and must be converted to
                    // table-relative ones for getItem(Point).
                    Point mouseLocation = table.toControl(table.getDisplay().getCursorLocation());
                    TableItem item = table.getItem(mouseLocation);
                    if (item != null) {
                        table.setSelection(item);
                    }
                }
            }
        }
    }

    @Override
    protected void doSetValue(Object value) {
        // A null value leaves the previous input in place. A single non-collection object becomes
        // a one-row table, and doGetValue then returns the singleton set rather than the object
        // itself.
        if (value instanceof Collection) {
            viewer.setInput(value);
        } else if (value != null) {
            viewer.setInput(Collections.singleton(value));
        }
    }

    @Override
    public LayoutData getLayoutData() {
        // A new default LayoutData is returned on each call.
        return new LayoutData();
    }

    TableViewer getViewer() {
        return viewer;
    }

    @Override
    public void activate() {
        super.activate();
        // The part holds at most one active table editor; deactivate clears it with null.
        part.setActiveTableEditor(this);
    }

    @Override
    public void deactivate() {
        super.deactivate();
        part.setActiveTableEditor(null);
    }

}
