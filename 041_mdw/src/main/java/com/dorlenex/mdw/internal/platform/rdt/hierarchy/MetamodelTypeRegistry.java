/*
 * Builds the type hierarchy of one metamodel at construction: each metaobject becomes a
 * MetaObjectType stored under its ID. When a root type is given, subtype links are added
 * recursively, and every type still lacking a supertype is then attached under that root type.
 * Without a root type, only the types are registered and no inheritance is recorded. clear()
 * empties the type map as well as the inherited hierarchy.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class MetamodelTypeRegistry extends AbstractTypeRegistry {

  private Map types; // Map<String, MetaObjectType>

  MetamodelTypeRegistry(InternalMetamodel metamodel, MetaObjectType rootType) {
    // Types
    for (Object element : metamodel.getMetaObjects()) {
      MetaObject metaObject = (MetaObject) element;
      createType(rootType, metaObject);
    }

    // Root hierarchy
    if (rootType != null) {
      attachRootTypes(rootType);
    }
  }

  /**
   * Iterate recursively on the meta objects hierarchy.
   */
  private TypeImpl createType(MetaObjectType rootType, MetaObject metaObject) {
    String ID = MetaObjectType.createID(metaObject);
    TypeImpl type = get(ID);
    // A type is created only once per ID, so a metaobject can be reached both from the
    // constructor's loop and as another metaobject's subtype without being duplicated. Its
    // subtypes are walked only on that first creation.
    if (type == null) {
      type = new MetaObjectType(metaObject);
      add(ID, type);

      if ((rootType != null) && (rootType.getMetaObject() != metaObject)) {
        // Init hierarchy
        for (Object element : metaObject.getSubTypes()) {
          MetaObject subType = (MetaObject) element;
          TypeImpl subTypeImpl = createType(rootType, subType);
          addInheritance(type, subTypeImpl);
        }
      }
    }
    return type;
  }

  private void attachRootTypes(TypeImpl rootType) {
    if (types == null) {
      return;
    }
    for (Iterator i = types.values().iterator(); i.hasNext();) {
      TypeImpl type = (TypeImpl) i.next();
      if ((type != rootType) && isRoot(type)) {
        addInheritance(rootType, type);
      }
    }
  }

  void clear() {
    types = null;
    super.clear();
  }

  void collectTypes(Collection result) {
    if (types != null) {
      result.addAll(types.values());
    }
  }

  TypeImpl get(String ID) {
    if (types != null) {
      return (TypeImpl) types.get(ID);
    }
    return null;
  }

  boolean contains(String ID) {
    if ((types != null) && types.containsKey(ID)) {
      return true;
    }
    return false;
  }

  private void add(String ID, TypeImpl type) {
    if (types == null) {
      types = new HashMap();
    }
    types.put(ID, type);
  }

}
