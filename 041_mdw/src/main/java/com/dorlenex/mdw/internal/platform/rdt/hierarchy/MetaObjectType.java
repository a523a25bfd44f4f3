/*
 * Wraps a metaobject as a type that always reports itself resolved and existing. Its ID is the
 * name of the metaobject's instance class, and its element name, abstractness and metamodel are
 * read from the metaobject. It is never profile based and has no profile element.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.rdt.ProfileElement;

class MetaObjectType extends TypeImpl {

  private final MetaObject metaObject;

  static String createID(MetaObject metaObject) {
    return metaObject.getInstanceClass().getName();
  }

  MetaObjectType(MetaObject metaObject) {
    super(createID(metaObject));
    this.metaObject = metaObject;
  }

  public boolean isResolved() {
    return true;
  }

  public MetaObject getMetaObject() {
    return metaObject;
  }

  public boolean isAbstract() {
    return metaObject.isAbstract();
  }

  public Metamodel getMetamodel() {
    return metaObject.getMetamodel();
  }

  public boolean isProfileBased() {
    return false;
  }

  public ProfileElement getProfileElement() {
    return null;
  }

  public String getElementName() {
    return metaObject.getName();
  }

  public boolean exists() {
    return true;
  }
}
