/*
 * Exports the rows of a table template part to a CSV file. The rows are the SWT table items whose
 * data are MDWObject instances. The viewer's table label provider turns each row into cells, which
 * are collected in a CSVBuffer. The finished text is then written to the file in one call through
 * a WorkspaceContentWriter. The header flag must be set before run for it to take effect.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.util.WorkspaceContentWriter;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.templates.ColumnTemplate;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.internal.platform.model.templates.TypeColumnTemplate;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;

/**
 * Class to perform a specific CSV export on a table of elements.
 */
public class CSVExportEngine {

    private final TableTemplatePart part;
    private final File file;
    private final char delimiter;
    /**
     * False unless set, so by default no header row is written.
     */
    private boolean exportColumnHeaders;

    public CSVExportEngine(TableTemplatePart part, File file, char delimiter) {
        this.part = part;
        this.delimiter = delimiter;
        this.file = file;
    }

    public boolean isExportColumnHeaders() {
        return exportColumnHeaders;
    }

    public void setExportColumnHeaders(boolean localExportColumnHeaders) {
        this.exportColumnHeaders = localExportColumnHeaders;
    }

    public void run() throws CoreException {
        CSVBuffer buffer = new CSVBuffer(delimiter);
        run(buffer);

        WorkspaceContentWriter writer = new WorkspaceContentWriter(PlatformPlugin.getDefault().getWorkbench().getEvaluationManager().getContentWriter());
        try {
            // The whole export is built in memory first; an IOException from writing becomes an
            // error CoreException that carries its message and cause.
            writer.write(file, null, buffer.toString());
        } catch (IOException e) {
            IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getMessage(), e);
            throw new CoreException(status);
        }
    }

    private void run(CSVBuffer buffer) {
        // The viewer's label provider must implement ITableLabelProvider, or the cast throws.
        ITableLabelProvider labelProvider = (ITableLabelProvider) part.getViewer().getLabelProvider();
        List elements = getElements();

        TypeColumnTemplate columnTemplate = part.getSelectedTypeColumnTemplate();
        // Without a selected type column template, only column 0 is exported, with one cell per
        // row, and no header row is written even when requested.
        if (columnTemplate == null) {
            for (Iterator i = elements.iterator(); i.hasNext();) {
                Object element = i.next();
                buffer.append(labelProvider.getColumnText(element, 0));
                buffer.newLine();
            }
        } else {
            // Example: with 3 template columns, 2 elements and headers on, the output has 3 rows
            // of 3 cells each. Cells are read by index 0 to 2, so the template columns are assumed
            // to match the viewer's column indexes.
            int columnCount = columnTemplate.getColumns().size();

            if (isExportColumnHeaders()) {
                for (int j = 0; j < columnCount; j++) {
                    ColumnTemplate columnTemplateJ = columnTemplate.getColumns().get(j);
                    buffer.append(TranslationUtils.getText(columnTemplateJ.getFeature()));
                }
                buffer.newLine();
            }

            for (Iterator i = elements.iterator(); i.hasNext();) {
                Object element = i.next();
                for (int j = 0; j < columnCount; j++) {
                    buffer.append(labelProvider.getColumnText(element, j));
                }
                buffer.newLine();
            }

        }
    }

    /**
     * Rows follow the table's item order; the cast assumes the viewer's control is an SWT Table.
     */
    private List getElements() {
        // elements are taken from the items of the table
        return getInstances(((Table) part.getViewer().getControl()).getItems());
    }

    private List getInstances(Widget[] widgets) {
        List result = new ArrayList();
        for (Widget element : widgets) {
            Widget widget = element;
            Object data = widget.getData();
            // Items whose data are null or not an MDWObject are skipped and produce no row.
            if (data instanceof MDWObject) {
                result.add(data);
            }
        }
        return result;
    }

}
