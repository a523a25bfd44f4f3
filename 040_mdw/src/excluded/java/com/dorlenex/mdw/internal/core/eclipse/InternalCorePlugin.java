/*
 * Computes, for a workbench running inside Eclipse, the classpath entries, native library
 * directories and bundle sets that workbench applications need, and looks up application and
 * language evaluation providers through extension points. The classpath and bundle queries each
 * create a visitor, feed it bundles (the core bundle, then the bundles of metamodels, their
 * applicable extensions and external connectors) and read back what it collected. When a manifest
 * is given, the bundles it requires form a set that filters out metamodels, extensions and
 * connectors the application does not need; a null set turns filtering off. The constructor stores
 * the instance in a static field, so getInternalDefault returns null until an instance has been
 * created.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;

public abstract class InternalCorePlugin extends Plugin implements MDWCore {

    /**
     * Each configuration element under this extension point carries an id attribute and a class
     * attribute naming an ApplicationProvider implementation.
     */
    private static final String APPLICATION_PROVIDER_EXTENSION_POINT_ID = "com.dorlenex.mdw.core.application"; //$NON-NLS-1$
    private static final String APPLICATION_PROVIDER_ID = "id"; //$NON-NLS-1$
    private static final String APPLICATION_PROVIDER_CLASS = "class"; //$NON-NLS-1$

    private static final String LANGUAGE_EVALUATION_PROVIDER_CLASS = "class"; //$NON-NLS-1$
    private static final String LANGUAGE_EVALUATION_PROVIDER = "evaluationProvider"; //$NON-NLS-1$

    /**
     * Resolved once when the class is loaded; Platform.getBundle gives null if no bundle with this
     * symbolic name is installed.
     */
    static final Bundle BUNDLE_MDW_CORE = Platform.getBundle("com.dorlenex.mdw.core"); //$NON-NLS-1$

    /**
     * Set by every constructor call, so a later instance replaces an earlier one.
     */
    private static InternalCorePlugin plugin;

    public InternalCorePlugin() {
        super();
        plugin = this;
    }

    public static InternalCorePlugin getInternalDefault() {
        return plugin;
    }

    @Override
    public IPath[] getProjectRequiredLibraries(MDWorkbench workbench) throws CoreException {
        // add bundle classpath
        IPathProjectVisitor pathVisitor = IPathProjectVisitor.createProjectVisitor();
        // Starting with the core bundle means its whole dependency tree is recorded first;
        // PathVisitor remembers visited symbolic names, so shared dependencies reached later add
        // nothing.
        pathVisitor.accept(BUNDLE_MDW_CORE);

        // add paths required for metamodels
        visitMetamodels(workbench, pathVisitor, null);

        // add paths required in dev mode
        if (Platform.inDevelopmentMode()) {
            // Development-mode libraries are also unfiltered here, because the set passed is null.
            addProjectDevRequiredLibraries(workbench, pathVisitor, null);
        }

        return pathVisitor.getPaths();
    }

    /**
     * Adds each unfiltered metamodel's bundle and then the bundles of its applicable extensions,
     * so an extension is only reached through a metamodel that passed the filter.
     */
    private void visitMetamodels(MDWorkbench workbench, PathVisitor pathVisitor, Set<Bundle> metamodelBundles) {
        // add bundle classpath of metamodels
        for (Metamodel metamodel : workbench.getMetamodelManager().getMetamodels()) {
            if (isFilteredMetamodel(metamodel, metamodelBundles)) {
                // FILTER: do not take metamodel that is not required by the application
                continue;
            }
            // Every metamodel configuration must be a BundleMetamodelConfiguration; any other type
            // throws ClassCastException.
            pathVisitor.accept(((BundleMetamodelConfiguration) metamodel.getConfiguration()));
            // add bundle classpath of applicable metamodel extensions
            visitMetamodelExtensions(metamodel, pathVisitor, metamodelBundles);
        }
    }

    private void visitMetamodelExtensions(Metamodel metamodel, PathVisitor pathVisitor, Set<Bundle> metamodelBundles) {
        for (MetamodelExtension metamodelExtension : ((InternalMetamodel) metamodel).getApplicableMetamodelExtensions()) {
            // Extensions are filtered on their own bundle, so an extension contributed by a bundle
            // the manifest does not require is dropped even when its metamodel is kept.
            if (isFilteredConfiguration((BundleMetamodelConfiguration) metamodelExtension.getConfiguration(), metamodelBundles)) {
                // FILTER: do not take metamodel extension that is not required by the application
                continue;
            }
            pathVisitor.accept(((BundleMetamodelConfiguration) metamodelExtension.getConfiguration()));
        }
    }

    /**
     * Adds the application class, the bundle contributing the chosen application provider,
     * language providers from other class loaders, and finally the metamodels and connectors, the
     * last two filtered by the given set.
     */
    private void addProjectDevRequiredLibraries(MDWorkbench workbench, IPathProjectVisitor pathVisitor, Set<Bundle> metamodelBundles)
            throws CoreException {
        // add bundle classpath of application
        pathVisitor.accept(workbench.getApplication().getClass());
        // add bundle classpath of application provider.
        IConfigurationElement providerElement = getAvailableApplicationProviderElement();
        if (providerElement != null) {
            // The contributor name is used as a bundle symbolic name; if no such bundle is
            // installed, the provider contributes nothing.
            Bundle bundle = Platform.getBundle(providerElement.getContributor().getName());
            if (bundle != null) {
                pathVisitor.accept(bundle);
            }
        }

        // add evaluation providers
        for (InvocableLanguageProvider languageProvider : ((MDWorkbenchImpl) workbench).getLanguageManager().getLanguageProviders()) {
            // Only providers whose class comes from a class loader other than this plugin's are
            // added; providers sharing this plugin's loader are skipped.
            if (!languageProvider.getClass().getClassLoader().equals(getClass().getClassLoader())) {
                pathVisitor.accept(languageProvider.getClass());
            }
        }

        // required by metamodels + filter
        visitMetamodels(workbench, pathVisitor, metamodelBundles);
        // external connectors + filter
        visitExternalConnectors(workbench, pathVisitor, metamodelBundles);
    }

    /**
     * With no manifest the result is null, which every filter check reads as keep everything; an
     * empty set, from a manifest requiring nothing, filters out every metamodel, extension and
     * connector.
     */
    private Set<Bundle> createRequiredMetamodelBundles(Manifest manifest) throws CoreException {
        // note we can only perform filtering on metamodels if a manifest is provided
        // otherwise, it is not possible to retrieve the list of bundles required by the application
        if (manifest != null) {
            return new HashSet<Bundle>(Arrays.asList(com.dorlenex.mdw.corext.eclipse.BundleUtils.getRequiredBundles(manifest)));
        }
        return null;
    }

    @Override
    public String[] getRuntimeRequiredClasspath(MDWorkbench workbench, String[] manifestLibraryPaths, Manifest manifest)
            throws CoreException {
        IPathProjectVisitor pathVisitor = IPathProjectVisitor.createRuntimeVisitor();

        pathVisitor.accept(BUNDLE_MDW_CORE);

        // Unlike getProjectRequiredLibraries, the development-mode libraries are always added
        // here, filtered by the manifest's required bundles when a manifest is given.
        addProjectDevRequiredLibraries(workbench, pathVisitor, createRequiredMetamodelBundles(manifest));

        // compute required library paths first
        List<String> list = new ArrayList<String>();
        // Removes duplicates while keeping the first occurrence's position: visitor paths [a, b]
        // followed by manifest paths [b, c] give [a, b, c].
        for (IPath requiredLibrary : pathVisitor.getPaths()) {
            String library = requiredLibrary.toOSString();
            if (!list.contains(library)) {
                list.add(library);
            }
        }

        // add other paths
        for (String path : manifestLibraryPaths) {
            if (!list.contains(path)) {
                list.add(path);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Connectors of a filtered metamodel are skipped entirely; for a kept metamodel, its reader
     * and writer descriptors are handled alike.
     */
    private void visitExternalConnectors(MDWorkbench workbench, PathVisitor pathVisitor, Set<Bundle> metamodelBundles) {
        for (Metamodel metamodel : workbench.getMetamodelManager().getMetamodels()) {
            // FILTER: do not take connectors defined in a metamodel that is not required by the application
            if (isFilteredMetamodel(metamodel, metamodelBundles)) {
                continue;
            }

            visitExternalConnectors(metamodel.getModelReaderDescriptors(), pathVisitor);
            visitExternalConnectors(metamodel.getModelWriterDescriptors(), pathVisitor);
        }
    }

    /**
     * A null set filters nothing; otherwise the metamodel is kept only if its own bundle is in the
     * set.
     */
    private boolean isFilteredMetamodel(Metamodel metamodel, Set<Bundle> metamodelBundles) {
        if (metamodelBundles == null) {
            return false;
        } else {
            return isFilteredConfiguration((BundleMetamodelConfiguration) metamodel.getConfiguration(), metamodelBundles);
        }
    }

    private boolean isFilteredConfiguration(BundleMetamodelConfiguration configuration, Set<Bundle> metamodelBundles) {
        if (metamodelBundles == null) {
            return false;
        } else {
            // Filtered when the configuration's bundle is absent from the required set.
            return !metamodelBundles.contains(configuration.getBundle());
        }
    }

    private void visitExternalConnectors(List<ConnectorDescriptor> connectorCollection, PathVisitor pathVisitor) {
        for (ConnectorDescriptor connector : connectorCollection) {
            // do not take connector if it was defined in the metamodel bundle (already required).

            Bundle metamodelResource = ((BundleMetamodelConfiguration) connector.getMetamodel().getConfiguration()).getBundle();
            Bundle connectorResource = ((BundleMetamodelConfiguration) connector.getConfiguration()).getBundle();

            // A connector contributed by its metamodel's own bundle is skipped, because
            // visitMetamodels has already accepted that bundle.
            if (!metamodelResource.equals(connectorResource)) {
                pathVisitor.accept((BundleMetamodelConfiguration) connector.getConfiguration());
            }
        }
    }

    @Override
    public String[] getRuntimeRequiredJavaLibraryPaths(MDWorkbench workbench, Manifest manifest) throws CoreException {
        // LibraryPathVisitor never filters bundles and records the parent directories of each
        // bundle's native code entries.
        LibraryPathVisitor visitor = new LibraryPathVisitor();

        // add bundle required library paths of application provider
        IConfigurationElement providerElement = getAvailableApplicationProviderElement();
        if (providerElement != null) {
            Bundle bundle = Platform.getBundle(providerElement.getContributor().getName());
            if (bundle != null) {
                visitor.accept(bundle);
            }
        }

        // add bundle required library paths of metamodels + filter
        final Set<Bundle> requiredMetamodelBundles = createRequiredMetamodelBundles(manifest);
        // The same filter set is reused for connectors below, so metamodels and their connectors
        // are kept or dropped together.
        visitMetamodels(workbench, visitor, requiredMetamodelBundles);

        // add bundle required library paths of external connectors + filter
        visitExternalConnectors(workbench, visitor, requiredMetamodelBundles);

        return visitor.getPaths();
    }

    /**
     * Returns the first contribution whose id equals the argument, or null if none does; id must
     * not be null. A failure creating the instance is rethrown as the workbench CoreException
     * carrying only the message.
     */
    public ApplicationProvider createApplicationProvider(String id) throws com.dorlenex.mdw.core.CoreException {
        IExtensionPoint xp = Platform.getExtensionRegistry().getExtensionPoint(APPLICATION_PROVIDER_EXTENSION_POINT_ID);
        for (IExtension extension : xp.getExtensions()) {
            for (IConfigurationElement element : extension.getConfigurationElements()) {
                // find the contribution with the given ID
                String eID = element.getAttribute(APPLICATION_PROVIDER_ID);
                if (id.equals(eID)) {
                    try {
                        return (ApplicationProvider) element.createExecutableExtension(APPLICATION_PROVIDER_CLASS);
                    } catch (CoreException e) {
                        throw new com.dorlenex.mdw.core.CoreException(e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Derives an id from the running product and returns the matching contribution, else the first
     * contribution found, else null. Example: product id x.y.z defined by bundle x.y loses the
     * prefix x.y. and becomes z.
     */
    private IConfigurationElement getAvailableApplicationProviderElement() {
        // compute id of current product
        String applicationProviderId = null;
        IProduct product = Platform.getProduct();
        if (product != null) {
            String definingBundleName = product.getDefiningBundle().getSymbolicName() + '.';
            applicationProviderId = product.getId();
            // A product id without the defining bundle's prefix is compared unchanged.
            if (applicationProviderId.startsWith(definingBundleName)) {
                applicationProviderId = applicationProviderId.substring(definingBundleName.length());
            }
        }
        // find corresponding application provider
        IExtensionPoint xp = Platform.getExtensionRegistry().getExtensionPoint(APPLICATION_PROVIDER_EXTENSION_POINT_ID);
        IConfigurationElement availableElement = null;
        for (IExtension extension : xp.getExtensions()) {
            for (IConfigurationElement element : extension.getConfigurationElements()) {
                String id = element.getAttribute(APPLICATION_PROVIDER_ID);
                // Remembers the very first element seen, so it serves as the fallback when no id
                // matches.
                if (availableElement == null) {
                    availableElement = element; // keep the first one, default one
                }
                // With no running product the wanted id stays null and never matches, so the first
                // element is returned.
                if (id.equals(applicationProviderId)) {
                    return element; // match with current product id
                }
            }
        }
        // Null only when the extension point has no contributions at all.
        if (availableElement != null) {
            return availableElement;
        }
        return null;
    }

    @Override
    public String getAvailableApplicationProviderID() {
        IConfigurationElement providerElement = getAvailableApplicationProviderElement();
        if (providerElement != null) {
            return providerElement.getAttribute(APPLICATION_PROVIDER_ID);
        }
        return null;
    }

    public Collection<InvocableLanguageProvider> createEvaluationLanguageProviders() throws com.dorlenex.mdw.core.CoreException {
        // Only elements named evaluationProvider are instantiated; the first one that fails aborts
        // the whole call, and the providers created so far are discarded.
        IExtensionPoint xp = Platform.getExtensionRegistry().getExtensionPoint("com.dorlenex.mdw.core.language"); //$NON-NLS-1$
        Collection<InvocableLanguageProvider> providers = new ArrayList<InvocableLanguageProvider>();
        for (IExtension extension : xp.getExtensions()) {
            for (IConfigurationElement element : extension.getConfigurationElements()) {
                // find the evaluation provider contributions
                if (element.getName().equals(LANGUAGE_EVALUATION_PROVIDER)) {
                    try {
                        providers.add((InvocableLanguageProvider) element.createExecutableExtension(LANGUAGE_EVALUATION_PROVIDER_CLASS));
                    } catch (CoreException e) {
                        throw new com.dorlenex.mdw.core.CoreException(e.getMessage());
                    }
                }
            }
        }

        return providers;
    }

    @Override
    public Bundle[] getRCPRuntimeBundles(MDWorkbench workbench) {
        // RCPBundleVisitor skips bundles rejected by its properties-based filter and always
        // follows fragments.
        BundleVisitor bundleVisitor = new RCPBundleVisitor();
        visitRCPBundles(workbench, bundleVisitor);
        return bundleVisitor.getBundles();
    }

    @Override
    public Bundle[] getServiceBundles(MDWorkbench workbench) {
        // Walks the same unfiltered metamodels and connectors as getRCPRuntimeBundles, but
        // collects through ServiceBundleVisitor.
        ServiceBundleVisitor bundleVisitor = new ServiceBundleVisitor();
        visitRCPBundles(workbench, bundleVisitor);
        return bundleVisitor.getBundles();
    }

    @Override
    public IPath[] getServiceRequiredLibraries(Bundle[] serviceBundles) {
        // Paths come only from the given bundles, not from any workbench metamodel.
        IPathServiceVisitor pathVisitor = new IPathServiceVisitor();
        for (Bundle bundle : serviceBundles) {
            pathVisitor.accept(bundle);
        }
        return pathVisitor.getPaths();
    }

    /**
     * No filter set is passed, so every metamodel and connector is visited.
     */
    private void visitRCPBundles(MDWorkbench workbench, PathVisitor pathVisitor) {
        // add bundle classpath of metamodels
        visitMetamodels(workbench, pathVisitor, null);

        // add bundle classpath of external connectors
        visitExternalConnectors(workbench, pathVisitor, null);
    }

    private static String getBundleHeader(Bundle b, String key) {
        Object result = b.getHeaders().get(key);// .get returns "Object" instead of "String"
        // Yields null when the bundle lacks the header.
        return (String) result;
    }

    @Override
    public boolean isEclipseVersion(int major, int minor) {
        Bundle b = Platform.getBundle("org.eclipse.core.runtime"); //$NON-NLS-1$
        String version = getBundleHeader(b, "Bundle-Version"); //$NON-NLS-1$
        // Matching on major.minor followed by a dot: version 3.4.2 matches (3, 4), while 3.40.1
        // does not match (3, 4) because the prefix is 3.4. followed by the next character.
        return version.startsWith(major + "." + minor + "."); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
