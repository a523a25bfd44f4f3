package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.CleanDescriptionProperties;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.CleanIdentifiableElementNames;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.CleanIdentifiableElementStrings;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.CleanLineSymbols;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.CleanPropertyLinks;

/**
 * Performs some fixes in a read model.
 */
class SAModelCleaner {

  /**
   * Runs all model fixes.
   * @param model the model to fix
   * @param context the current context
   */
  static void run(Model model, ConnectorContext context) {
    
    // list of fixes to run, in order
    Runnable[] runnables = new Runnable[] {
      new CleanIdentifiableElementNames(model, context),
      new CleanIdentifiableElementStrings(model, context),
      new CleanDescriptionProperties(model, context),
      new CleanPropertyLinks(model, context),
      new CleanLineSymbols(model, context)
    };
    
    // run each fixes
    for (Runnable runnable : runnables) {
      // Each fix is isolated: a failure is logged with the fix's class name and the next fix still
      // runs.
      try {
        runnable.run();
      } catch (OperationCanceledException e) {
        // Cancellation and out-of-memory are rethrown rather than logged. They stop the remaining
        // fixes and reach the caller.
        throw e;
      } catch (OutOfMemoryError e) { // NOSONAR
        throw e;
      } catch (Throwable e) {
        String processName = ClassUtils.getSimpleName(runnable.getClass());
        context.getLogger().error("Failed to fix some properties in the model (" + processName + ")", e);
      }
    }
  }
}
