/*
 * Decorates navigator labels with problem adornments and keeps them current by listening to JDT's
 * problem marker manager from construction until dispose. On a marker change it maps each changed
 * file to an MDW package element, gathers every element whose adornment may differ, and passes
 * them to the owning label provider in one event. Type holders take the highest adornment value
 * among their children, which it finds through the navigator's content provider.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemsLabelDecorator;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jdt.internal.ui.viewsupport.IProblemChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Specialization of the MDW problems label decorator for the navigator.
 * It listens to JDT problem marker changes to update the labels of
 * the affected MDW elements.
 */
class NavigatorProblemsLabelDecorator extends MDWProblemsLabelDecorator implements IProblemChangedListener {

   private final AbstractNavigatorLabelProvider labelProvider;
   private final ITreeContentProvider contentProvider;

   NavigatorProblemsLabelDecorator(AbstractNavigatorLabelProvider labelProvider, ITreeContentProvider contentProvider) {
      super();
      this.labelProvider = labelProvider;
      this.contentProvider = contentProvider;
      // Registration happens in the constructor, so each decorator must be disposed to be removed
      // from the shared manager.
      JavaPlugin.getDefault().getProblemMarkerManager().addListener(this);
   }

   public void dispose() {
      super.dispose();
      JavaPlugin.getDefault().getProblemMarkerManager().removeListener(this);
   }

   @Override
   protected int computeAdornmentFlags(Object obj) {
      if (obj instanceof TypeHolder) {
         int tick = 0;
         // Recurses through the children, so nested holders fold in their own children. Values are
         // compared numerically: children with 0 and 2 give 2, and a holder with no children gives
         // 0.
         Object[] children = this.contentProvider.getChildren(obj);
         for (Object element : children) {
            tick = Math.max(tick, computeAdornmentFlags(element));
         }
         return tick;
         
      } else {
         return super.computeAdornmentFlags(obj);
         
      }
   }
   
   private MDWPackageElement getPackageElement(IResource resource) {
      if (resource instanceof IFile) {
         // Only files can map to package elements. Folders, projects, and files that create does
         // not turn into a package element give null and are skipped.
         MDWElement element = RDTPlugin.getDefault().create((IFile) resource);
         if (element instanceof MDWPackageElement) {
            return (MDWPackageElement) element;
         }
      }
      return null;
   }

   /*
    * We will consider modification in containers to include
    * changes within the scripts themselves.
    */
   @Override
   public void problemsChanged(IResource[] changedResources, boolean isMarkerChange) {
      if (!isMarkerChange) {
         return;
      }
      
      // Both collections are created only when first needed, so a change that touches no MDW
      // element allocates nothing and fires no event.
      Map types = null;
      Set changedElements = null;
      
      for (IResource changedResource : changedResources) {
         MDWPackageElement element = getPackageElement(changedResource);
         if (element != null && element.exists()) {
            try {
               if (element instanceof InternalScriptContainer) {
                  InternalScriptContainer container = (InternalScriptContainer) element;
                  String ID = container.getTypeID();
                  if (types == null) {
                     types = new HashMap();
                  }
                  // Holders are cached by type ID within this call, so several changed containers
                  // of the same type share one holder and one hierarchy lookup.
                  TypeHolder type = (TypeHolder) types.get(ID);
                  if (type == null) {
                     type = DefaultTypeHolder.create(container);
                     if (type != null) {
                        types.put(ID, type);
                     }
                  }
                  if (type != null) {
                     if (changedElements == null) {
                        changedElements = new HashSet();
                     }
                     changedElements.add(type);
                     // The holder is refreshed together with all of the container's scripts,
                     // because its adornment is derived from its children.
                     changedElements.addAll(container.getScripts());
                  }

               } else {
                  if (changedElements == null) {
                     changedElements = new HashSet();
                  }
                  changedElements.add(element);

                  // Every descendant, at any depth, is refreshed together with the element itself.
                  addChildren(element, changedElements);
               }
            } catch (CoreException ex) {
               // ignore
            }
         }
      }
      
      // broadcast change
      if (changedElements != null) {
         // A single event carries all collected elements; the set drops duplicates when several
         // resources lead to the same element.
         labelProvider.fireProblemsChanged(changedElements.toArray());
      }
   }
   
   private void addChildren(MDWElement element, Set changedElements) throws CoreException {
      // Walks depth-first. A CoreException from any getChildren call stops collection for the
      // current resource, but whatever was already added stays in the set.
      for (Iterator it = element.getChildren().iterator(); it.hasNext();) {
         MDWElement child = (MDWElement) it.next();
         changedElements.add(child);
         addChildren(child, changedElements);
      }
   }

}
