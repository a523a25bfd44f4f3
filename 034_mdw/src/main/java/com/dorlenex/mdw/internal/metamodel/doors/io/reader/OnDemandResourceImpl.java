/*
 * Fills an EMF resource with DOORS model elements lazily, running DXL scripts through a single
 * engine only when an element or feature is first needed. getEObject looks a URI fragment up in
 * the ID maps, then resolves it through ElementOperations and remembers fragments that failed,
 * while load hands feature loading to FeatureLoaderDispatcher. setID keeps a two-way map between
 * objects and IDs and adds extra lookup keys for item unique IDs and element URLs. Modules that
 * were read are queued on a CloseModulesJob for auto-closing. The engineActive flag, set by
 * callers around a DXL run, stops getEObject and load from starting a nested run.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.doors.io.DoorsApplicationCache;
import com.dorlenex.mdw.internal.metamodel.doors.io.DoorsVersion;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.StringIntern;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.RichTextProcessor;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentSizeProvider;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class OnDemandResourceImpl extends ResourceImpl implements OnDemandResource.Internal, AttachmentResolver, AttachmentSizeProvider {

   private final DoorsApplication application;
   private final DoorsApplicationCache applicationCache;
   /**
    * True only when the application is the very instance stored as the context's
    * "doors.sharedApplication" property; doUnload then leaves the application running.
    */
   private final boolean applicationIsShared;
   private final Model model;
   private final OnDemandPropertySet properties;

   private final DXLEngine engine;
   /**
    * Set by callers such as OnDemandStorage for the length of a DXL run; while it is true,
    * getEObject and load return at once.
    */
   private boolean engineActive;

   private boolean onDemandEnabled;
   private CloseModulesJob closeJob;

   private final OnDemandLogger logger;
   private final FeatureLoaderDispatcher loaderDispatcher;

   /**
    * Holds the primary IDs plus extra keys (item unique IDs and formatted URLs), so several keys
    * can point to one object; eObjectToIDMap holds only the primary ID.
    */
   private final Map<String, EObject> idToEObjectMap;
   private final Map<EObject, String> eObjectToIDMap;
   /**
    * Fragments whose resolution returned null, so repeated lookups do not rerun DXL; emptied only
    * by doUnload.
    */
   private final Set<String> unresolvedURIFragments;

   private final OnDemandStorage storage;

   private AttachmentManager attachmentManager;

   private final StringIntern intern;
   private final SafeRichTextProcessor richTextProcessor;

   public OnDemandResourceImpl(DoorsApplication application, Model model, ConnectorContext context) {
      super(DoorsURIUtils.createResourceURI());
      this.application = application;
      // Compared by identity, not equals, so an equal but distinct application is still treated as
      // owned by this resource.
      this.applicationIsShared = application == context.getProperty("doors.sharedApplication");
      this.applicationCache = DoorsApplicationCache.getInstance(application);
      this.model = model;
      this.engine = new DXLEngine(application);
      this.engine.setTrackingDXLErrors(false);
      this.eObjectToIDMap = new HashMap<EObject, String>();
      this.idToEObjectMap = new HashMap<String, EObject>();
      this.onDemandEnabled = true;
      this.unresolvedURIFragments = new HashSet<String>();
      this.logger = new OnDemandLogger(context.getWorkbench());
      this.loaderDispatcher = new FeatureLoaderDispatcher(this);
      this.storage = new OnDemandStorage(this);
      this.intern = new StringIntern();
      this.richTextProcessor = new SafeRichTextProcessor((RichTextProcessor) context.getProperty("doors.richTextTypeProcessor"));

      this.properties = new OnDemandPropertySet();
      // Every context property is copied once here, so later changes to the context are not seen
      // by this resource.
      for (String name : context.getPropertyNames()) {
         properties.setProperty(name, context.getProperty(name));
      }
   }

   Model getModel() {
      return model;
   }

   OnDemandLogger getLogger() {
      return logger;
   }

   OnDemandStorage getStorage() {
      return storage;
   }

   StringIntern getIntern() {
      return intern;
   }

   RichTextProcessor getRichTextProcessor() {
      return richTextProcessor;
   }

   public boolean isOnDemandEnabled() {
      return onDemandEnabled;
   }

   boolean isDoorsOnDemandEnabled() {
      // Both must hold: the flag alone is not enough if the DOORS application has stopped.
      if (onDemandEnabled && application.isRunning()) {
         return true;
      } else {
         return false;
      }
   }

   public void setOnDemandEnabled(boolean value) {
      onDemandEnabled = value;
   }

   AttachmentManager getAttachmentManager() {
      // Created on the first attachment request; doUnload disposes it only if it was ever created.
      if (attachmentManager == null) {
         attachmentManager = new AttachmentManager();
      }
      return attachmentManager;
   }

   @Override
   public InputStream getInputStream(Attachment attachment) throws IOException {
      return getAttachmentManager().getInputStream(attachment);
   }

   @Override
   public long getSize(Attachment attachment) {
      return getAttachmentManager().getSize(attachment);
   }

   @Override
   public void dispose() {
   }

   @Override
   protected void doUnload() {
      // The application is disposed and the lookup state dropped only after the superclass has
      // unloaded the contents.
      super.doUnload();
      disposeApplication();
      idToEObjectMap.clear();
      eObjectToIDMap.clear();
      unresolvedURIFragments.clear();
      if (attachmentManager != null) {
         attachmentManager.dispose();
      }
   }

   private void disposeApplication() {
      if (application != null && applicationIsShared == false) {
         application.dispose();
      }
   }

   @Override
   protected void detachedHelper(EObject object) {
      super.detachedHelper(object);
      // Passing null drops the object's primary ID from both maps.
      setID(object, null);
   }

   DoorsApplication getApplication() {
      return application;
   }

   public PropertySet getProperties() {
      return properties;
   }

   OnDemandPropertySet getPropertySet() {
      return this.properties;
   }

   void execute(DXLFragment[] fragments, DXLEngine.Context context) throws CoreException {
      // The fragments are wrapped in a DXL block, so n fragments become n + 2: for 8 fragments the
      // array has 10 slots, "{" at index 0, the fragments at 1 to 8 and "}" at index 9.
      DXLFragment[] all = new DXLFragment[fragments.length + 2];

      all[0] = createFragment("{");
      System.arraycopy(fragments, 0, all, 1, fragments.length);
      all[all.length - 1] = createFragment("}");

      engine.execute(all, context);
   }

   private DXLFragment createFragment(String line) {
      DXLBufferFragment buffer = DXLBufferFragment.create();
      buffer.appendLine(line);
      return buffer;
   }

   boolean isEngineActive() {
      return engineActive;
   }

   void setEngineActive(boolean engineActive) {
      this.engineActive = engineActive;
   }

   public EObject getEObject(String uriFragment) {
      // The checks run in order of cost: the in-memory maps first, then the cache of failed
      // fragments, and only then a DXL run.
      EObject object = getEObjectByID(uriFragment);
      if (object != null) {
         return object; // already in resource
      }

      if (unresolvedURIFragments.contains(uriFragment)) {
         return null; // already tried and unresolved, so do not resolve it again
      }

      // No entry is added to unresolvedURIFragments here, so the same fragment can still be
      // resolved once DOORS is running and the engine is idle.
      if (isDoorsOnDemandEnabled() == false || isEngineActive()) {
         return null;
      }

      try {
         getLogger().resolving(uriFragment);
         EObject result = ElementOperations.resolve(this, uriFragment);
         if (result != null) {
            // Registers the enclosing module of the result for auto-closing.
            handleObjectLoaded(result);
            getLogger().resolved(uriFragment, result);
         } else {
            getLogger().unresolved(uriFragment);
            unresolvedURIFragments.add(uriFragment);
         }

         return result;

      } catch (CoreException e) {
         // The property defaults to false. When it is true, the failure is logged and null
         // returned without caching the fragment as unresolved, so a later call tries again.
         if (properties.getProperty("doors.ignoreResolveExceptions", false) == true) {
            getLogger().executionFailed(e);
            return null;
         } else {
            throw new WrappedException(e);
         }
      }
   }

   protected EObject getEObjectByID(String id) {
      // Only the looked-up ID is normalised; setID stores primary IDs and unique IDs as given, so
      // those are found only if they already have the form formatID produces.
      id = XMLIdFactory.formatID(id);
      EObject object = idToEObjectMap.get(id);
      if (object != null) {
         return object;
      } else {
         return null;
      }
   }

   String getID(EObject object) {
      return eObjectToIDMap.get(object);
   }

   void setID(EObject object, String id) {
      // put and remove both return the previous ID. Example: an object mapped to "A" and now set
      // to "B" leaves eObjectToIDMap at "B", and "A" is removed from idToEObjectMap below. If the
      // ID is unchanged, the put further down overwrites the same entry.
      String oldID = (id != null) ? eObjectToIDMap.put(object, id) : eObjectToIDMap.remove(object);
      if (oldID != null && oldID.equals(id) == false) {
         idToEObjectMap.remove(oldID);
      }

      if (id != null) {
         idToEObjectMap.put(id, object);

         // Let's map item uniqueId too
         if (object instanceof Item) {
            String uniqueId = ((Item) object).getUniqueID();
            if (uniqueId != null && uniqueId.length() != 0) {
               // Stored without formatting, unlike the URL key below.
               idToEObjectMap.put(uniqueId, object);
            }
         }

         // Let's map object/module URL too
         if (object instanceof SituatedElement) {
            String url = ((SituatedElement) object).getURL();
            if (url != null && url.length() != 0) {
               // Formatted the same way getEObjectByID formats its argument, so a lookup by URL
               // finds this entry.
               String formattedURL = XMLIdFactory.formatID(url);
               idToEObjectMap.put(formattedURL, object);
            }
         }
      }
   }

   public void load(EObject object, EStructuralFeature feature) {
      // Every guard returns silently, so a blocked or ineligible load leaves the feature as it is.
      if (isDoorsOnDemandEnabled() == false) {
         return;
      }

      if (isEngineActive()) {
         // A DXL execution is already running, do not start another one
         return;
      }

      if (properties.getConfiguration().isBlocked(feature)) {
         return;
      }

      if (isOnDemandObject(object) == false) {
         return;
      }

      loaderDispatcher.load((OnDemandEObject) object, feature);
   }

   private boolean isOnDemandObject(EObject object) {
      // A folder with no container is always eligible even without an ID; every other object must
      // have been registered through setID.
      if (object instanceof Folder && object.eContainer() == null) {
         return true;
      } else {
         return eObjectToIDMap.containsKey(object);
      }
   }

   void handleObjectLoaded(EObject object) {
      // Walks up the containment chain and stops at the first Module. A LinkSet on the way also
      // registers its source and target modules, then the walk continues with its container.
      while (object != null) {
         if (object instanceof Module) {
            addReadModule((Module) object);
            return;
         } else if (object instanceof LinkSet) {
            LinkSet linkSet = (LinkSet) object;
            // eGet with resolve=false returns the reference without resolving it, so it may be a
            // proxy; a null module ends the recursive call at once.
            handleObjectLoaded((Module) linkSet.eGet(DoorsPackage.Literals.LINK_SET__SOURCE_MODULE, false));
            handleObjectLoaded((Module) linkSet.eGet(DoorsPackage.Literals.LINK_SET__TARGET_MODULE, false));
         }

         object = object.eContainer();
      }
   }

   private void addReadModule(Module module) {
      if (module == null) {
         return;
      }

      // in batch mode, modules are not auto-closed
      if (application.isBatch()) {
         return;
      }

      // The job is created once and reused. Its scheduling rule conflicts with every other
      // DoorsSchedulingRule, so such jobs never run at the same time as each other.
      if (closeJob == null) {
         closeJob = new CloseModulesJob("Auto-close DOORS Modules", this);
         closeJob.setSystem(true);
         closeJob.setRule(new DoorsSchedulingRule());
      }

      // A proxy is keyed by the fragment of its proxy URI, which avoids resolving it; a non-proxy
      // is keyed by its qualified name.
      if (module.eIsProxy()) {
         URI uri = ((InternalEObject) module).eProxyURI();
         if (uri != null) {
            String fragment = uri.fragment();
            if (fragment != null) {
               closeJob.addReadModule(fragment);
            }
         }
      } else {
         closeJob.addReadModule(module.getQualifiedName());
      }
   }

   private Folder readDatabaseRoot(Folder database) throws CoreException {
      // The root folder is cached per application, so the writeDatabase() run happens at most once
      // per application and is not repeated even when it yields an empty folder.
      Folder rootFolder = applicationCache.getRootFolder();
      if (rootFolder == null) {
         InternalOnDemandConfiguration configuration = getPropertySet().getConfiguration();
         FeatureSet features = configuration.createFeatureSet(database, DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS);

         XMLEncodedFragment fragment = new XMLEncodedFragment(features) {
            @Override
            void write(DXLBufferFragment buffer) {
               buffer.appendLine("writeDatabase();");
            }
         };

         Folder tempFolder = (Folder) database.eModel().create(DoorsPackage.Literals.FOLDER);
         try {
            // The temporary folder must be in this resource's contents while the DXL run fills it;
            // the finally block removes it from the model and the resource even if the run throws.
            getContents().add(tempFolder);
            DXLEngine.Context context = new DXLEngine.Context("dxl_read_root_", "Reading database root");
            ElementOperations.execute(this, tempFolder, fragment, context);
         } finally {
            database.eModel().remove(tempFolder);
            EcoreUtil.remove(tempFolder);
         }

         if (tempFolder.getOwnedItems().isEmpty() == false) {
            // The first item read becomes the root and is detached so it can be cached beyond this
            // resource; with no items, an empty folder is created instead.
            rootFolder = (Folder) tempFolder.getOwnedItems().first();
            database.eModel().remove(rootFolder);
            EcoreUtil.remove(rootFolder);
         } else {
            rootFolder = DoorsFactory.eINSTANCE.createFolder();
         }

         applicationCache.setRootFolder(rootFolder);
      }

      return rootFolder;
   }

   public void readCompleteItems(Folder database, ProgressMonitor monitor) throws CoreException {
      // Loads all the complete items in a single DXL execution, not 1 by 1.

      Folder rootFolder = readDatabaseRoot(database);
      // The database element takes the root's URL and description before the complete items are
      // loaded.
      database.setURL(rootFolder.getURL());
      database.setDescription(rootFolder.getDescription());

      // All complete items are loaded in one DXL run; with no complete item IDs, no run happens
      // and no modules are registered.
      Set<String> completeItemIds = getPropertySet().getCompleteItemIds();
      if (completeItemIds.isEmpty() == false) {
         ElementOperations.loadCompleteItems(this, database, completeItemIds, monitor);
         notifyCompleteModulesRead(database);
      }

      // Make sure we don't keep strings around
      intern.clear();
   }

   private void notifyCompleteModulesRead(Folder database) {
      // let's notify that modules have been fully read
      for (Module module : database.eModel().<Module>getInstances(DoorsPackage.Literals.MODULE, true)) {
         addReadModule(module);
      }

      for (LinkSet linkSet : database.eModel().<LinkSet>getInstances(DoorsPackage.Literals.LINK_SET)) {
         addReadModule((Module) linkSet.eGet(DoorsPackage.Literals.LINK_SET__SOURCE_MODULE, false));
         addReadModule((Module) linkSet.eGet(DoorsPackage.Literals.LINK_SET__TARGET_MODULE, false));
      }
   }

   DoorsVersion getDoorsVersion() throws CoreException {
      return DoorsVersion.getInstance(application);
   }

   String getLegacyURL(String url) {
      // Converts a URL of the form 'http://server.example:36889/?version=3&DbID=...&ModID=...'
      // using the port@server data to:
      // doors://server:port/?version=3&DbID=...&ModID=...'
      if (StringUtils.isEmpty(url)) {
         return url;
      }

      // Returns the URL unchanged when it is empty, not http, has no "/?" query part, or no host
      // and port can be found.
      if (url.startsWith("http") == false) {
         return url;
      }

      int queryIndex = url.indexOf("/?");
      if (queryIndex < 0) {
         return url;
      }

      String hostPort = getLegacyHostPort();
      if (StringUtils.isEmpty(hostPort)) {
         return url;
      }

      return new StringBuilder("doors://").append(getLegacyHostPort()).append(url.substring(queryIndex)).toString();
   }

   private String getLegacyHostPort() {
      // The environment data cached for the application takes precedence over the
      // "doors.portserver" property; null means neither gave a value.
      String hostPort = getLegacyHostPort(applicationCache.getEnvDoorsData());
      if (StringUtils.isEmpty(hostPort) == false) {
         return hostPort;
      }

      String portServerHostPort = getLegacyHostPort(getProperties().getProperty("doors.portserver", null));
      if (StringUtils.isEmpty(portServerHostPort) == false) {
         return portServerHostPort;
      }

      return null;
   }

   private String getLegacyHostPort(String data) {
      if (StringUtils.isEmpty(data) == false) {
         int separatorIndex = data.indexOf('@');
         // Turns "port@host" into "host:port": "36677@srv" has '@' at index 5, so port is "36677",
         // host is "srv" and the result is "srv:36677". If '@' is missing, first or last, the data
         // is returned unchanged, so "srv" stays "srv".
         if (separatorIndex > 0 && separatorIndex + 1 < data.length()) {
            String port = data.substring(0, separatorIndex);
            String host = data.substring(separatorIndex + 1);
            return new StringBuilder(host).append(':').append(port).toString();
         }
      }

      return data;
   }

   void setEnvDoorsData(String envDoorsData) {
      applicationCache.setEnvDoorsData(envDoorsData);
   }

   // ---- Doors application scheduling rule ----

   private static class DoorsSchedulingRule implements ISchedulingRule {
      @Override
      public boolean contains(ISchedulingRule rule) {
         // equals is not overridden, so a rule contains only itself.
         return this.equals(rule);
      }

      @Override
      public boolean isConflicting(ISchedulingRule rule) {
         // Any two instances conflict, so jobs that use this rule are run one after another.
         return rule instanceof DoorsSchedulingRule;
      }
   }
}
