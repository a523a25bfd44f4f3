/*
 * Keeps one UserMetamodelReference per metamodel ID in an insertion-ordered map, plus a root
 * reference and a shared unresolved reference; the map entries and the root reference are created
 * on first request. The registered model references are read back from an XML memento in the
 * plug-in state location the first time a lookup or shutdown needs them, and shutdown writes them
 * back. restoreState runs at most once, guarded by the restored flag. Listeners sit in a
 * copy-on-write list, so a listener may add or remove listeners while an event is being fired. The
 * lookup methods that touch the map or the root reference are synchronized on the manager.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.ext.platform.model.InternalModelManager;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReferenceListener;
import com.dorlenex.mdw.platform.model.Reference;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

/**
 * The model manager: one {@link UserMetamodelReference} per metamodel ID, holding the registered model references,
 * plus the root and unresolved system references. The registered model references are kept across sessions in the
 * plug-in state location ({@value #STATE_FILE}).
 */
public class ModelManagerImpl implements InternalModelManager {

   /**
    * Name of the file under the plug-in state location. It is package-visible, unlike the two tag
    * names.
    */
   static final String STATE_FILE = "modelReferences.xml"; //$NON-NLS-1$
   private static final String TAG_REFERENCES = "references"; //$NON-NLS-1$
   private static final String TAG_REFERENCE = "reference"; //$NON-NLS-1$

   /**
    * Keyed by metamodel unique ID. The linked map keeps the order in which the IDs were first
    * requested, so shutdown writes the references in that order. Nothing in this class removes
    * entries.
    */
   private final Map<String, UserMetamodelReference> references = new LinkedHashMap<String, UserMetamodelReference>();
   /**
    * Each fire loop iterates over a snapshot of this list, so a listener removed during a fire
    * still receives that event.
    */
   private final List<ModelReferenceListener> listeners = new CopyOnWriteArrayList<ModelReferenceListener>();
   private RootMetamodelReference rootReference;
   /**
    * Set before the file is read, so a restore that fails is not tried again.
    */
   private boolean restored;

   public ModelManagerImpl() {
   }

   public void addModelReferenceListener(ModelReferenceListener listener) {
      // A listener added twice still gets each event only once.
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   public void removeModelReferenceListener(ModelReferenceListener listener) {
      listeners.remove(listener);
   }

   void fireModelAdded(BaseModelReference model) {
      // Listeners are notified in the order they were registered.
      for (ModelReferenceListener listener : listeners) {
         listener.modelAdded(model);
      }
   }

   void fireModelRemoved(BaseModelReference model) {
      for (ModelReferenceListener listener : listeners) {
         listener.modelRemoved(model);
      }
   }

   /**
    * One reference per metamodel known to the workbench, in the metamodel manager's order.
    */
   public Collection<MetamodelReference> getMetamodelReferences() {
      // Restore first, so the metamodel references already hold the saved model references.
      restoreState();
      Collection<MetamodelReference> result = new ArrayList<MetamodelReference>();
      for (Metamodel metamodel : getMetamodelManager().getMetamodels()) {
         // Goes through the ID lookup, so each metamodel not seen before gets a new reference in
         // the map.
         result.add(getMetamodelReference(metamodel.getUniqueID()));
      }
      return result;
   }

   public MetamodelReference getMetamodelReference(Metamodel metamodel) {
      // Identity comparison: the root metamodel gets its own cached reference and never an entry
      // in the map.
      if (metamodel == getRootMetamodel()) {
         return getRootMetamodelReference();
      }
      return getMetamodelReference(metamodel.getUniqueID());
   }

   public synchronized MetamodelReference getMetamodelReference(String id) {
      UserMetamodelReference reference = references.get(id);
      // Any ID, even one no metamodel has, yields a new reference that stays in the map, so the
      // result is never null.
      if (reference == null) {
         reference = new UserMetamodelReference(this, id);
         references.put(id, reference);
      }
      return reference;
   }

   private static MetamodelManager getMetamodelManager() {
      try {
         return PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
      } catch (CoreException e) {
         // The checked exception is rethrown unchecked, so every method that needs the metamodel
         // manager fails with IllegalStateException when the workbench cannot supply one.
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   private Metamodel getRootMetamodel() {
      return ((InternalMetamodelManager) getMetamodelManager()).getRootMetamodel();
   }

   public synchronized MetamodelReference getRootMetamodelReference() {
      // Built on the first call and kept for the life of the manager.
      if (rootReference == null) {
         rootReference = new RootMetamodelReference(getRootMetamodel());
      }
      return rootReference;
   }

   public MetamodelReference getUnresolvedMetamodelReference() {
      return UnresolvedMetamodelReference.INSTANCE;
   }

   /**
    * Looks the ID up among the metamodel references, then among their registered model references.
    */
   public synchronized Reference getReference(String id) {
      restoreState();
      // Metamodel IDs are checked first, so a model reference with the same ID as a metamodel
      // reference is hidden. Unlike getMetamodelReference, this lookup never creates a metamodel
      // reference.
      if (references.containsKey(id)) {
         return references.get(id);
      }
      // Searches the metamodel references in map order and returns the first model match, or null
      // when none matches.
      for (UserMetamodelReference reference : references.values()) {
         BaseModelReference model = reference.getModelReference(id);
         if (model != null) {
            return model;
         }
      }
      return null;
   }

   private File getStateFile() {
      // without a running platform (e.g. a standalone start) there is no state location
      if ((ModelPlugin.getDefault() == null) || !Platform.isRunning()) {
         return null;
      }
      // The state file is the plug-in state location with STATE_FILE appended.
      return ModelPlugin.getDefault().getStateLocation().append(STATE_FILE).toFile();
   }

   /**
    * Registers the model references saved by the last {@link #shutdown()}, once.
    */
   private void restoreState() {
      if (restored) {
         return;
      }
      restored = true;
      File file = getStateFile();
      // No state file, for example on the first run, leaves the manager without registered model
      // references.
      if ((file == null) || !file.isFile()) {
         return;
      }
      try (Reader reader = new FileReader(file)) {
         // A file that cannot be read or parsed is logged and not rethrown, so the manager starts
         // without the saved references.
         XMLMemento memento = XMLMemento.createReadRoot(reader);
         for (IMemento child : memento.getChildren(TAG_REFERENCE)) {
            // Each reference element is handed to InternalModelFactory.restoreReference; this
            // method does not register the result itself.
            InternalModelFactory.restoreReference(child);
         }
      } catch (IOException | WorkbenchException e) {
         log(e);
      }
   }

   /**
    * Saves the registered model references (phantoms included) in the plug-in state location.
    */
   public synchronized void shutdown() {
      // Restore before saving; otherwise a shutdown with no earlier lookup would overwrite the
      // file with an empty list and lose the saved references.
      restoreState();
      File file = getStateFile();
      // Without a running platform nothing is saved.
      if (file == null) {
         return;
      }
      XMLMemento memento = XMLMemento.createWriteRoot(TAG_REFERENCES);
      for (UserMetamodelReference reference : references.values()) {
         // The true argument takes the phantom references too, as the method comment says, so they
         // survive into the next session.
         for (BaseModelReference model : reference.getAllReferences(true)) {
            // Each model writes its own state into a fresh reference element, the same tag that
            // restoreState reads.
            model.saveState(memento.createChild(TAG_REFERENCE));
         }
      }
      // FileWriter replaces the whole file. An I/O error is only logged, and the file may then be
      // partly written.
      try (Writer writer = new FileWriter(file)) {
         memento.save(writer);
      } catch (IOException e) {
         log(e);
      }
   }

   private void log(Exception e) {
      // Logs through ModelPlugin with code -1 and the exception's toString as the message.
      ModelPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, ModelPlugin.PLUGIN_ID, -1, e.toString(), e));
   }
}
