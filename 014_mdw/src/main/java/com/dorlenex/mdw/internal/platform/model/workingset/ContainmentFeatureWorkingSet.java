/*
 * Sorts a metaclass's features into four fixed groups: attributes, plain references, container
 * references and containment references, each a ContainmentFeatureGroup keyed by a localized
 * label. getGroups offers all four for a type, and getGroup places one feature into the group
 * whose label fits its kind. Because those groups compare equal by name, a feature's group matches
 * one of the listed groups.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.workingset.Group;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ContainmentFeatureWorkingSet extends DynamicFeatureWorkingSet {

   public ContainmentFeatureWorkingSet(String id, String name) {
      super(id, name);
   }
   
   @Override
   public String[] getKeywords() {
      return new String[] { "reference", "instanceReference" }; //$NON-NLS-1$ //$NON-NLS-2$
   }

   @Override
   Group getGroup(MetaObject type, EStructuralFeature feature) {
      if (feature instanceof EAttribute) {
         return new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Attributes, type);
      } else {
         EReference reference = (EReference)feature;
         if (reference.isContainment()) {
            return new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Containments, type);
         } else if (reference.isContainer()) {
            return new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Containers, type);
         } else {
            return new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Simple, type);
         }
      }
   }
   
   @Override
   Collection<Group> getGroups(MetaObject type) {
      // All four groups are returned even when a category has no features; the base class sorts
      // them afterwards.
      Collection<Group> result = new ArrayList<Group>();
      result.add(new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Attributes, type));
      result.add(new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Simple, type));
      result.add(new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Containers, type));
      result.add(new ContainmentFeatureGroup(this, Messages.MetamodelWorkingSetFactory_containmentGroup_Containments, type));
      return result;
   }

}
