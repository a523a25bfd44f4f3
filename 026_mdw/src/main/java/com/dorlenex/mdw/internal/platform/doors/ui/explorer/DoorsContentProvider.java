/*
 * Supplies the DOORS explorer tree, starting from a DoorsDatabaseManager input and going down
 * through database, folders, modules and objects. When DOORS is running, folders and modules whose
 * children aren't loaded yet are fetched in background jobs through the deferred content manager;
 * when it isn't, they show an unavailable placeholder. inputChanged must run before deferred
 * loading can start, since it creates the manager; until then children are read directly. A
 * DOORS-not-running error also yields the placeholder, while other errors are logged and give no
 * children.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.internal.platform.doors.ui.views.ErrorUtils;
import com.dorlenex.mdw.internal.platform.doors.ui.views.UnavailableContentObject;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseManager;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.osgi.framework.Bundle;

public class DoorsContentProvider extends ArrayContentProvider implements ITreeContentProvider {

   /**
    * Holds the last DoorsDatabaseManager input, which is used to check whether the DOORS
    * application is running before deferring.
    */
   private DoorsDatabaseManager databaseManager;

   private DoorsDeferredTreeContentManager manager;
   private boolean isDeferred;

   /**
    * Switches deferred mode on and starts the DXL bundle up front. SafeRunnable handles any
    * failure, so construction still completes.
    */
   DoorsContentProvider() {
      setDeferred(true);

      // preload DOORS DXL library.
      SafeRunnable.run(new SafeRunnable() {

         @Override
         public void run() throws Exception {
            Bundle bundle = Platform.getBundle("com.dorlenex.mdw.platform.doors.dxl");
            bundle.start();
         }

      });
   }

   /**
    * Deferred loading needs both the flag and a manager, and the manager exists only after
    * inputChanged.
    */
   public boolean isDeferred() {
      if ((manager == null) || !isDeferred) {
         return false;
      }
      return true;
   }

   public void setDeferred(boolean isDeferred) {
      this.isDeferred = isDeferred;
   }

   @Override
   public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      // A new manager is made on every input change and bound to the viewer, which must be an
      // AbstractTreeViewer.
      manager = new DoorsDeferredTreeContentManager((AbstractTreeViewer) viewer);
      if (newInput instanceof DoorsDatabaseManager) {
         databaseManager = (DoorsDatabaseManager) newInput;
      }
      super.inputChanged(viewer, oldInput, newInput);
   }
  
   @Override
   public Object[] getElements(Object inputElement) {
      return getChildren(inputElement);
   }

   @Override
   public boolean hasChildren(Object element) {
      if (element instanceof DoorsDatabaseManager) {
         return true;
      }
      if (element instanceof DoorsFolder) {
         DoorsFolder folder = (DoorsFolder) element;
         if (!isDeferred()) {
            return true;
         }
         // Known children give the answer directly. Otherwise the deferred adapter is asked, so an
         // unexpanded folder needs no DOORS call.
         if (folder.hasKnownChildren()) {
            return !folder.getChildren().isEmpty();
         }
         return manager.mayHaveChildren(element);
      }
      if (element instanceof DoorsModule) {
         // Modules always show an expander, since their objects may not be loaded yet.
         return true;
      }
      if (element instanceof DoorsObjectContainer) {
         // Containers are answered by loading their objects, so this check costs as much as
         // expanding them.
         if (getChildren(element).length != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public Object[] getChildren(Object parentElement) {
      try {
         if (parentElement instanceof DoorsDatabaseManager) {
            // The manager itself is not shown; the children of its database form the top level of
            // the tree.
            return getChildren(((DoorsDatabaseManager) parentElement).getDatabase());
         }
         if (parentElement instanceof DoorsFolder) {
            DoorsFolder folder = (DoorsFolder) parentElement;
            if (isDeferred() && !folder.hasKnownChildren()) {
               if (databaseManager.getApplication().isRunning()) {
                  // DeferredTreeContentManager schedules a background fetch and returns a pending
                  // placeholder that is replaced when the fetch completes.
                  return manager.getChildren(folder);
               }
               return new Object[] { new UnavailableContentObject() };
            }
            return folder.getChildren().toArray();
         }
         if (parentElement instanceof DoorsModule) {
            if (databaseManager != null) {
               DoorsModule module = ((DoorsModule) parentElement);
               DoorsModuleInfo info = ((DoorsModule) parentElement).getAdapter(DoorsModuleInfo.class);
               // A module counts as loaded once its id is resolved. Until then the same
               // deferred-or-placeholder rule as for folders applies.
               if (isDeferred() && !info.getId().isResolved()) {
                  if (databaseManager.getApplication().isRunning()) {
                     return manager.getChildren(module);
                  }
                  return new Object[] { new UnavailableContentObject() };
               }
               return info.getObjects().toArray();
            }
            else {
               // Without a database manager input, modules show no children.
               return new Object[0];
            }
         }
         if (parentElement instanceof DoorsObjectContainer) {
            return ((DoorsObjectContainer) parentElement).getObjects().toArray();
         }
      } catch (CoreException e) {
         // A DOORS-not-running error is shown as a placeholder node instead of being logged.
         if (ErrorUtils.isDoorsNotRunning(e)) {
            return new Object[] { new UnavailableContentObject() };
         }
         DoorsUIActivator.getDefault().getLog().log(e.getStatus());
      }

      return new Object[0];
   }

   @Override
   public Object getParent(Object element) {
      // getParent mirrors getChildren: objects whose container is module info map back to their
      // module, so the paths used to reveal and expand elements match the tree.
      if (element instanceof DoorsElement) {
         return ((DoorsElement) element).getParent();
      }
      if (element instanceof DoorsObject) {
         Object parent = ((DoorsObject) element).getContainer();
         if (parent instanceof DoorsModuleInfo) {
            return ((DoorsModuleInfo) parent).getModule();
         }
         return parent;
      }
      return null;
   }

   private class DoorsDeferredTreeContentManager extends DeferredTreeContentManager {

      private DoorsDeferredTreeContentManager(AbstractTreeViewer viewer) {
         super(viewer);
      }

      /**
       * Returns null when deferral is off, so no deferred adapter is used. Module adapters are
       * wrapped in DoorsModuleDeferredAdapterExtension.
       */
      @Override
      protected IDeferredWorkbenchAdapter getAdapter(Object element) {
         if (!DoorsContentProvider.this.isDeferred()) {
            return null;
         }
         IDeferredWorkbenchAdapter result = super.getAdapter(element);
         if ((result != null) && (element instanceof DoorsModule)) {
            result = new DoorsModuleDeferredAdapterExtension(result);
         }
         return result;
      }

   }

}
