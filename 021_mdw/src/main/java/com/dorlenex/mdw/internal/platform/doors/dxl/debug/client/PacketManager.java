package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Runs runPackets repeatedly on its own daemon thread, pausing briefly between passes, until stop
 * is called.
 */
abstract class PacketManager implements Runnable {

	/**
	 * This Java thread runs in paralel with the main thread that reads/writes lines and represents the Server.
	 */
	private Thread partnerThread;

	private boolean stopped = false;

	final void initializePartnerThread(String threadName){
		partnerThread = new Thread(this, threadName);
		// As a daemon, the partner thread does not keep the JVM alive.
		partnerThread.setDaemon(true);
		partnerThread.start();
	}

	public void stop(){
		if (isStopped()){
			/*
			 * To prevent against various simultaneous mechanisms that want to stop, we don't
			 * allow to stop more than once.<br>
			 * <br>
			 * In particular, this prevents a deadlock that would occur when stopping due to an exception:
			 * <ul>
			 * <li> The 'do' is interrupted and died, the 'stop' method is called and enters the sync block for 'lines'.
			 * <li> Some other thread supposed to get infos from the runtime code arrives and enters the sync block
			 * for 'lines'. It waits until the notifyAll is called.
			 * <li> The 'stop' method hasn't arrived yet or for example 'runPackets' called by mistake
			 * 'terminateServer' to stop.
			 * <li> The exception is raised which triggers a 'stop'.
			 * <li> The part 1 of 'stop' is now stuck on the sync block for lines, where the part 2 of 'stop'
			 * keeps 'lines' locked.
			 * </ul>
			 */
			return;
		}

		// The flag is set before stopped() and the interrupt. The interrupted loop then exits, and
		// its own call to stop returns early.
		stopped = true;

		stopped();

		if (partnerThread != null && partnerThread.isAlive()){
			partnerThread.interrupt();
		}
	}

	private boolean isStopped(){
		return stopped;
	}

	abstract void stopped();

	@Override
    public final void run(){

		/**
		 * Delay between two packet transfers. Provides decent performances while making the debug instructions
		 * completely transparent for the user.
		 */
		final long delay = 20L;

		while (!isStopped()){
			try {
				runPackets();
				Thread.sleep(delay);
			} catch (InterruptedException | InterruptedIOException e) {
				stop();
			} catch (Exception e) {
				IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "Communication with DXL Server failed", e);
				DXLActivator.getDefault().getLog().log(status);
			}
		}

	}

	abstract void runPackets() throws IOException, InterruptedException;
}
