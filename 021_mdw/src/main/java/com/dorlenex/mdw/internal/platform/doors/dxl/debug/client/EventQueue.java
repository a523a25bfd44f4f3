package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * The queue of debug events.
 */
public class EventQueue extends Mirror {

  EventQueue(VirtualMachine vm) {
    super(vm);
  }

  /**
   * Removes the next event from this <code>VirtualMachine's</code> event
   * queue.
   *
   * @param timeout
   *          not used.
   * @return a suspend event if a stack state was received, or null otherwise.
   * @throws InterruptedException
   *           if any thread has interrupted this thread.
   */
  public Event remove(int timeout) throws InterruptedException {
    // The timeout is ignored; a null return means no StackState was available, so callers have to
    // ask again.
    StackState stackState = (StackState) getVirtualMachine().getPacketReceiveManager().getCommand(StackState.class);
    if (stackState != null) {
      return new SuspendEvent(stackState);
    } else {
      return null;
    }
  }
}
