/*
 * Lists one category of a metaclass's structural features, chosen by comparing the group's name
 * against the localized category labels: attributes, containments, containers, or the remaining
 * references that are neither. The features are computed once, sorted by translated label and
 * cached. They are then returned raw for a metaclass input, or paired with the object for an
 * object input. Groups compare equal by name alone, so a group built while classifying one feature
 * matches the one built when listing groups.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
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
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

class ContainmentFeatureGroup extends Group {
   
   private final MetaObject metaObject;
   /**
    * Filled lazily by getSortedFeatures and never reset afterwards, so the same list serves every
    * later input.
    */
   private List features;
   
   ContainmentFeatureGroup(WorkingSet workingSet, String name, MetaObject metaObject) {
      super(workingSet, name, Priority.NORMAL);
      this.metaObject = metaObject;
   }
   
   @Override
   public int hashCode() {
      return getName().hashCode();
   }
   
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ContainmentFeatureGroup) {
         return getName().equals(((ContainmentFeatureGroup)obj).getName());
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
         features = new ArrayList<EStructuralFeature>(getFeatures());
         Collections.sort(features, TranslationUtils.createComparator());
      }
      return features;
   }

   @SuppressWarnings("unchecked")
   private Collection getFeatures() {
      // The name decides the category; a name equal to none of the first two labels falls to the
      // final branch.
      if (getName().equals(Messages.MetamodelWorkingSetFactory_containmentGroup_Attributes)) {
         return metaObject.getEAllAttributes();
         
      } else if (getName().equals(Messages.MetamodelWorkingSetFactory_containmentGroup_Containments)) {
         return metaObject.getEAllContainments();
         
      } else {
         Collection result = new ArrayList();
         // Containment references are skipped first; of the rest, the containers label keeps only
         // container references, and any other label keeps only references that are not
         // containers.
         boolean containers = getName().equals(Messages.MetamodelWorkingSetFactory_containmentGroup_Containers);
         for (Object element : metaObject.getEAllReferences()) {
            EReference reference = (EReference)element;
            if (!reference.isContainment()) {
               if (containers) {
                  if (reference.isContainer()) {
                     result.add(reference);
                  }
               } else {
                  if (!reference.isContainer()) {
                     result.add(reference);
                  }
               }
               
            }
         }
         return result;
      }
   }
   
   @SuppressWarnings("unchecked")
   public List getElements(Object input) {
      if (input instanceof EObject) {
         EObject object = (EObject)input;
         List result = new ArrayList();
         for (Iterator i=getSortedFeatures().iterator(); i.hasNext(); ) {
            EStructuralFeature feature = (EStructuralFeature)i.next();
            // Each entry pairs the given object with one feature, in sorted feature order.
            result.add(new EStructuralFeatureHolder(object, feature));
         }
         return result;

      } else if (input instanceof MetaObject) {
         // Returns the cached list itself, not a copy, so every caller shares it.
         return getSortedFeatures();

      } else {
         return Collections.emptyList();
      }
   }
 
}
