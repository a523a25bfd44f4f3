/*
 * Creates breakpoint and step requests bound to one VirtualMachine and sends them. Sending calls
 * write on each request, which queues its packet, and then flushes the send manager.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.util.Collections;
import java.util.List;

/**
 * Allows for new EventRequests to be created.
 */
public class EventRequestManager {

  private final VirtualMachine vm;

  EventRequestManager(VirtualMachine vm) {
    this.vm = vm;
  }

  public BreakpointRequest createBreakpoint(Location location) {
    return new BreakpointRequest(vm, location);
  }

  public StepRequest createStep(int stepKind) {
    return new StepRequest(vm, stepKind);
  }

  public void sendRequest(EventRequest request) {
    sendRequests(Collections.singletonList(request));
  }

  public void sendRequests(List<EventRequest> requests) {
    if (requests.isEmpty()) {
      return;
    }
    for (EventRequest request : requests) {
      request.write();
    }
    // A single doSend runs after all writes, so queued packets are sent together. An empty list
    // returns before anything is sent.
    vm.getPacketSendManager().doSend();
  }
}
