package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.io.command.CommandListener;

/**
 * Adds read/write bracketing to CommandListener. CompoundCommandListener forwards these two calls
 * only to listeners implementing this interface.
 */
public interface InternalCommandListener extends CommandListener {

   /**
    * Called when an operation (read or write) is started on the specified resource
    *
    * @param resource
    *           the resource being loaded or saved
    * @param label
    *           the label to use to refer to the executed operation
    */
   void operationStarted(OnDemandResource resource, String label);

   /**
    * Called when an operation (read or write) is completed on the specified resource
    *
    * @param resource
    *           the resource being loaded or saved
    */
   void operationCompleted(OnDemandResource resource);

}
