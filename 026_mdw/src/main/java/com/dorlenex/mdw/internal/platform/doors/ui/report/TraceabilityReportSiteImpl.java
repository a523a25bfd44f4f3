/*
 * Describes one reportFactory contribution from the extension registry. Its name attribute gives
 * the report name and label, its image attribute the icon, and its class attribute the factory.
 * Because it extends WorkbenchAdapter, the site is its own workbench adapter and returns the same
 * name and icon whatever object is passed in.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.report;

import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportFactory;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;

import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;

class TraceabilityReportSiteImpl extends WorkbenchAdapter implements TraceabilityReportSite {

	private final IConfigurationElement element;

	TraceabilityReportSiteImpl(IConfigurationElement element) {
		this.element = element;
	}

	/**
	 * The image path is looked up inside the contributing bundle. When the attribute is missing or
	 * no entry exists at that path, the traceability icon of the Doors UI bundle is used instead.
	 */
	public ImageDescriptor getImageDescriptor() {
		URL url = null;
		String imagePath = this.element.getAttribute("image");
		if (imagePath != null) {
			String pluginId = this.element.getContributor().getName();
			url = Platform.getBundle(pluginId).getEntry(imagePath);
		}

		if (url == null) {
			url = DoorsUIActivator.getDefault().getBundle().getEntry("/icons/eview16/traceability.gif");
		}
		return ImageDescriptor.createFromURL(url);
	}

	public String getReportName() {
		// Returns null when the contribution has no name attribute.
		return this.element.getAttribute("name");
	}

	public String getLabel(Object object) {
		return getReportName();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return getImageDescriptor();
	}

	/**
	 * Builds a new factory instance on every call. It throws CoreException when the class cannot
	 * be created, and fails the cast when the class is not a TraceabilityReportFactory.
	 */
	TraceabilityReportFactory createFactory() throws CoreException {
		return (TraceabilityReportFactory) this.element.createExecutableExtension("class");
	}

}
