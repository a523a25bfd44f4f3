/*
 * Refreshes a tree viewer when MDW elements change. Each event's delta tree is walked on the
 * calling thread to collect what needs refreshing, and the refresh then runs asynchronously on the
 * workbench display thread. Container deltas are descended into, and templates, rule sets,
 * profiles and libraries refresh their resource. Script containers and Java types refresh the Java
 * package that holds them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

public class NavigatorUpdater implements MDWElementChangedListener {
   
   private final TreeViewer viewer;
   
   public NavigatorUpdater(TreeViewer viewer) {
      super();
      this.viewer = viewer;
   }

   public void elementChanged(MDWElementChangedEvent event) {
      // Final so the posted runnable can read it; nothing is added to it after process returns.
      final Collection changedElements = new ArrayList();
      
      // collect affected elements
      process(event.getDelta(), changedElements);
      
      // update
      if (!changedElements.isEmpty()) {
         // asyncExec lets a caller on any thread post the refresh without blocking; an event that
         // collected nothing posts nothing.
         PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            public void run() {
               // The viewer may have been disposed by the time the runnable runs, in which case
               // the refresh is skipped.
               if (!viewer.getControl().isDisposed()) {
                  for (Iterator iter = changedElements.iterator(); iter.hasNext();) {
                     viewer.refresh(iter.next());
                  }
               }               
            }
         });
      }
   }
   
   private void process(MDWElementDelta delta, Collection changedElements) {
      // The filter applies at every level, so a workspace, project, root or fragment delta is
      // descended into only if it passes canProcess itself.
      if (!canProcess(delta)) {
         return;
      }
      
      int type = delta.getElement().getElementType();
      switch (type) {
         case MDWElement.WORKSPACE:
         case MDWElement.PROJECT:
         case MDWElement.PACKAGE_FRAGMENT_ROOT:
         case MDWElement.PACKAGE_FRAGMENT: {
            // recurse into the affected children
            if ((delta.getFlags() & 8) != 0) {
               for (Iterator iter = delta.getAffectedChildren().iterator(); iter.hasNext();) {
                  MDWElementDelta childDelta = (MDWElementDelta) iter.next();
                  process(childDelta, changedElements);
               }
            }
            break;
         }
         case MDWElement.TEXT_TEMPLATE:
         case MDWElement.RULE_SET:
         case MDWElement.PROFILE:
         case MDWElement.LIBRARY: {
            IResource resource = delta.getElement().getResource();
            if (resource != null) {
               changedElements.add(resource);
            }
            break;
         }
         case MDWElement.SCRIPT_CONTAINER:
         case MDWElement.JAVA_TYPE: {
            // refresh the Java package containing the element
            MDWPackageFragment fragment = (MDWPackageFragment) delta.getElement().getParent();
            changedElements.add(fragment.getJavaFragment());
            break;
         }
      }
   }

   private boolean canProcess(MDWElementDelta delta) {
      // A delta of kind 4 passes for any element; a delta of any other kind passes only for a Java
      // type or a Java-based script container.
      if (delta.getKind() == 4) {
         return true;
      }

      MDWElement element = delta.getElement();
      if (element instanceof JavaType) {
         return true;
      }
      
      if (element instanceof ScriptContainer && ((ScriptContainer) element).isJavaBased()) {
         return true;
      }
      
      return false;
   }

}
