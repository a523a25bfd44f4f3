/*
 * Supplies the interface name, full path and GUID of Rhapsody model elements to the
 * DefaultDescriptor base for logging. Each lookup runs through securedCall, which turns a
 * RhapsodyRuntimeException into a text marker instead of letting it propagate.
 */
package com.dorlenex.mdw.rhapsody.api.utils.log;

import com.dorlenex.mdw.metamodel.rhapsody.util.log.DefaultDescriptor;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.function.Supplier;

public class IRPModelElementDescriptor extends DefaultDescriptor {

   @Override
   public Class<?> getHandledClass() {
      return IRPModelElement.class;
   }

   @Override
   protected String getPropertyClassName(Object o) {
      return securedCall(() -> ((IRPModelElement) o).getInterfaceName());
   }

   @Override
   protected String getPropertyDescription(Object o) {
      return securedCall(() -> ((IRPModelElement) o).getFullPathName());
   }

   @Override
   protected String getPropertyID(Object o) {
      return securedCall(() -> ((IRPModelElement) o).getGUID());
   }

   private String securedCall(Supplier<String> call) {
      try {
         return call.get();
      }
      catch (RhapsodyRuntimeException e) {
         // The exception's message is wrapped as "RhapsodyRuntimeException(message)" and returned
         // in place of the property value.
         return new StringBuilder("RhapsodyRuntimeException(").append(e.getMessage()).append(")").toString();
      }
   }
}
