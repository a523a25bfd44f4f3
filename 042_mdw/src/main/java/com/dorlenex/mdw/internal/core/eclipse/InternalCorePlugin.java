/*
 * Works out classpath entries, native library paths and bundle sets for workbench projects, their
 * runtime and RCP deployment, and builds application and expression-language providers from the
 * Eclipse extension registry. Each public query feeds bundles, classes and metamodel
 * configurations into a visitor and returns what the visitor collected. The walk goes over every
 * metamodel, its applicable extensions and its reader and writer connectors, plus the selected
 * application provider bundle where needed. A required-bundle set taken from a project manifest
 * can restrict the walk; a null set means nothing is filtered. The static singleton is set by the
 * constructor and read through getInternalDefault.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;
import com.dorlenex.mdw.corext.eclipse.BundleUtils;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.io.File;
import java.io.IOException;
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
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * This class is the plug-in class of internal Core resources. It's not intended for any external use.
 */
@SuppressWarnings("restriction")
public abstract class InternalCorePlugin extends Plugin implements MDWCore {

   /**
    * Shared by createApplicationProvider and getAvailableApplicationProviderElement; elements of
    * this extension point are matched on their "id" attribute and instantiated from their "class"
    * attribute.
    */
   private static final String APPLICATION_PROVIDER_EXTENSION_POINT_ID = "com.dorlenex.mdw.core.application";
   private static final String APPLICATION_PROVIDER_ID = "id";
   private static final String APPLICATION_PROVIDER_CLASS = "class";
   private static final String LANGUAGE_EVALUATION_PROVIDER_CLASS = "class";
   private static final String LANGUAGE_EVALUATION_PROVIDER = "evaluationProvider";
   /**
    * Resolved once when the class loads; Platform.getBundle returns null if no bundle with this
    * symbolic name is installed.
    */
   static final Bundle BUNDLE_MDW_CORE = Platform.getBundle("com.dorlenex.mdw.core");

   // List of mandatory RCP deployment bundles
   private static final String[] BUNDLE_NAMES_RCP_DEPLOY = { "com.dorlenex.mdw.core",
         "com.dorlenex.mdw.core.ml",
         "com.dorlenex.mdw.core.profile",
         "com.dorlenex.mdw.product.deploy",
         "com.ibm.icu",
         "org.eclipse.update.configurator",
         "org.eclipse.equinox.ds",
         "org.eclipse.equinox.event",
         "org.eclipse.equinox.launcher",
         "org.eclipse.equinox.util" };

   /**
    * Optional bundles: visitRCPBundles passes required=false for this list, so absent ones are
    * skipped instead of failing the deployment.
    */
   private static final String[] BUNDLE_NAMES_RCP_DEPLOY_E4 = {
         "javax.annotation",
         "javax.inject",
         "javax.xml",
         "org.eclipse.e4.core.di.extensions.supplier",
         "org.eclipse.osgi.services" };

   /**
    * The plug-in singleton.
    */
   private static InternalCorePlugin plugin;

   /**
    * Default constructor.
    */
   public InternalCorePlugin() {
      // Every construction replaces the static instance, so getInternalDefault returns the most
      // recently constructed plug-in, or null before any exists.
      plugin = this;
   }

   /**
    * Returns the Internal plug-in singleton.
    */
   public static InternalCorePlugin getInternalDefault() {
      return plugin;
   }

   /**
    * Starts from the core bundle, then adds every metamodel and applicable extension with no
    * manifest filter; the development-only additions run only when the platform is in development
    * mode.
    */
   @Override
   public IPath[] getProjectRequiredLibraries(MDWorkbench workbench) throws CoreException {
      IPathProjectVisitor visitor = IPathProjectVisitor.createProjectVisitor();
      visitor.accept(BUNDLE_MDW_CORE);
      visitMetamodels(workbench, visitor, null);
      if (Platform.inDevelopmentMode()) {
         // development specific bundles
         addProjectDevRequiredLibraries(workbench, visitor, null);
      }
      return visitor.getPaths();
   }

   /**
    * A metamodel's extensions are visited only when the metamodel itself passes the filter, and
    * each extension is then checked against the same bundle set on its own.
    */
   private void visitMetamodels(MDWorkbench workbench, PathVisitor visitor, Set<Bundle> metamodelBundles) {
      for (Metamodel metamodel : workbench.getMetamodelManager().getMetamodels()) {
         // filter on metamodel
         if (!isFilteredMetamodel(metamodel, metamodelBundles)) {
            // accept metamodel
            visitor.accept((BundleMetamodelConfiguration) metamodel.getConfiguration());

            // filter on metamodel extensions
            visitMetamodelExtensions(metamodel, visitor, metamodelBundles);

         }
      }
   }

   /**
    * Relies on the metamodel being an InternalMetamodel and on every configuration being a
    * BundleMetamodelConfiguration; any other implementation fails with a ClassCastException.
    */
   private void visitMetamodelExtensions(Metamodel metamodel, PathVisitor visitor, Set<Bundle> metamodelBundles) {
      // visit extensions
      for (MetamodelExtension extension : ((InternalMetamodel) metamodel).getApplicableMetamodelExtensions()) {
         if (!isFilteredConfiguration((BundleMetamodelConfiguration) extension.getConfiguration(), metamodelBundles)) {
            // accept metamodel extension
            visitor.accept((BundleMetamodelConfiguration) extension.getConfiguration());
         }
      }
   }

   /**
    * Visits in this order: the workbench application's class, the selected application provider
    * bundle, language providers from other class loaders, metamodels with extensions, then
    * external connectors, all under the same optional bundle filter.
    */
   private void addProjectDevRequiredLibraries(MDWorkbench workbench, IPathProjectVisitor visitor, Set<Bundle> metamodelBundles) throws CoreException {
      // add workbench application bundle
      visitor.accept(workbench.getApplication().getClass());

      // add target application provider bundle
      IConfigurationElement e = getAvailableApplicationProviderElement();
      if (e != null) {
         Bundle bundle = Platform.getBundle(e.getContributor().getName());
         if (bundle != null) {
            visitor.accept(bundle);
         }
      }

      // add expression language providers
      MDWorkbenchImpl internalWorkbench = (MDWorkbenchImpl) workbench;
      for (InvocableLanguageProvider provider : internalWorkbench.getLanguageManager().getLanguageProviders()) {
         // Providers loaded by the same class loader as this plug-in class are not added; only
         // those from other class loaders contribute their class.
         if (!provider.getClass().getClassLoader().equals(getClass().getClassLoader())) {
            visitor.accept(provider.getClass());
         }
      }

      // add metamodel and extension configurations
      visitMetamodels(workbench, visitor, metamodelBundles);

      // add external connectors
      visitExternalConnectors(workbench, visitor, metamodelBundles);
   }

   /**
    * A null manifest gives a null set, which the filter methods read as "keep everything";
    * otherwise only metamodels whose bundle is among the manifest's required bundles survive.
    */
   private Set<Bundle> createRequiredMetamodelBundles(Manifest projectManifest) throws CoreException {
      if (projectManifest != null) {
         Bundle[] requiredMetamodelBundles = BundleUtils.getRequiredBundles(projectManifest);
         return new HashSet<Bundle>(Arrays.asList(requiredMetamodelBundles));
      } else {
         return null;
      }
   }

   /**
    * Unlike getProjectRequiredLibraries, the runtime path always includes the development-only
    * additions, filtered by the bundles the project manifest requires.
    */
   @Override
   public String[] getRuntimeRequiredClasspath(MDWorkbench workbench, String[] defaultClasspath, Manifest projectManifest) throws CoreException {
      IPathProjectVisitor visitor = IPathProjectVisitor.createRuntimeVisitor();
      visitor.accept(BUNDLE_MDW_CORE);
      addProjectDevRequiredLibraries(workbench, visitor, createRequiredMetamodelBundles(projectManifest));

      List<String> classpath = new ArrayList<String>();

      // add all required libraries
      for (IPath path : visitor.getPaths()) {
         String entry = path.toOSString();
         // Keeps the first occurrence only, so visitor paths stay ahead of defaults; for example
         // visitor paths [a, b] and defaults [b, c] give [a, b, c].
         if (!classpath.contains(entry)) {
            classpath.add(entry);
         }
      }

      // add all default classpath entries
      for (String entry : defaultClasspath) {
         if (!classpath.contains(entry)) {
            classpath.add(entry);
         }
      }

      return classpath.toArray(new String[classpath.size()]);
   }

   /**
    * For each unfiltered metamodel, reader connectors are visited before writer connectors.
    */
   private void visitExternalConnectors(MDWorkbench workbench, PathVisitor visitor, Set<Bundle> metamodelBundles) {
      for (Metamodel metamodel : workbench.getMetamodelManager().getMetamodels()) {
         if (!isFilteredMetamodel(metamodel, metamodelBundles)) {
            visitExternalConnectors(metamodel.getModelReaderDescriptors(), visitor);
            visitExternalConnectors(metamodel.getModelWriterDescriptors(), visitor);
         }
      }
   }

   /**
    * Returns true when the metamodel should be excluded; with a null set nothing is ever excluded.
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
      }

      // Example: with the set {A}, a configuration from bundle B is filtered out, while one from
      // bundle A is kept.
      return !metamodelBundles.contains(configuration.getBundle());
   }

   /**
    * Only connectors contributed by a bundle other than their metamodel's are accepted, since
    * every caller also runs visitMetamodels, which already accepts the metamodel's own bundle
    * configuration.
    */
   private void visitExternalConnectors(List<ConnectorDescriptor> connectors, PathVisitor visitor) {
      for (ConnectorDescriptor connector : connectors) {
         Bundle metamodelBundle = ((BundleMetamodelConfiguration) connector.getMetamodel().getConfiguration()).getBundle();
         Bundle connectorBundle = ((BundleMetamodelConfiguration) connector.getConfiguration()).getBundle();
         if (!metamodelBundle.equals(connectorBundle)) {
            visitor.accept((BundleMetamodelConfiguration) connector.getConfiguration());
         }
      }
   }

   /**
    * Native library paths come only from the application provider bundle, metamodels with
    * extensions, and connectors; the core bundle and language providers are not visited here. The
    * application provider bundle is added without the manifest filter.
    */
   @Override
   public String[] getRuntimeRequiredJavaLibraryPaths(MDWorkbench workbench, Manifest projectManifest) throws CoreException {
      LibraryPathVisitor visitor = new LibraryPathVisitor();

      // add target application provider bundle
      IConfigurationElement e = getAvailableApplicationProviderElement();
      if (e != null) {
         Bundle bundle = Platform.getBundle(e.getContributor().getName());
         if (bundle != null) {
            visitor.accept(bundle);
         }
      }

      // filter on required metamodel bundles
      Set<Bundle> metamodelBundles = createRequiredMetamodelBundles(projectManifest);

      // add metamodel, extension and external connector configurations
      visitMetamodels(workbench, visitor, metamodelBundles);
      visitExternalConnectors(workbench, visitor, metamodelBundles);

      return visitor.getPaths();
   }

   /**
    * Returns an instance for the first configuration element whose id equals applicationID, or
    * null when none matches.
    */
   public ApplicationProvider createApplicationProvider(String applicationID) throws com.dorlenex.mdw.core.CoreException {

      // Obtain the extension point
      IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(APPLICATION_PROVIDER_EXTENSION_POINT_ID);

      // Iterate all the extensions for the given extension point
      for (IExtension extension : extensionPoint.getExtensions()) {

         // Retrieve all configuration elements
         for (IConfigurationElement e : extension.getConfigurationElements()) {

            // Create the underlying ApplicationProvider instance
            String id = e.getAttribute(APPLICATION_PROVIDER_ID);
            if (applicationID.equals(id)) {
               try {
                  return (ApplicationProvider) e.createExecutableExtension(APPLICATION_PROVIDER_CLASS);
               } catch (CoreException ex) {
                  // Only the message of the registry's CoreException is carried over into the
                  // workbench's own CoreException.
                  throw new com.dorlenex.mdw.core.CoreException(ex.getMessage());
               }
            }
         }
      }

      return null;
   }

   /**
    * Prefers the provider whose id equals the product id with the defining bundle's prefix
    * removed, falling back to the first element found, or null if the extension point has no
    * elements.
    */
   private IConfigurationElement getAvailableApplicationProviderElement() {
      String productID = null;
      IProduct product = Platform.getProduct();
      if (product != null) {
         String pluginID = product.getDefiningBundle().getSymbolicName() + '.';
         productID = product.getId();
         if (productID.startsWith(pluginID)) {
            // Example: defining bundle "x.y" and product id "x.y.app" give productID "app"; an id
            // without that prefix is used unchanged.
            productID = productID.substring(pluginID.length());
         }
      }

      // Obtain the extension point
      IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(APPLICATION_PROVIDER_EXTENSION_POINT_ID);

      IConfigurationElement availableElement = null;

      // Iterate all the extensions for the given extension point
      for (IExtension extension : extensionPoint.getExtensions()) {

         // Retrieve all configuration elements
         for (IConfigurationElement e : extension.getConfigurationElements()) {

            String id = e.getAttribute(APPLICATION_PROVIDER_ID);
            // Remembers the first element seen so a fallback exists when no id matches, including
            // when there is no product and productID stays null.
            if (availableElement == null) {
               availableElement = e;
            }
            if (id.equals(productID)) {
               return e;
            }
         }
      }

      if (availableElement != null) {
         return availableElement;
      }

      return null;
   }

   @Override
   public String getAvailableApplicationProviderID() {
      IConfigurationElement e = getAvailableApplicationProviderElement();
      if (e != null) {
         return e.getAttribute(APPLICATION_PROVIDER_ID);
      }
      return null;
   }

   /**
    * Collects an instance for each element named "evaluationProvider" of the language extension
    * point; other element names are ignored.
    */
   public Collection<InvocableLanguageProvider> createEvaluationLanguageProviders() throws com.dorlenex.mdw.core.CoreException {
      // Obtain the extension point
      IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint("com.dorlenex.mdw.core.language");

      Collection<InvocableLanguageProvider> providers = new ArrayList<InvocableLanguageProvider>();

      // Iterate all the extensions for the given extension point
      for (IExtension extension : extensionPoint.getExtensions()) {

         // Retrieve all configuration elements for the given extension
         for (IConfigurationElement e : extension.getConfigurationElements()) {

            // Check whether the current element is an evaluation provider
            if (e.getName().equals(LANGUAGE_EVALUATION_PROVIDER)) {
               try {
                  providers.add((InvocableLanguageProvider) e.createExecutableExtension(LANGUAGE_EVALUATION_PROVIDER_CLASS));
               } catch (CoreException ex) {
                  // A single provider that fails to instantiate aborts the whole call, so no
                  // partial list is returned.
                  throw new com.dorlenex.mdw.core.CoreException(ex.getMessage());
               }
            }
         }
      }

      return providers;
   }

   /**
    * Performs the full deployment walk, including the mandatory and E4 bundle lists and the
    * application provider bundle, then returns the bundle files the visitor gathered.
    */
   @Override
   public File[] getRCPDeployBundleFiles(MDWorkbench workbench) throws CoreException {
      try {
         RCPBundleVisitor visitor = new RCPBundleVisitor();
         visitRCPBundles(workbench, visitor, true);

         List<File> files = visitor.getBundleFiles();
         return files.toArray(new File[files.size()]);
      } catch (IOException e) {
         // IOException from reading bundle files is turned into an error Status under the core
         // plug-in id, keeping the original exception as cause.
         throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.core", -1, e.toString(), e));
      }
   }

   /**
    * Uses the same walk as deployment but with isDeploy false, so only metamodel, extension and
    * connector bundles are collected.
    */
   @Override
   public Bundle[] getRCPRuntimeBundles(MDWorkbench workbench) {
      BundleVisitor visitor = new RCPBundleVisitor();
      visitRCPBundles(workbench, visitor, false);

      return visitor.getBundles();
   }

   /**
    * Same non-deploy walk as getRCPRuntimeBundles, but the ServiceBundleVisitor decides which
    * visited bundles to report.
    */
   @Override
   public Bundle[] getServiceBundles(MDWorkbench workbench) {
      ServiceBundleVisitor visitor = new ServiceBundleVisitor();
      visitRCPBundles(workbench, visitor, false);

      return visitor.getBundles();
   }

   @Override
   public IPath[] getServiceRequiredLibraries(Bundle[] serviceBundles) {
      // Each given bundle is handed to the visitor in array order, and the collected paths are
      // returned.
      IPathServiceVisitor visitor = new IPathServiceVisitor();
      for (Bundle serviceBundle : serviceBundles) {
         visitor.accept(serviceBundle);
      }
      return visitor.getPaths();
   }

   /**
    * Order matters for visitors that keep insertion order: fixed bundle lists first, then
    * metamodels and extensions, connectors, and finally the application provider bundle.
    */
   private void visitRCPBundles(MDWorkbench workbench, PathVisitor visitor, boolean isDeploy) {
      if (isDeploy) {
         // add bundles needed to deploy: the first set is mandatory, the E4 set only if available
         visitRCPBundles(workbench, visitor, BUNDLE_NAMES_RCP_DEPLOY, true);
         visitRCPBundles(workbench, visitor, BUNDLE_NAMES_RCP_DEPLOY_E4, false);
      }

      // add bundles containing deployed metamodel and metamodel extension
      visitMetamodels(workbench, visitor, null);

      // add bundles containing deployed external connectors
      visitExternalConnectors(workbench, visitor, null);

      if (isDeploy) {
         // add bundle containing deployed application provider
         IConfigurationElement e = getAvailableApplicationProviderElement();
         if (e != null) {
            Bundle bundle = Platform.getBundle(e.getContributor().getName());
            if (bundle != null) {
               visitor.accept(bundle);
            }
         }
      }
   }

   private void visitRCPBundles(MDWorkbench workbench, PathVisitor visitor, String[] bundleNames, boolean required) {
      for (String bundleName : bundleNames) {
         Bundle bundle = Platform.getBundle(bundleName);
         if (bundle == null) {
            // A missing mandatory bundle stops the walk with IllegalArgumentException, leaving
            // bundles visited so far in the visitor.
            if (required) {
               throw new IllegalArgumentException("Missing bundle " + bundleName);
            }
         } else {
            visitor.accept(bundle);
         }
      }
   }

   private static String getBundleHeader(Bundle bundle, String key) {
      return bundle.getHeaders().get(key);
   }

   /**
    * Compares the textual Bundle-Version header of org.eclipse.core.runtime by prefix.
    */
   @Override
   public boolean isEclipseVersion(int major, int minor) {
      Bundle coreBundle = Platform.getBundle("org.eclipse.core.runtime");
      String version = getBundleHeader(coreBundle, "Bundle-Version");
      // The trailing dot keeps minor versions apart: for major 4 and minor 2 the prefix "4.2."
      // matches "4.2.0" but not "4.20.1".
      return version.startsWith(major + "." + minor + ".");
   }

}
