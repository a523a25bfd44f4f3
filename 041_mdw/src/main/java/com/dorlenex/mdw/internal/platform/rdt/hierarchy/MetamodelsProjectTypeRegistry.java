/*
 * Presents the registries of several metamodels as one. Lookups return the first registry's match,
 * and assignability and cycle checks succeed if any registry agrees. A type counts as a root or a
 * leaf only if no registry records a supertype or subtype for it. Collection methods append each
 * registry's results, in array order, into the caller's collection, and clear() clears every
 * registry.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;

public class MetamodelsProjectTypeRegistry extends TypeRegistry {

  private final MetamodelTypeRegistry[] registries;

  MetamodelsProjectTypeRegistry(MetamodelTypeRegistry[] registries) {
    this.registries = registries;
  }

  void clear() {
    for (MetamodelTypeRegistry registry : registries) {
      registry.clear();
    }
  }

  void collectSubTypes(Type type, Collection result) {
    for (MetamodelTypeRegistry registry : registries) {
      registry.collectSubTypes(type, result);
    }
  }

  void collectSuperTypes(Type type, Collection result) {
    for (MetamodelTypeRegistry registry : registries) {
      registry.collectSuperTypes(type, result);
    }
  }

  void collectTypes(Collection result) {
    for (MetamodelTypeRegistry registry : registries) {
      registry.collectTypes(result);
    }
  }

  boolean isAssignableFrom(Type superType, Type subType) {
    for (MetamodelTypeRegistry registry : registries) {
      if (registry.isAssignableFrom(superType, subType)) {
        return true;
      }
    }
    return false;
  }

  boolean isCycleHierarchy(Type type) {
    for (MetamodelTypeRegistry registry : registries) {
      if (registry.isCycleHierarchy(type)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for an empty registry array, since a type with no recorded subtypes in any
   * registry is a leaf.
   */
  boolean isLeaf(Type type) {
    for (MetamodelTypeRegistry registry : registries) {
      if (!registry.isLeaf(type)) {
        return false;
      }
    }
    return true;
  }

  boolean isRoot(Type type) {
    for (MetamodelTypeRegistry registry : registries) {
      if (!registry.isRoot(type)) {
        return false;
      }
    }
    return true;
  }

  boolean contains(String ID) {
    for (MetamodelTypeRegistry registry : registries) {
      if (registry.contains(ID)) {
        return true;
      }
    }
    return false;
  }

  /**
   * When several registries hold the same ID, the earliest one in the array wins.
   */
  TypeImpl get(String ID) {
    for (MetamodelTypeRegistry registry : registries) {
      TypeImpl type = registry.get(ID);
      if (type != null) {
        return type;
      }
    }
    return null;
  }
}
