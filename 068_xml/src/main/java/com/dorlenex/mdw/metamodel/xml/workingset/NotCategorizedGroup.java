/*
 * Catch-all "Others" group, given the lowest priority, that lists the metamodel's meta objects
 * that are neither abstract nor the Element class. Element instances are grouped by tag name
 * elsewhere, so this group covers every other concrete type.
 */
package com.dorlenex.mdw.metamodel.xml.workingset;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * Top-level category of all metamodel types that are neither Element nor abstract.
 */
class NotCategorizedGroup extends Group {

  NotCategorizedGroup(WorkingSet workingSet) {
    super(workingSet, "Others", Priority.LOWEST);
  }

  /**
   * All instances count as one group: equals accepts any NotCategorizedGroup, and the hash comes
   * from the class alone, so both stay consistent.
   */
  @Override
  public int hashCode() {
    return getClass().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof NotCategorizedGroup);
  }

  /**
   * Return the concrete metamodel types for which this group applies.
   */
  @Override
  public List<Object> getElements(Object input) {
    List<Object> elements = new ArrayList<Object>();
    InternalMetamodel metamodel = (InternalMetamodel) ((InternalModel) input).getMetamodel();
    for (Object object : metamodel.getMetaObjects()) {
      MetaObject metaObject = (MetaObject) object;
      // Element is left out by identity of its EClass. For example, a metamodel with an abstract
      // base, Element and Comment contributes only Comment.
      if (!metaObject.isAbstract() && metaObject.getEClass() != XmlPackage.Literals.ELEMENT) {
        elements.add(metaObject);
      }
    }
    return elements;
  }

  @Override
  public Image getImage() {
    return XMLImageRegistry.get(XMLImageRegistry.UNCATEGORIZED);
  }
  
  @Override
  public boolean isVisible() {
    return true;
  }
}
