/*
 * Table page for module reports that lists the report's module objects, nested ones included,
 * narrowed by a filter the caller supplies. The content provider ignores the viewer input. It
 * looks the module up in the current database by the report's stored full name, adapts it to its
 * module info and walks the object tree. The label provider has two columns: the first takes its
 * text and image from the base page's label provider, and the second shows the owning module's
 * full name.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class ModuleTraceabilityReportPage extends TraceabilityReportPage {

	private final ViewerFilter filter;

	public ModuleTraceabilityReportPage(ModuleTraceabilityReport report, ViewerFilter filter) {
		super(report);

		this.filter = filter;
	}

	@Override
	protected TableViewer createTableViewer(Composite parent) {
		TableViewer viewer = super.createTableViewer(parent);
		// Wraps the label provider that the base class installed, so this must run after
		// super.createTableViewer. The cast requires that provider to be an ILabelProvider.
		viewer.setLabelProvider(new ModuleTableLabelProvider((ILabelProvider) viewer.getLabelProvider()));
		viewer.setContentProvider(new ModuleContentProvider());
		viewer.addFilter(this.filter);
		createColumn(viewer, "Name", new ColumnPixelData(250));
		createColumn(viewer, "Module", new ColumnWeightData(4));
		return viewer;
	}

	private static class ModuleTableLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

		private final ILabelProvider delegate;

		private ModuleTableLabelProvider(ILabelProvider delegate) {
			this.delegate = delegate;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof DoorsObject) {
				if (columnIndex == 0) {
					return this.delegate.getText(element);
				}
				if (columnIndex == 1) {
					return ((DoorsObject) element).getModule().getFullName();
				}
			}
			// Elements that are not objects, and column indexes other than 0 and 1, get no text.
			return null;
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == 0) {
				return this.delegate.getImage(element);
			}
			return null;
		}

	}

	private class ModuleContentProvider extends ArrayContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			List<Object> result = new ArrayList<Object>();
			try {
				// The module is looked up again on every call, so each refresh reads the
				// database's current element for that name instead of a held reference.
				String fullName = ((ModuleTraceabilityReport) getReport()).getModuleFullName();
				Object module = DoorsModelActivator.getDefault().getDatabaseManager().getDatabase().getElement(fullName);
				// If the name resolves to anything other than a module, the result stays empty and
				// the table shows no rows.
				if (module instanceof DoorsModule) {
					DoorsModuleInfo info = ((DoorsModule) module).getAdapter(DoorsModuleInfo.class);
					collectObjects(info, result);
				}
			}
			catch (CoreException e) {
			}
			return result.toArray();
		}

		/**
		 * Pre-order walk: each object is added before its children, so in the returned array a
		 * parent comes before its descendants; the viewer may still sort the rows.
		 */
		private void collectObjects(DoorsObjectContainer container, List<Object> result) throws CoreException {
			for (DoorsObject object : container.getObjects()) {
				result.add(object);
				collectObjects(object, result);
			}
		}

	}

}
