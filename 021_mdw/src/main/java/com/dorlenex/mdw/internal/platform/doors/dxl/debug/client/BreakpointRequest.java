/*
 * Turns a breakpoint at one Location into a queued send-manager packet when EventRequestManager
 * calls write; the enabled flag picks the enable or disable packet kind.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * A breakpoint request.
 */
public class BreakpointRequest extends EventRequest {

   private final Location location;

   /**
    * Creates a new instance.
    */
   BreakpointRequest(VirtualMachine vm, Location location) {
      super(vm);
      this.location = location;
   }

   @Override
   void write() {
      final int kind;
      if (isEnabled()) {
         kind = Packet.LINE_BREAKPOINT_ENABLE;
      } else {
         kind = Packet.LINE_BREAKPOINT_DISABLE;
      }
      getVirtualMachine().getPacketSendManager().addPacket(location, kind, null);
   }
}
