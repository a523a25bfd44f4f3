/*
 * Provides the type-hierarchy queries of an EMF-backed meta-object on top of the declared
 * super-types a subclass supplies and the getSubTypes of each type. getSuperTypes falls back to
 * the meta-object for MDWObject, looked up through the metamodel's manager, when nothing is
 * declared. getAllSuperTypes and getAllSubTypes walk the hierarchy depth-first, add each type once
 * in the order it is first reached, and return a read-only view.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class AbstractMetaObject implements EMFMetaObject {

  /**
   * Returns true when no super-type is declared, even though getSuperTypes would still report
   * MDWObject above this type.
   */
  boolean isMetamodelRoot() {
    return getMetamodelSuperTypes().isEmpty();
  }
  
  /**
   * Returns the declared super-types, or {@link MDWObject} alone when no super-type is declared.
   */
  public final Collection<MetaObject> getSuperTypes() {
    Collection<MetaObject> superTypes = getMetamodelSuperTypes();
    if (!superTypes.isEmpty()) {
      return superTypes;
    }
    // The cast requires the metamodel's manager to implement InternalMetamodelManager; any other
    // manager causes a ClassCastException here.
    return Collections.singleton(((InternalMetamodelManager) getMetamodel().getManager()).getMetaObject(MDWObject.class));
  }

  /**
   * Returns all explicitly declared super-types or an empty collection if the super-types was not declared.
   * This is different from {@link #getSuperTypes()} which never returns an empty collection.
   */
  protected abstract Collection<MetaObject> getMetamodelSuperTypes();

  public final Collection<MetaObject> getAllSuperTypes() {
    // Example: if A declares B and C, and both B and C declare D, then the result is B, C, D
    // (followed by D's own ancestors). D is reached twice but added only once.
    Collection<MetaObject> result = new ArrayList<MetaObject>();
    collectAllSuperTypes(result, this);
    return Collections.unmodifiableCollection(result);
  }

  /**
   * Recurses into every direct super-type, so a type shared by several paths is traversed again
   * each time a path reaches it.
   */
  private static void collectAllSuperTypes(Collection<MetaObject> result, MetaObject self) {
    Collection<MetaObject> superTypes = self.getSuperTypes();
    addAllUnique(superTypes, result);
    for (MetaObject type : superTypes) {
      collectAllSuperTypes(result, type);
    }
  }

  public final Collection<MetaObject> getAllSubTypes() {
    Collection<MetaObject> result = new ArrayList<MetaObject>();
    collectAllSubTypes(result, this);
    return Collections.unmodifiableCollection(result);
  }

  private static void collectAllSubTypes(Collection<MetaObject> result, MetaObject self) {
    Collection<MetaObject> subTypes = self.getSubTypes();
    addAllUnique(subTypes, result);
    for (MetaObject type : subTypes) {
      collectAllSubTypes(result, type);
    }
  }
  
  /**
   * ArrayList.contains is a linear scan, so the cost of building the result grows quadratically
   * with the number of types.
   */
  private static void addAllUnique(Collection<MetaObject> values, Collection<MetaObject> into) {
    for (MetaObject type : values) {
      if (!into.contains(type)) {
        into.add(type);
      }
    }
  }
  
  @Override
  public String toString() {
    return getName();
  }
  
}
