package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Base class for all mirrors.
 * Contains utilities needed to get the VirtualMachine and a way of communication from the VM that owns the Mirror object.
 */
abstract class Mirror {

  private final VirtualMachine vm;

  Mirror(VirtualMachine vm) {
    this.vm = vm;
  }

  VirtualMachine getVirtualMachine() {
    return vm;
  }

  /**
   * Scheduling rule ensuring that only one job with a rule of this class can
   * run at any one given time.
   */
  private static class VMRule implements ISchedulingRule {
    /**
     * VMRule keeps identity equality, so a rule contains only itself.
     */
    public boolean contains(ISchedulingRule rule) {
      return equals(rule);
    }

    /**
     * Any two VMRule instances conflict, so runVM jobs run one at a time even though each gets a
     * new rule.
     */
    public boolean isConflicting(ISchedulingRule rule) {
      return rule instanceof VMRule;
    }
  }

  final void runVM(final Runnable runnable) {
    Job job = new Job("DXL Debugger") {
      @Override
      protected IStatus run(IProgressMonitor monitor) {
        runnable.run();
        return Status.OK_STATUS;
      }
    };
    job.setSystem(true);
    job.setRule(new VMRule());
    job.schedule();
    try {
      // Blocks the caller until the job ends; an interrupt ends the wait early and runVM returns
      // anyway.
      job.join();
    } catch (InterruptedException e) {
      // ignore
    }
  }

  final <T extends DebugInstructionLine> T requestVM(final int command, final Class<T> commandType, final String text, final Location location, final Conditional condition) {
    // Checked here to skip scheduling, and again inside the job since the state may change while
    // waiting for the rule.
    if (!condition.evaluate()) {
      return null;
    }
    // Lets the job hand back the reply; it stays null when the condition fails or addPacket
    // returns false.
    final DebugInstructionLine[] result = new DebugInstructionLine[1];
    runVM(new Runnable() {
      @Override
      public void run() {
        if (!condition.evaluate()) {
          return;
        }
        PacketSendManager packetSendManager = getVirtualMachine().getPacketSendManager();
        if (packetSendManager.addPacket(location, command, text)) {
          packetSendManager.doSend();
          result[0] = getVirtualMachine().getPacketReceiveManager().getReply(commandType);
        }
      }
    });
    return commandType.cast(result[0]);
  }
}
