/*
 * Hands out one MetamodelTypeRegistry per metamodel, creating it on first request and caching it
 * by object identity. The constructor builds the root metamodel's registry without a root type and
 * takes the first type collected from it as the root type. Every registry built later attaches its
 * top-level types under that root type. Each newly created registry adds its type IDs to a shared
 * set, so containsType answers across all registries built so far; the root registry's own IDs are
 * not added to that set.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

class MetamodelTypeRegistryManager {

  private final InternalMetamodelManager metamodelManager;
  private final IdentityHashMap registries = new IdentityHashMap();
  private final Set allTypeIds = new HashSet();
  private final MetaObjectType rootType;

  MetamodelTypeRegistryManager() throws CoreException {
    this.metamodelManager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();

    // Create the registry of the root metamodel; its first type becomes the root type
    // to which the hierarchies of the other metamodels are attached through inheritance
    MetamodelTypeRegistry rootRegistry = new MetamodelTypeRegistry(metamodelManager.getRootMetamodel(), null);
    ArrayList types = new ArrayList();
    rootRegistry.collectTypes(types);
    // collectTypes appends the values of the registry's type map, so the chosen root type is the
    // first entry that map yields.
    rootType = (MetaObjectType) types.get(0);
    registries.put(metamodelManager.getRootMetamodel(), rootRegistry);
  }

  MetamodelTypeRegistry[] get(Collection metamodels) {
    Collection result = new ArrayList();
    for (Iterator i = metamodels.iterator(); i.hasNext();) {
      InternalMetamodel metamodel = (InternalMetamodel) i.next();
      // Registries are keyed by metamodel identity
      MetamodelTypeRegistry registry = (MetamodelTypeRegistry) registries.get(metamodel);
      if (registry == null) {
        registry = new MetamodelTypeRegistry(metamodel, rootType);
        registerTypes(registry);
        registries.put(metamodel, registry);
      }
      result.add(registry);
    }
    // The array follows the order of the given metamodels, with one registry per element.
    return (MetamodelTypeRegistry[]) result.toArray(new MetamodelTypeRegistry[result.size()]);
  }

  private void registerTypes(MetamodelTypeRegistry registry) {
    ArrayList types = new ArrayList();
    registry.collectTypes(types);
    for (Iterator i = types.iterator(); i.hasNext();) {
      TypeImpl type = (TypeImpl) i.next();
      allTypeIds.add(type.getID());
    }
  }

  boolean containsType(String typeID) {
    return allTypeIds.contains(typeID);
  }

}
