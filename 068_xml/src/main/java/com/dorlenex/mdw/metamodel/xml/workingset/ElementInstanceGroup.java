/*
 * Pairs the Element meta object with one tag name. Its instances are the model's Element objects
 * whose tag-name feature equals that name, selected again on each call.
 */
package com.dorlenex.mdw.metamodel.xml.workingset;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.Collection;

class ElementInstanceGroup implements GroupedMetaObject {

  private final MetaObject metaObject;
  private final String name;

  ElementInstanceGroup(MetaObject type, String name) {
    this.metaObject = type;
    this.name = name;
  }

  /**
   * Only the meta object feeds the hash. This agrees with equals, which also requires the same
   * meta object, but groups that differ only by name share a hash.
   */
  @Override
  public final int hashCode() {
    return getMetaObject().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ElementInstanceGroup) {
      final ElementInstanceGroup other = (ElementInstanceGroup) obj;
      if (!name.equals(other.name)) {
        return false;
      }
      return getMetaObject().equals(other.getMetaObject());
    }
    return false;
  }

  public final MetaObject getMetaObject() {
    return metaObject;
  }

  @Override
  public Collection<MDWObject> getInstances(Model model) {
    return model.getInstances(XmlPackage.Literals.ELEMENT).select(XmlPackage.Literals.ELEMENT__TAG_NAME, name);
  }
}
