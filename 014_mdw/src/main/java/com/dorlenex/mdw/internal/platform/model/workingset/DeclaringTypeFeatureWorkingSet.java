/*
 * Groups a metaclass's features by the type that declares them. There is one group for the
 * metaclass, one for each of its supertypes, and a shared unclassified group for features declared
 * on EModelElement. getGroup finds a feature's containing class and looks up its MetaObject in the
 * same metamodel. The group it returns therefore equals the one getGroups lists for that type.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.swt.graphics.Image;

public class DeclaringTypeFeatureWorkingSet extends DynamicFeatureWorkingSet {

   public DeclaringTypeFeatureWorkingSet(String id, String name) {
      super(id, name);
   }

   @Override
   Group getGroup(MetaObject type, EStructuralFeature feature) {
      // Features declared by EModelElement itself go to the single lowest-priority group instead
      // of a per-type group.
      if (feature.getEContainingClass() == EcorePackage.eINSTANCE.getEModelElement()) {
         return new EModelElementGroup(this);
      }

      try {
         // A containing class with no MetaObject in this metamodel yields no group.
         type = ((InternalMetamodel)type.getMetamodel()).getMetaObject(EMFUtils.getEContainingClass(feature));
         return new DeclaringTypeFeatureGroup(this, type);
      } catch (NoSuchTypeException e) {
         return null;
      }
   }

   @Override
   Collection<Group> getGroups(MetaObject type) {
      if (type == null) {
         return Collections.emptyList();
      }
      // A set, so a type reached more than once adds only one group; the base class sorts the
      // result afterwards.
      Set<Group> groups = new HashSet<Group>();
      groups.add(new EModelElementGroup(this));
      groups.add(new DeclaringTypeFeatureGroup(this, type));
      for (MetaObject metaObject : type.getAllSuperTypes()) {
         groups.add(new DeclaringTypeFeatureGroup(this, metaObject));
      }
      return groups;
   }

   @Override
   public String[] getKeywords() {
      return new String[] { "feature", "instanceFeature" }; //$NON-NLS-1$ //$NON-NLS-2$
   }

   /**
    * To avoid that we create by default a WorkingSet group for EModelElement attributes
    */
   private static class EModelElementGroup extends Group {

      public EModelElementGroup(WorkingSet workingSet) {
         super(workingSet, Messages.WorkingSetAdapter_unclassified, Priority.LOWEST);
      }

      @SuppressWarnings({ "unchecked", "rawtypes" })
      @Override
      public List getElements(Object input) {
         // The same feature list is returned for every input, including null.
         return EcorePackage.eINSTANCE.getEModelElement().getEStructuralFeatures();
      }

      @Override
      public Image getImage() {
         return ModelImageRegistry.get(ModelImageRegistry.OBJ_FEATURE_GROUP);
      }

      @Override
      public boolean isVisible() {
         return true;
      }

      @Override
      public int hashCode() {
         return EcorePackage.eINSTANCE.getEModelElement().hashCode();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj instanceof EModelElementGroup) {
            return true;
         }
         return false;
      }

   }

}
