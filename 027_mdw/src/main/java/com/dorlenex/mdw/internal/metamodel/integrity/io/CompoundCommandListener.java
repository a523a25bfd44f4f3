/*
 * Fans each command and operation event out to a fixed set of listeners, in the order the list
 * gave them. Command events (started, completed, failed) go to every listener. Operation start and
 * completion go only to listeners that also implement InternalCommandListener. An exception thrown
 * by one listener stops delivery to the listeners after it.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.mks.api.Command;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.io.command.CommandListener;

import java.util.List;

class CompoundCommandListener implements InternalCommandListener {

   private final CommandListener[] listeners;

   CompoundCommandListener(List<CommandListener> listeners) {
      // The list is copied into an array once, so later changes to the caller's list are not seen.
      this.listeners = listeners.toArray(new CommandListener[listeners.size()]);
   }

   @Override
   public void commandStarted(Element context, Command command) throws CoreException {
      // If a listener throws CoreException, the later listeners are skipped and the exception
      // reaches the caller.
      for (CommandListener listener : listeners) {
         listener.commandStarted(context, command);
      }
   }

   @Override
   public void commandCompleted(Element context, Command command, Response response) throws CoreException {
      for (CommandListener listener : listeners) {
         listener.commandCompleted(context, command, response);
      }
   }

   @Override
   public void commandFailed(Element context, Command command, CoreException error) throws CoreException {
      // OnDemandResourceImpl.execute returns null after this call, so a failure becomes an
      // exception only if some listener rethrows it here.
      for (CommandListener listener : listeners) {
         listener.commandFailed(context, command, error);
      }
   }

   @Override
   public void operationStarted(OnDemandResource resource, String label) {
      for (CommandListener listener : listeners) {
         // Listeners that implement only CommandListener silently receive no operation events.
         if (listener instanceof InternalCommandListener) {
            ((InternalCommandListener)listener).operationStarted(resource, label);
         }
      }
   }

   @Override
   public void operationCompleted(OnDemandResource resource) {
      for (CommandListener listener : listeners) {
         if (listener instanceof InternalCommandListener) {
            ((InternalCommandListener)listener).operationCompleted(resource);
         }
      }
   }

}
