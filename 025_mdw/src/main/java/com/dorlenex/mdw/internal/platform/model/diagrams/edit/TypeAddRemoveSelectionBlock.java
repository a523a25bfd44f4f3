/*
 * Two-pane picker for metamodel types: the left pane is a filterable list of MetaObjects from the
 * current metamodel, the right a sorted table over the target collection, which holds type names
 * as strings. Adding copies the names of the selected MetaObjects into the target collection,
 * removing deletes the selected names from it, and both refresh the table. Both panes must be
 * built by createLeftViewer and createRightViewer before metamodelChanged runs, because it fills
 * the list and updates the table's label provider.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.Collection;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

public class TypeAddRemoveSelectionBlock extends AddRemoveSelectionBlock {

    /**
     * Left pane; assigned at the end of createFilteredList and read by the filter listener and the
     * add path.
     */
    private FilteredList filteredList;
    /**
     * Last selection seen in the left list; starts as an empty array so the first comparison has
     * something to compare against.
     */
    private Object[] fSelection;

    private Text filterText;
    private TableViewer targetViewer;

    /**
     * Supplies MetaObject labels to the left list and is owned here, so dispose releases it before
     * the superclass.
     */
    private final ModelLabelProvider modelLabelProvider;

    public TypeAddRemoveSelectionBlock(Collection targetInput) {
        super(targetInput);
        fSelection = new Object[0];
        modelLabelProvider = new ModelLabelProvider();
    }

    @Override
    public void dispose() {
        modelLabelProvider.dispose();
        super.dispose();
    }

    @Override
    void metamodelChanged(Metamodel metamodel) {
        // The metamodel must be an InternalMetamodel; its MetaObjects replace the list contents.
        filteredList.setElements(((InternalMetamodel) metamodel).getMetaObjects().toArray());
        
        // The table shows stored names, so its label provider needs the new metamodel to label
        // them, and refresh re-renders the existing names against it.
        MetamodelStringLabelProvider labelProvider = (MetamodelStringLabelProvider) targetViewer.getLabelProvider();
        labelProvider.setMetamodel((InternalMetamodel) metamodel);
        targetViewer.refresh();
    }

    @Override
    void createLeftViewer(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        composite.setLayout(new GridLayout(1, false));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        SWTUtils.createLabel(composite, Messages.TypeAddRemoveSelectionBlock_labelAvailable);
        createFilterText(composite);
        createFilteredList(composite);
    }

    @Override
    void createRightViewer(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        composite.setLayout(new GridLayout(1, false));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        SWTUtils.createLabel(composite, Messages.TypeAddRemoveSelectionBlock_labelSelected);

        targetViewer = new TableViewer(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        targetViewer.getControl().setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
        targetViewer.setContentProvider(new ArrayContentProvider());
        targetViewer.setLabelProvider(new MetamodelStringLabelProvider());
        // Sorts the names by their label text.
        targetViewer.setComparator(new ViewerComparator());
        targetViewer.setInput(getTargetInput());
        // Double-clicking a name in the right pane removes it, mirroring the default selection on
        // the left, which adds.
        targetViewer.addDoubleClickListener(new IDoubleClickListener() {

            public void doubleClick(DoubleClickEvent event) {
                handleRemove();
            }
        });
    }

    @Override
    boolean doHandleAdd() {
        Object[] selectedElements = filteredList.getSelection();
        boolean needsRefresh = false;
        for (Object selectedElement : selectedElements) {
            MetaObject type = (MetaObject) selectedElement;
            // Skips names already present so the collection gets no duplicates; for example adding
            // types A and B when A is already listed adds only B and still returns true.
            if (!getTargetInput().contains(type.getName())) {
                getTargetInput().add(type.getName());
                needsRefresh = true;
            }
        }
        // One refresh after the loop, and only if something changed; the return value tells the
        // caller whether the target collection changed.
        if (needsRefresh) {
            targetViewer.refresh();
        }
        return needsRefresh;
    }

    @Override
    boolean doHandleRemove() {
        Collection selectedElements = ((IStructuredSelection) targetViewer.getSelection()).toList();
        // removeAll reports whether any name was actually removed; an empty table selection
        // returns false without a refresh.
        if (getTargetInput().removeAll(selectedElements)) {
            targetViewer.refresh();
        } else {
            return false;
        }

        return true;
    }

    /*
     * Creates the filtered list widget.
     */
    private FilteredList createFilteredList(Composite parent) {
        // create availables list
        FilteredList list = new FilteredList(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, modelLabelProvider, true, false, true);

        FontMetrics fm = SWTUtils.getFontMetrics(parent);

        // Width and height come from getViewerSizeHint as character counts, index 0 for columns
        // and 1 for rows, converted to pixels with the parent's font metrics.
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.widthHint = Dialog.convertWidthInCharsToPixels(fm, getViewerSizeHint()[0]);
        data.heightHint = Dialog.convertHeightInCharsToPixels(fm, getViewerSizeHint()[1]);
        list.setLayoutData(data);
        list.setFont(parent.getFont());

        // A plain selection only records the new selection, while the default selection, such as a
        // double-click or Enter, adds the selected types.
        list.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                filteredListSelectionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                handleAdd();
            }
        });

        filteredList = list;
        return list;
    }

    private void filteredListSelectionChanged() {
        Object[] newSelection = filteredList.getSelection();

        // Arrays of equal length are compared element by element and replaced at the first
        // difference; for example a stored [A, B] against a new [A, C] is replaced, while an
        // identical [A, B] is kept. A different length replaces it directly.
        if (newSelection.length == fSelection.length) {
            for (int i = 0; i != newSelection.length; i++) {
                if (!newSelection[i].equals(fSelection[i])) {
                    fSelection = newSelection;
                    return; // selection changed, we must return here
                }
            }
            return;
        }

        fSelection = newSelection;
    }

    /*
     * Creates the text filter entry field.
     */
    private Text createFilterText(Composite parent) {
        Text text = new Text(parent, SWT.BORDER);
        text.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        text.setFont(parent.getFont());
        // Each text modification re-filters the list; filterText is assigned at the end of this
        // method, before any event can fire.
        Listener listener = new Listener() {

            @Override
            public void handleEvent(Event e) {
                filteredList.setFilter(filterText.getText());
            }
        };
        text.addListener(SWT.Modify, listener);
        text.addKeyListener(new KeyListener() {

            @Override
            public void keyPressed(KeyEvent e) {
                // The down arrow moves focus from the filter field into the list so the user can
                // continue choosing with the keyboard.
                if (e.keyCode == SWT.ARROW_DOWN) {
                    filteredList.setFocus();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                // ignore
            }
        });
        filterText = text;

        return text;
    }
}
