package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;
import com.dorlenex.mdw.internal.core.model.manager.EclipseManagerFactory;
import com.dorlenex.mdw.internal.core.model.manager.StandaloneManagerFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Base class for creating a {@link MetamodelManager} to use in the Eclipse workbench or Standalone mode.
 * <p>
 * This implements the creation behavior by further creating internal objects (metamodels, model readers and writers) and linking them in a new
 * {@link MetamodelManager}.
 */
public abstract class MetamodelManagerFactory {

  public static final String METAMODEL_RESOURCE_FILENAME = "metamodels.xml"; //$NON-NLS-1$
  public static final String CONNECTOR_RESOURCE_FILENAME = "connectors.xml"; //$NON-NLS-1$

  private final MDWorkbenchImpl workbench;
  private final MetamodelManagerImpl manager;
  /**
   * Filled while parsing and read once by resolveRequiredExtensions. Extensions that declare no
   * requirements are never keys.
   */
  private final ListMap<MetamodelExtension, /* id */String> extensionsToRequired;

  /**
   * Creates a metamodel manager for a workbench.
   */
  public static MetamodelManager create(MDWorkbenchImpl workbench) {
    // A context class loader is installed only when none is set; an existing one is kept.
    if (Thread.currentThread().getContextClassLoader() == null) {
      Thread.currentThread().setContextClassLoader(MetamodelManagerFactory.class.getClassLoader());
    }
    if (WorkbenchPlatform.isEclipseBased()) {
      return new EclipseManagerFactory(workbench).create();
    } else {
      return new StandaloneManagerFactory(workbench).create();
    }
  }

  // for derived classes
  protected MetamodelManagerFactory(MDWorkbenchImpl workbench) {
    this.manager = new MetamodelManagerImpl(workbench);
    this.workbench = workbench;
    this.extensionsToRequired = new DefaultListMap<MetamodelExtension, String>();
  }

  final MetamodelManagerImpl getManager() {
    return manager;
  }

  protected final MDWorkbenchImpl getWorkbench() {
    return workbench;
  }

  /**
   * Create the metamodel manager.
   */
  protected MetamodelManager create() {
    // Every resource is read before requirements are resolved, since a required extension may be
    // declared after the one that needs it.
    readMetamodels();
    resolveRequiredExtensions();
    return manager;
  }

  protected abstract void readMetamodels();

  /**
   * A special method to register the metamodel rooting the type hierarchy (MDWObject is its concept).
   * <p>
   * This metamodel is not really a metamodel, but it is correct to register it as a metamodel from an architecture point of view, so that metamodels
   * are correctly stored hierarchically in the manager.
   */
  protected void readRootMetamodel(AbstractMetamodelConfiguration configuration) {
    // The root metamodel's loaded class is MDWObject, the concept at the top of the type
    // hierarchy.
    configuration.setLoadedClass(MDWObject.class);

    AbstractStaticMetamodel metamodel = new RootMetamodel();
    metamodel.setManager(manager);
    metamodel.setUniqueID("mdw"); //$NON-NLS-1$
    metamodel.setPresentationName("MDWorkbench Root Metamodel"); //$NON-NLS-1$
    metamodel.setConfiguration(configuration);
    metamodel.setProvider(new RootMetamodelProvider());

    manager.addMetamodel(metamodel);
  }

  /**
   * Sets the implementation used by a metamodel manager to invoke a bean shell interpretation.
   */
  public static void setScriptInvoker(MDWorkbenchImpl workbench, ScriptInvoker invoker) {
    ((MetamodelManagerImpl) workbench.getMetamodelManager()).setScriptInvoker(invoker);
  }

  protected final void parse(InputStream is, DefaultHandler handler) throws CoreException {
    SAXParserPool.getInstance().parse(is, handler);
  }

  protected final DefaultHandler createContentHandler(AbstractMetamodelConfiguration configuration) {
    return new MetamodelContentHandler(this, configuration);
  }

  void addRequiredExtension(MetamodelExtension extension, String requiredId) {
    extensionsToRequired.add(extension, requiredId);
  }

  /**
   * An extension with any unknown required id is disabled. So is any extension that requires a
   * disabled one, directly or transitively, and all of them are removed from the manager. Example:
   * A requires B, and B requires a missing C; B is disabled first, then A is added by
   * collectDisabledExtensions.
   */
  private void resolveRequiredExtensions() {
    Collection<MetamodelExtension> disabledExtensions = new HashSet<MetamodelExtension>();
    for (MetamodelExtension e : extensionsToRequired.keySet()) {
      MetamodelExtensionImpl extension = (MetamodelExtensionImpl) e;
      Collection<MetamodelExtension> required = resolveRequiredExtensions(extension);
      if (required != null) {
        extension.setRequiredMetamodelExtensions(required);
      } else {
        disabledExtensions.add(extension);
      }
    }

    if (!disabledExtensions.isEmpty()) {
      collectDisabledExtensions(disabledExtensions);
      for (MetamodelExtension extension : disabledExtensions) {
        // Removal comes only after the dependency closure is complete, so every disabled extension
        // is found first.
        manager.removeMetamodelExtension(extension);
      }
    }
  }

  private Collection<MetamodelExtension> resolveRequiredExtensions(MetamodelExtension extension) {
    Collection<MetamodelExtension> result = new ArrayList<MetamodelExtension>();
    // Returns null on the first id that cannot be found, so partial requirement lists are never
    // set.
    for (String id : extensionsToRequired.get(extension)) {
      MetamodelExtension required = manager.getMetamodelExtension(id);
      if (required != null) {
        result.add(required);
      } else {
        // no metamodel extension found with the given id
        return null;
      }
    }
    return result;
  }

  /**
   * Repeats until a full pass adds nothing. The set only grows and is bounded by the number of
   * keys, so the loop ends after at most one pass more than that number.
   */
  private void collectDisabledExtensions(Collection<MetamodelExtension> result) {
    boolean changed = true;
    while (changed) {
      changed = false;
      for (MetamodelExtension extension : extensionsToRequired.keySet()) {
        if (!result.contains(extension) && containsAny(extension.getRequiredMetamodelExtensions(), result)) {
          result.add(extension);
          changed = true;
        }
      }
    }
  }

  /**
   * Returns false when the first collection is empty.
   */
  private static boolean containsAny(Collection<MetamodelExtension> first, Collection<MetamodelExtension> second) {
    for (MetamodelExtension metamodelExtension : first) {
      if (second.contains(metamodelExtension)) {
        return true;
      }
    }
    return false;
  }
}
