/*
 * Sorts the part's table viewer by the text of one column, taken from the viewer's
 * ITableLabelProvider and compared with an AlphanumericComparator, and also listens to clicks on
 * every column header. columnChanged must run after the table's columns are built: it hooks the
 * headers and loads the sort column and direction from the type column template, or defaults to
 * the first column ascending. A header click toggles the direction or switches column, stores the
 * choice back into the template, refreshes the viewer and only then moves the header's sort
 * indicator. While one sort runs, each element's text is cached so its label is computed once.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.util.AlphanumericComparator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Manages table columns sort.
 */
class TableTemplateColumnSorter extends ViewerComparator implements SelectionListener {

    private final TableTemplatePart part;
    /**
     * A negative index makes compare return 0 for every pair, leaving elements in their incoming
     * order.
     */
    private int sortedColumnIndex = -1;
    private boolean ascending;
    private TypeColumnTemplate currentTypeColumns;

    private final AlphanumericComparator comparator;
    private Map textCache;

    public TableTemplateColumnSorter(TableTemplatePart part) {
        this.part = part;
        this.comparator = new AlphanumericComparator();
    }

    private Table getTable() {
        return (Table)part.getViewer().getControl();
    }

    @Override
    public void sort(Viewer viewer, Object[] elements) {
        try {
            // Associate each EObject to the column's text (computed only once). Avoids resolving cross-references multiple time in LabelProviders
            textCache = new HashMap();
            super.sort(viewer, elements);
        } finally {
            // Clearing the cache in finally means compare calls made outside sort, or after a
            // failed sort, compute texts directly and never reuse labels from an earlier sort.
            textCache = null;
        }
    }

    private String getText(Object element) {
        if (textCache == null) {
            return doGetText(element);
        } else {
            String text = (String)textCache.get(element);
            if (text == null) {
                text = doGetText(element);
                textCache.put(element, text);
            }
            return text;
        }
    }

    private String doGetText(Object element) {
        ITableLabelProvider labelProvider = (ITableLabelProvider) part.getViewer().getLabelProvider();
        return labelProvider.getColumnText(element, sortedColumnIndex);
    }

    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        if (sortedColumnIndex < 0) {
            return 0;
        }

        // A descending sort negates the comparator's result, so a pair ordered -1 becomes 1 and
        // the whole order reverses.
        return comparator.compare(getText(e1), getText(e2)) * (ascending ? 1 : -1);
    }

    /**
     * Called when corresponding section's type column has changed.
     * @param typeColumns new type column template
     */
    void columnChanged(TypeColumnTemplate typeColumns) {
        currentTypeColumns = typeColumns;

        // add this as SelectionListener to every TableColumn
        TableColumn[] columns = getTable().getColumns();
        for (TableColumn column : columns) {
            // Removing before adding keeps repeated columnChanged calls from registering this
            // listener twice on the same column.
            column.removeSelectionListener(this);
            column.addSelectionListener(this);
        }

        if (typeColumns != null) {
            ascending = typeColumns.isAscendingSort();
            sortedColumnIndex = typeColumns.getSortedColumnIndex();
        } else {
            ascending = true;
            sortedColumnIndex = 0; // sort by first column
        }
        updateSortIndicator();
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
        // update sort column and direction
        TableColumn column = (TableColumn)e.widget;
        int newIndex = getTable().indexOf(column);
        // Clicking the sorted column again flips the direction each time; clicking another column
        // keeps the current direction and only moves the sort to it.
        if (sortedColumnIndex == newIndex) {
            ascending = !ascending;       // toggle order
        } else {
            sortedColumnIndex = newIndex;
        }

        // store this in type column (it is displaying it anyway)
        if (currentTypeColumns != null) {
            currentTypeColumns.setSortedColumn(sortedColumnIndex, ascending);
        }

        // sort then update indicator. We don't want to display this information before the table is actually sorted.
        BusyIndicator.showWhile(getTable().getDisplay(), new Runnable() {
            @Override
            public void run() {
                part.getViewer().refresh();
                updateSortIndicator();
            }
        });
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent e) {
        return;
    }

    private void updateSortIndicator() {
        // Ascending is shown as SWT.DOWN and descending as SWT.UP.
        getTable().setSortColumn(getTable().getColumn(sortedColumnIndex));
        if (ascending) {
            getTable().setSortDirection(SWT.DOWN);
        } else {
            getTable().setSortDirection(SWT.UP);
        }
    }

}
