/*
 * Top-level working-set group for one element tag name. Its single child is an
 * ElementInstanceGroup with the same name, built afresh on each getElements call. Equality and
 * hashing go by name alone, so groups created separately for the same tag compare equal.
 */
package com.dorlenex.mdw.metamodel.xml.workingset;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.graphics.Image;

class ElementTypeGroup extends Group {

  ElementTypeGroup(WorkingSet workingSet, String name) {
    super(workingSet, name);
  }

  @Override
  public final int hashCode() {
    return getName().hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // An exact class check rather than instanceof keeps equals symmetric if a subclass ever
    // compares itself with this class.
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    final ElementTypeGroup other = (ElementTypeGroup) obj;
    return getName().equals(other.getName());
  }
  
  @Override
  public List<Object> getElements(Object input) {
    // The input must be an InternalModel whose metamodel is an InternalMetamodel; otherwise the
    // casts throw ClassCastException.
    InternalMetamodel metamodel = (InternalMetamodel) ((InternalModel) input).getMetamodel();
    MetaObject metaObject = metamodel.getMetaObject(XmlPackage.Literals.ELEMENT);
    Object instanceGroup = new ElementInstanceGroup(metaObject, getName());
    return Collections.singletonList(instanceGroup);
  }

  @Override
  public final Image getImage() {
    return XMLImageRegistry.get(XMLImageRegistry.CATEGORY);
  }
  
  @Override
  public final boolean isVisible() {
    return true;
  }
  
}
