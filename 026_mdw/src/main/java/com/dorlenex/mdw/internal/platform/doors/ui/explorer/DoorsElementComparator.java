package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * A comparator for DOORS elements, which sorts folders first, sorts modules and folders by name, and keeps objects in their original order. 
 */
class DoorsElementComparator extends ViewerComparator {

   /**
    * Lower categories sort first. The default category is 0, so -1 puts folders above modules and
    * objects.
    */
   @Override
   public int category(Object element) {
      if (element instanceof DoorsFolder) {
         // ensure folders get sorted higher up in the tree
         return -1;
      }
      return super.category(element);
   }

   @Override
   public int compare(Viewer viewer, Object e1, Object e2) {
      if (e1 instanceof DoorsObject && e2 instanceof DoorsObject) {
         // Arrays.sort on objects is stable, so equal results keep objects in container order.
         return 0; // inside same container it must be appended, sorting have no sense
      }

      if (e1 instanceof DoorsModule && e2 instanceof DoorsModule) {
         // Names are compared with the default string comparator; pairs of mixed kinds fall back
         // to category first, then label text.
         return getComparator().compare(((DoorsModule) e1).getName(), ((DoorsModule) e2).getName());
      }
      
      if (e1 instanceof DoorsFolder && e2 instanceof DoorsFolder) {
         return getComparator().compare(((DoorsFolder) e1).getName(), ((DoorsFolder) e2).getName());
      }

      return super.compare(viewer, e1, e2);
   }
}
