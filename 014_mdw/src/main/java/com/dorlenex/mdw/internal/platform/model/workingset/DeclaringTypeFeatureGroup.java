/*
 * Groups the features of one metaclass under its translated name and orders such groups so that
 * supertypes come before their subtypes. The features are copied, sorted by translated label and
 * cached on first use. getElements returns them raw for a metaclass input or pairs each with the
 * object for an object input. Equality and hashing rest on the metaclass, so groups built
 * separately for the same type count as one.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

class DeclaringTypeFeatureGroup extends Group {

   private final MetaObject metaObject;
   /**
    * Filled once by getSortedFeatures and then reused for every input.
    */
   private List features;

   DeclaringTypeFeatureGroup(WorkingSet workingSet, MetaObject metaObject) {
      super(workingSet, TranslatedLabelProvider.getInstance().getText(metaObject), Priority.NORMAL);
      this.metaObject = metaObject;
   }

   @Override
   public int hashCode() {
      return metaObject.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof DeclaringTypeFeatureGroup) {
         return metaObject.equals(((DeclaringTypeFeatureGroup) obj).metaObject);
      }
      return false;
   }

   @Override
   public Image getImage() {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_FEATURE_GROUP);
   }

   @Override
   public boolean isVisible() {
      return true;
   }

   private List getSortedFeatures() {
      if (features == null) {
         // Copied so that sorting leaves the metaclass's own list in its order.
         features = new ArrayList<EStructuralFeature>(metaObject.getEStructuralFeatures());
         Collections.sort(features, TranslationUtils.createComparator());
      }
      return features;
   }

   public List getElements(Object input) {
      if (input instanceof EObject) {
         EObject object = (EObject) input;
         List result = new ArrayList();
         for (Iterator i = getSortedFeatures().iterator(); i.hasNext();) {
            EStructuralFeature feature = (EStructuralFeature) i.next();
            result.add(new EStructuralFeatureHolder(object, feature));
         }
         return result;
      } else if (input instanceof MetaObject) {
         // Returns the cached list itself rather than a copy.
         return getSortedFeatures();
      } else {
         return Collections.emptyList();
      }
   }

   @Override
   protected int compareTo(Group group) {
      if (group instanceof DeclaringTypeFeatureGroup) {
         MetaObject other = ((DeclaringTypeFeatureGroup)group).metaObject;

         if (metaObject == other) {
            return 0;
         }

         // let more generic types at first
         if (metaObject.isAssignableFrom(other)) {
            return -1;
         }
         if (other.isAssignableFrom(metaObject)) {
            return 1;
         }
   
         // then let less specific types at first
         int result = compareSubTypes(other);
         if (result != 0) {
            return result;
         }
  
         // if nothing else discriminates, then sort by category/name 
         return super.compareTo(group);

      } else {
         return super.compareTo(group);
      }
   }

   /**
    * Compares the two types by their subtype sets. A type with no subtypes sorts after one that
    * has some, and two types with no subtypes tie. If both have subtypes but share none, they also
    * tie. Otherwise each set is stripped of the shared subtypes, and the type with more left over
    * comes first. Example: subtypes {X, Y, Z} against {Y} leave 2 and 0. Integer.compare(0, 2) is
    * -1, so this type sorts first.
    */
   private int compareSubTypes(MetaObject other) {
      Collection<MetaObject> subTypes = metaObject.getAllSubTypes();
      Collection<MetaObject> otherSubTypes = other.getAllSubTypes();
      if (subTypes.isEmpty() && otherSubTypes.isEmpty()) {
         return 0;
      } else if (otherSubTypes.isEmpty()) {
         return -1;
      } else if (subTypes.isEmpty()) {
         return 1;
      } else {
         ArrayList<MetaObject> specificSubTypes = new ArrayList<MetaObject>(subTypes);
         // removeAll returns true when at least one shared subtype was removed.
         boolean firstHasUnion = specificSubTypes.removeAll(otherSubTypes);
   
         ArrayList<MetaObject> otherSpecificSubTypes = new ArrayList<MetaObject>(otherSubTypes);
         boolean otherHasUnion = otherSpecificSubTypes.removeAll(subTypes);
   
         if (!firstHasUnion && !otherHasUnion) {
            return 0;
         }
   
         // types with more unique subtypes come first
         return Integer.compare(otherSpecificSubTypes.size(), specificSubTypes.size());
      }
   }

}
