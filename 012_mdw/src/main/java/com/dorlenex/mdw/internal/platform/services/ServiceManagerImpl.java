/*
 * Builds, on first use, the registries of service providers, categories and services, and tracks
 * the order in which services were launched. Providers come from extension descriptors, and each
 * provider then creates its services. Ids named in a comma-separated system property are left out
 * and logged together. The recently-used id list is read back from the plugin's dialog settings
 * when the services map is first built, reordered by each launch, and written back by dispose. A
 * launch first removes the consoles and reports left by earlier launches, then hands a new launch
 * context to the service's launcher.
 */
package com.dorlenex.mdw.internal.platform.services;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.platform.model.ide.report.LaunchReport;
import com.dorlenex.mdw.internal.platform.services.context.LaunchConsoleLogger;
import com.dorlenex.mdw.internal.platform.services.context.LaunchContextImpl;
import com.dorlenex.mdw.internal.platform.services.operations.OperationReport;
import com.dorlenex.mdw.internal.platform.services.registry.CategoryBuilder;
import com.dorlenex.mdw.internal.platform.services.registry.ServiceProviderDescriptor;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;
import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceManager;
import com.dorlenex.mdw.platform.services.ServiceProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;

/**
 * Holds the mapping of {@link Service} instances to IDs.
 * <p>
 * Also handles persistence/overriding of services and tracks recently used services.
 */
public class ServiceManagerImpl implements ServiceManager {

    // system property listing service ids to exclude
    private static final String OPTION_EXCLUDED_SERVICES = "com.dorlenex.mdw.platform.services.exclude";
    /**
     * Dialog-settings key under which dispose stores the recent service ids and getServicesMap
     * reads them back.
     */
    private static final String MRU_SERVICES = "com.dorlenex.mdw.platform.services.mruServices";
    /**
     * Caps only the list that getRecentServices returns; launch does not trim the id list itself.
     */
    private static final int MAX_RECENT_SERVICES = 8;

    /**
     * Filled lazily by getProviders and keyed by provider id; null until first used.
     */
    private Map<String, ServiceProvider> providers;
    /**
     * Filled lazily by getServicesMap and keyed by service id; holds only services not named in
     * the exclusion property.
     */
    private Map<String, Service> services;
    private Map<String, Category> categories;
    /**
     * Service ids ordered from most to least recently launched. Launch removes an id before adding
     * it at the front, so an id appears only once after it has been launched.
     */
    private final LinkedList<String> mruServiceIds = new LinkedList<String>();
    private final OverrideManager overrideManager = new OverrideManager();

    /**
     * Public accessor for override manager
     * @return The {@link OverrideManager}
     */
    public OverrideManager getOverrideManager() {
        return overrideManager;
    }

    public void dispose() {
        // The override manager is disposed first, then the current recent-services order is saved
        // so a later session can restore it.
        overrideManager.dispose();
        // persist recently used services
        String[] ids = mruServiceIds.toArray(new String[mruServiceIds.size()]);
        ServicesPlugin.getDefault().getDialogSettings().put(MRU_SERVICES, ids);
    }

    private Map<String, ServiceProvider> getProviders() {
        if(providers == null) {
            providers = new HashMap<String, ServiceProvider>();
            // Each descriptor yields at most one provider, and a null provider is skipped. If two
            // providers report the same id, the later one in descriptor order replaces the earlier
            // one.
            for (ServiceProviderDescriptor descriptor : ServiceProviderDescriptor.createDescriptors()) {
                ServiceProvider provider = descriptor.createServiceProvider();
                if(provider != null) {
                    ((AbstractServiceProvider)provider).setConfigurationElement(descriptor.getElement());
                    providers.put(provider.getId(), provider);
                }
            }
        }
        return providers;
    }

    @Override
    public Category getCategory(String id) {
        return getCategories().get(id);
    }

    private Map<String, Category> getCategories() {
        if(categories == null) {
            // Built once by CategoryBuilder and then reused for every later lookup.
            categories = new CategoryBuilder().build();
        }
        return categories;
    }

    private Map<String, Service> getServicesMap() {
        if(services == null) {
            // retrieve cached mru services
            String[] mruIds = ServicesPlugin.getDefault().getDialogSettings().getArray(MRU_SERVICES);
            Set<String> validMruIds = new HashSet<String>();

            Set<String> excludedIds = getExcludedServiceIds();
            // Excluded services are collected as INFO children of this single MultiStatus, so they
            // are reported in one log entry.
            MultiStatus excludedServicesStatus = new MultiStatus("com.dorlenex.mdw.platform.services", 0, "The following services were excluded, as requested with "+OPTION_EXCLUDED_SERVICES+" property", null);
            services = new HashMap<String, Service>();
            // Providers are visited in HashMap order, so if two services share an id, which one
            // remains in the map depends on that order.
            for (ServiceProvider provider : getProviders().values()) {
                for (Service service : provider.createServices()) {
                    if(excludedIds.contains(service.getId())) {
                        excludedServicesStatus.add(new Status(IStatus.INFO, "com.dorlenex.mdw.platform.services", service.getId()));
                    }
                    else {
                        services.put(service.getId(), service);
						if(mruIds != null) {
							// Records the ids of services present in this session, so stored ids
							// that no longer match a service can be dropped below. This is
							// collected only when stored ids exist.
							validMruIds.add(service.getId());
						}
                    }
                }
            }

            // restore mru service list
            if(mruIds != null) {
                mruServiceIds.addAll(Arrays.asList(mruIds));
                // Keeps the stored order but drops unknown or excluded ids. For example, stored
                // [b, x, a] with services {a, b} gives [b, a].
                mruServiceIds.retainAll(validMruIds);
            }
            // The log is written only when at least one service was actually excluded.
            if(excludedServicesStatus.getChildren().length != 0) {
                ServicesPlugin.getDefault().getLog().log(excludedServicesStatus);
            }
        }
        return services;
    }

    private static Set<String> getExcludedServiceIds() {
        // Each comma-separated part is trimmed, so the value "a, b" gives the set {"a", "b"}.
        return Arrays.asList(System.getProperty(OPTION_EXCLUDED_SERVICES, "").split(",")).stream()
                    .map( id -> id.trim()).collect(Collectors.toSet());
    }

    @Override
    public Collection<Service> getServices() {
        // Returns a read-only view, so callers cannot change the map through it.
        return Collections.unmodifiableCollection(getServicesMap().values());
    }

    @Override
    public Service getService(String id) {
        return getServicesMap().get(id);
    }

    /**
     * Walks the ids from newest to oldest and returns the first one that maps to a current
     * service, or null if none does.
     */
    public Service getMostRecentService() {
        Iterator<String> i = mruServiceIds.iterator();
        while(i.hasNext()) {
            String id = i.next();
            Service service = getServicesMap().get(id);
            if(service != null) {
                return service;
            }
        }
        return null;
    }

    /**
     * Retrieve a list of the most recently used {@link Service} instances contained in another Collection.
     * @param services {@link Collection} of {@link Service} instances to use as filter source.
     * @return List of most recently used {@link Service} instances.
     */
    List<Service> getRecentServices(Collection<Service> services) {
        List<Service> result = new ArrayList<Service>();
        Iterator<String> i = mruServiceIds.iterator();
        // Keeps the recent order and stops at eight results. For example, recent list [a, b, c]
        // filtered by {c, a} gives [a, c].
        while(result.size() < MAX_RECENT_SERVICES && i.hasNext()) {
            String id = i.next();
            Service service = getServicesMap().get(id);
            if(services.contains(service)) {
                result.add(service);
            }
        }
        return result;
    }

    /**
     * Perform a Service launch.
     * @param launch the launch to perform.
     * @throws CoreException In case of exception.
     */
    void launch(ServiceLaunch launch) throws CoreException {
        // clear any previously generated launch pads
        clearLaunches();
        Service service = launch.getService();
        // Removing the id before adding it at the front keeps each id once. For example, [a, b, c]
        // after launching c becomes [c, a, b].
        mruServiceIds.remove(service.getId());
        mruServiceIds.addFirst(service.getId());

        MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
        // The context binds the workbench, the launched service and the selection the launch
        // started from.
        LaunchContextImpl launchContext = new LaunchContextImpl(workbench, service, launch.getSelectionContext());
        launch.getLauncher().launch(launchContext);
    }

    /**
     * Clear all previously generated launch pads.
     */
    private void clearLaunches() {
        // clear any previously generated launch pads
        clearLaunchConsoles();
        // Runs before the new launch starts, so only output from the new launch remains
        // afterwards.
        clearLaunchReports();
    }

    /**
     * remove a launch pads of type console
     */
    private void clearLaunchConsoles() {
        IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
        List<IConsole> modelConsoles = new ArrayList<IConsole>();
        for (IConsole console : manager.getConsoles()) {
            // Only consoles whose type equals the launch console type are removed; other consoles
            // stay open.
            if (LaunchConsoleLogger.CONSOLE_TYPE.equals(console.getType())) {
                modelConsoles.add(console);
            }
        }
        manager.removeConsoles(modelConsoles.toArray(new IConsole[modelConsoles.size()]));
    }

    /**
     * remove a launch pad of type report
     */
    private void clearLaunchReports() {
        ReportManager manager = ReportsPlugin.getDefault().getReportManager();
        // Iterates over a copy, so removeReport can change the manager's reports while the loop
        // runs.
        for (Report report : new ArrayList<Report>(manager.getReports())) {
            // Only LaunchReport and OperationReport instances are removed; any other report is
            // kept.
            if (report instanceof LaunchReport || report instanceof OperationReport) {
                manager.removeReport(report);
            }
        }
    }

}
