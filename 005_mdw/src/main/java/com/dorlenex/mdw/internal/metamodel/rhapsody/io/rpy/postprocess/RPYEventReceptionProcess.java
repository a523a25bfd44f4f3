/*
 * Renames every EventReception in the model after the Event it receives.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

/**
 * Fix EventReception Name
 * 
 */
class RPYEventReceptionProcess extends ResourceRunnable {

  @Override
  public String toString() {
    return "EventReception";
  }

  RPYEventReceptionProcess(ReaderConfiguration configuration) {
    super(configuration);
  }

  @Override
  public void run() {
    MDWList<EventReception> receptions = getInstances(RhapsodyPackage.eINSTANCE.getEventReception());
    for (EventReception eventReception : receptions) {
      checkCanceled();
      Event event = eventReception.getEvent();
      // A reception with no event keeps the name it was read with; one with an event always takes
      // the event's name, even when that name is null.
      if (event != null) {
        eventReception.setName(event.getName());
      }
    }
  }

}
