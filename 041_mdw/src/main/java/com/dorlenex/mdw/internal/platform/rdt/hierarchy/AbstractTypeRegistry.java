/*
 * Records a type hierarchy as two mirrored multimaps, one from each type to its supertypes and one
 * from each supertype to its subtypes, which addInheritance fills together. A set also holds types
 * flagged as lying in a cyclic hierarchy. The maps and the set are created lazily, so every query
 * first handles the case where a field is still null and nothing has been recorded. clear()
 * returns all three to that empty state, and subclasses supply the known types through
 * collectTypes.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class AbstractTypeRegistry extends TypeRegistry {

  private ListMap superTypes;
  private ListMap subTypes;
  private Set cycleTypes;

  void clear() {
    superTypes = null;
    subTypes = null;
    cycleTypes = null;
  }

  void addInheritance(TypeImpl superType, TypeImpl type) {
    if (superTypes == null) {
      superTypes = new DefaultListMap();
      subTypes = new DefaultListMap();
    }
    superTypes.add(type, superType);
    subTypes.add(superType, type);
  }

  boolean isRoot(Type type) {
    if ((superTypes != null) && (superTypes.containsKey(type))) {
      return false;
    }
    return true;
  }

  abstract void collectTypes(Collection result);

  /*
   * Super & sub types.
   */

  void collectSuperTypes(Type type, Collection result) {
    if (superTypes != null) {
      superTypes.getInto(type, result);
    }
  }

  boolean isLeaf(Type type) {
    if ((subTypes != null) && (subTypes.containsKey(type))) {
      return false;
    }
    return true;
  }

  void collectSubTypes(Type type, Collection result) {
    if (subTypes != null) {
      subTypes.getInto(type, result);
    }
  }

  /**
   * Walks up from subType through each recorded supertype, depth first, and returns true as soon
   * as superType is reached. For example, with C under B under A, asking (A, C) recurses to (A, B)
   * and then (A, A), which matches.
   */
  boolean isAssignableFrom(Type superType, Type subType) {
    if (superType.equals(subType)) {
      return true;
    }
    if (superTypes != null) {
      for (Iterator i = superTypes.get(subType).iterator(); i.hasNext();) {
        Type parent = (Type) i.next();
        if (isAssignableFrom(superType, parent)) {
          return true;
        }
      }
    }
    return false;
  }

  boolean isCycleHierarchy(Type type) {
    if ((cycleTypes != null) && cycleTypes.contains(type)) {
      return true;
    }
    return false;
  }

  void markCycleHierarchy(Type type) {
    if (cycleTypes == null)
      cycleTypes = new HashSet();
    cycleTypes.add(type);
  }

}
