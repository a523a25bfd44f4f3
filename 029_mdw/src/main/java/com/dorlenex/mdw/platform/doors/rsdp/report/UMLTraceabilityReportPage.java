/*
 * Shows a traceability report as a flat table listing the report's UML element and everything
 * below it, one row per element with its name, metaclass and qualified path. It reuses the base
 * page's table viewer, wraps that viewer's label provider for the three columns, swaps in a
 * content provider that walks the tree given by UMLSurrogateContentProvider, and applies the
 * filter passed at construction.
 */
package com.dorlenex.mdw.platform.doors.rsdp.report;

import com.dorlenex.mdw.internal.platform.doors.rsdp.model.UMLSurrogateContentProvider;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.uml2.uml.NamedElement;

public class UMLTraceabilityReportPage extends TraceabilityReportPage {

    private final ViewerFilter filter;

    public UMLTraceabilityReportPage(UMLTraceabilityReport report, ViewerFilter filter) {
        super(report);
        this.filter = filter;
    }

    @Override
    protected TableViewer createTableViewer(Composite parent) {
        TableViewer viewer = super.createTableViewer(parent);
        // This runs after super so that the wrapped delegate is the base page's label provider,
        // which must be an ILabelProvider for this cast.
        viewer.setLabelProvider(new UMLTableLabelProvider((ILabelProvider) viewer.getLabelProvider()));
        viewer.setContentProvider(new UMLContentProvider());
        viewer.addFilter(filter);
        // Column creation order fixes the indices 0, 1 and 2 that getColumnText and getColumnImage
        // switch on.
        createColumn(viewer, "Name", new ColumnPixelData(250));
        createColumn(viewer, "Type", new ColumnPixelData(100));
        createColumn(viewer, "Path", new ColumnWeightData(4));
        return viewer;
    }
    
    private static class UMLTableLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

        private final ILabelProvider delegate;

        private UMLTableLabelProvider(ILabelProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getColumnText(Object element, int columnIndex) {
            // Rows that are not NamedElements, and any column index past 2, get no text.
            if (element instanceof NamedElement) {
                if (columnIndex == 0) {
                    return delegate.getText(element);
                } else if (columnIndex == 1) {
                    // The metaclass name, such as Class or Property, fills the Type column.
                    return ((NamedElement) element).eClass().getName();
                } else if (columnIndex == 2) {
                    return ((NamedElement) element).getQualifiedName();
                }
            }
            return null;
        }

        @Override
        public Image getColumnImage(Object element, int columnIndex) {
            if (columnIndex == 0) {
                return delegate.getImage(element);
            }
            return null;
        }

    }
    
    private class UMLContentProvider extends ArrayContentProvider {

        @Override
        public Object[] getElements(Object inputElement) {
            List<Object> result = new ArrayList<Object>();
            NamedElement rootElement = ((UMLTraceabilityReport) getReport()).getElement();
            result.add(rootElement);

            ITreeContentProvider provider = new UMLSurrogateContentProvider();
            collectElements(rootElement, provider, result);
            return result.toArray();
        }

        private void collectElements(Object parent, ITreeContentProvider provider, List<Object> result) {
            // Depth-first pre-order: a root R with children A (which has child A1) and B yields R,
            // A, A1, B. Recursion keeps no visited set, so it relies on the provider returning a
            // finite, acyclic tree.
            for (Object element : provider.getChildren(parent)) {
                result.add(element);
                collectElements(element, provider, result);
            }
        }

    }

}
