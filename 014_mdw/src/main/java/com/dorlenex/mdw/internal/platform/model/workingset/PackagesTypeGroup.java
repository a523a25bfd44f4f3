/*
 * Collects the metaclasses and data types of one metamodel whose computed group name matches this
 * group's name. It then sorts them by viewer category and by translated label. A null or empty
 * name becomes the low-priority unclassified group, while the raw name is kept separately for
 * matching. The list is built on the first getElements call and reused for every input after that.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.swt.graphics.Image;

class PackagesTypeGroup extends Group {

   /**
    * The name as given, possibly null or empty, used for matching; the displayed name may differ.
    */
   private final String internalName;
   private final Metamodel metamodel;
   private List elements;

   PackagesTypeGroup(WorkingSet workingSet, String name, Metamodel metamodel) {
      super(workingSet, name == null || name.length() == 0 ? Messages.WorkingSetAdapter_unclassified : name,
            name == null || name.length() == 0 ? Priority.LOW : Priority.NORMAL);
      this.internalName = name;
      this.metamodel = metamodel;
   }

   @SuppressWarnings("unchecked")
   public List getElements(Object input) {
      if (elements == null) {
         elements = new ArrayList();
         for (Object element : ((InternalMetamodel) metamodel).getMetaObjects()) {
            MetaObject type = (MetaObject) element;
            if (matches(PackagesTypeWorkingSet.getGroupName(metamodel, type.getEClass()))) {
               elements.add(type);
            }
         }
         // Only EDataType classifiers are taken from the classifier list; others are skipped.
         for (Object element : metamodel.getEClassifiers()) {
            EClassifier classifier = (EClassifier) element;
            if (classifier instanceof EDataType) {
               if (matches(PackagesTypeWorkingSet.getGroupName(metamodel, classifier))) {
                  elements.add(classifier);
               }
            }
         }
         // The category from ModelViewerSorter orders first. Within a category, the default
         // locale's Collator compares translated labels, with toString used for any other kind of
         // object.
         Collections.sort(elements, new Comparator() {
            ModelViewerSorter sorter = new ModelViewerSorter();

            public int compare(Object o1, Object o2) {
               int cat1 = sorter.category(o1);
               int cat2 = sorter.category(o2);
               if (cat1 != cat2) {
                  return cat1 - cat2;
               }
               return Collator.getInstance().compare(getName(o1), getName(o2));
            }

            private String getName(Object o) {
               if (o instanceof MetaObject) {
                  return TranslatedLabelProvider.getInstance().getText(o);
               } else if (o instanceof EDataType) {
                  return TranslatedLabelProvider.getInstance().getText(o);
               } else {
                  return o.toString();
               }
            }
         });
      }
      return elements;
   }

   private boolean matches(String groupName) {
      // A null name matches only a null group name, and an empty name only an empty one. An
      // unnamed group and an empty-named group thus collect different elements, though both
      // display as unclassified.
      return internalName == null ? groupName == null : internalName.equals(groupName);
   }

   @Override
   public Image getImage() {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE_GROUP);
   }

   @Override
   public boolean isVisible() {
      return true;
   }

}
