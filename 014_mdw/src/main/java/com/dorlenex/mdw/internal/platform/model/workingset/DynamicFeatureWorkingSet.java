/*
 * Base for working sets that derive their groups from the metaclass of the input. Public calls
 * first resolve the input to a MetaObject, either directly or from an EObject. They then hand off
 * to the subclass's getGroup or getGroups. The group list is copied and sorted by Group's natural
 * order before it is returned.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base class for working set that group the features of a MetaObject depending on their own criteria.
 */
abstract class DynamicFeatureWorkingSet extends WorkingSet {

   DynamicFeatureWorkingSet(String id, String name) {
      super(id, name);
   }

   @Override
   public boolean isEnabled(Object input) {
      // A MetamodelReference enables the working set, yet getMetaObject maps it to null, so
      // subclass getGroups must accept a null type.
      if (input instanceof MetamodelReference || input instanceof MetaObject || input instanceof EObject) {
         return true;
      } else {
         return false;
      }
   }

   private MetaObject getMetaObject(Object input) {
      if (input instanceof MetaObject) {
         return (MetaObject)input;

      } else if (input instanceof EObject) {
         return EObjectUtils.getMetaObject((EObject)input);
      }
      return null;
   }

   @Override
   public final Group getGroup(Object input, Object element) {
      if (element instanceof EStructuralFeature) {
         MetaObject type = getMetaObject(input);
         if (type != null) {
            return getGroup(type, (EStructuralFeature)element);
         }
      } else if (element instanceof EStructuralFeatureHolder) {
         // A holder is unwrapped to its feature and resolved by this same method again.
         return getGroup(input, ((EStructuralFeatureHolder)element).getFeature());
      }
      return null;
   }

   abstract Group getGroup(MetaObject type, EStructuralFeature feature);

   @Override
   public final List<Group> getGroups(Object input) {
      // The subclass's collection is copied, so sorting never reorders it.
      ArrayList<Group> result = new ArrayList<Group>(getGroups(getMetaObject(input)));
      Collections.sort(result);
      return result;
   }

   abstract Collection<Group> getGroups(MetaObject type);

}
