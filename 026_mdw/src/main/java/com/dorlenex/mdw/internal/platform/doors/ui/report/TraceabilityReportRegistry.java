/*
 * Gathers the report factories contributed as reportFactory elements of the report extension point
 * in com.dorlenex.mdw.platform.doors.ui, each keyed by a site object that wraps its contribution.
 * The shared INSTANCE reads the extension registry once, when the class initializes. Each factory
 * is created inside SafeRunner, so a contribution whose class fails to load is left out. Callers
 * list the sites and then look up each site's factory.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.report;

import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportFactory;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.util.SafeRunnable;

public class TraceabilityReportRegistry {

	public static final TraceabilityReportRegistry INSTANCE = new TraceabilityReportRegistry();

	/**
	 * Keys are TraceabilityReportSiteImpl objects, which do not override equals, so lookups need
	 * the same site instances returned by getReportSites.
	 */
	final Map<TraceabilityReportSite, TraceabilityReportFactory> factories = new HashMap<TraceabilityReportSite, TraceabilityReportFactory>();

	private TraceabilityReportRegistry() {
		for (final IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.ui", "report")) {
			if (element.getName().equals("reportFactory")) {
				final TraceabilityReportSiteImpl site = new TraceabilityReportSiteImpl(element);
				SafeRunner.run(new SafeRunnable() {
					@Override
					public void run() throws Exception {
						// A site becomes a key only if createFactory succeeds.
						factories.put(site, site.createFactory());
					}

					@Override
					public void handleException(Throwable e) {
						// the factory is simply not registered
					}
				});
			}
		}
	}

	public Collection<TraceabilityReportSite> getReportSites() {
		// Returns the live key set of the map, not a copy.
		return factories.keySet();
	}

	public TraceabilityReportFactory getFactory(TraceabilityReportSite site) {
		return factories.get(site);
	}

}
