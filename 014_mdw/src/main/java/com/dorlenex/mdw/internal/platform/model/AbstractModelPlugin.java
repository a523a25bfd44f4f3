/*
 * Plugin base class that releases the shared model services when the bundle stops, and that offers
 * a factory for the model manager implementation.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceHistoryManager;
import com.dorlenex.mdw.internal.platform.model.workingset.WorkingSetManagerImpl;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetManager;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Base class for model plugins.
 */
public abstract class AbstractModelPlugin extends AbstractUIPlugin {

   /**
    * Cleanup runs before preferences are saved, and super.stop comes last so the bundle is still
    * active while the managers release their state. The casts assume the singletons are the
    * internal implementations.
    */
   @Override
   public void stop(BundleContext context) throws Exception {
      ((ModelManagerImpl) ModelManager.INSTANCE).shutdown();
      NewInstanceHistoryManager.getDefault().dispose();
      WorkingSetManagerImpl.class.cast(WorkingSetManager.INSTANCE).dispose();

      savePluginPreferences();
      super.stop(context);
   }

   public static ModelManager createModelManager() {
      return new ModelManagerImpl();
   }
}
