/*
 * Lists the contents of one configured group of a feature working set, taken from the children of
 * its configuration element. Nested "group" children become new RegistryFeatureGroup instances,
 * and "element" children are looked up as structural features of the input's meta object by
 * "Class.feature" name. RegistryGroup.getElements calls computeElements once and keeps the list.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

class RegistryFeatureGroup extends RegistryGroup {

  RegistryFeatureGroup(WorkingSet workingSet, IConfigurationElement configurationElement) {
    super(workingSet, configurationElement);
  }

  @Override
  public Image getImage() {
    return ModelImageRegistry.get(ModelImageRegistry.OBJ_FEATURE_GROUP);
  }

  @Override
  Group createGroup(IConfigurationElement configurationElement) {
    // Nested groups share this group's working set.
    return new RegistryFeatureGroup(getWorkingSet(), configurationElement);
  }

  @Override
  void computeElements(Object input, List result) {
    // An EObject is mapped to its meta object; input of any other type leaves result unchanged.
    if (input instanceof EObject) {
      computeElements(input, result, EObjectUtils.getMetaObject((EObject) input));
    } else if (input instanceof MetaObject) {
      computeElements(input, result, (MetaObject) input);
    }
  }

  private void computeElements(Object input, List result, MetaObject metaObject) {
    // The cast needs the working set to be a RegistryFeatureWorkingSet; the map holds inherited
    // features too, keyed "ContainingClass.featureName".
    Map elementsMap = ((RegistryFeatureWorkingSet) getWorkingSet()).createElementsMap(metaObject);

    IConfigurationElement[] configurationElements = getConfigurationElement().getChildren();
    // Children are added in the order they are declared; any sorting happens afterwards in
    // RegistryGroup.getElements.
    for (IConfigurationElement configurationElement : configurationElements) {
      if (configurationElement.getName().equals("group")) {
        result.add(createGroup(configurationElement));
      } else if (configurationElement.getName().equals("element")) {
        String name = configurationElement.getAttribute("name");
        Object object = elementsMap.get(name);
        // Names missing from the map, because they are unknown or not features of this meta
        // object, are skipped without notice.
        if (object != null) {
          if (input instanceof EObject) {
            // For instance input the feature is wrapped so the element carries both the object and
            // the feature; for MetaObject input the bare feature is added.
            object = new EStructuralFeatureHolder((EObject) input, (EStructuralFeature) object);
          }
          result.add(object);
        }
      }
    }
  }
}
