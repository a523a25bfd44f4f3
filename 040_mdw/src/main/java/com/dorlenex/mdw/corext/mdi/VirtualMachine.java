/*
 * Debugger-side handle on an evaluation. Factory connects to it either through a local port or
 * through files, both via VirtualMachineImpl. Events are read from the event queue, and requests
 * are made through the event request manager. Frames are available while the machine is suspended,
 * and close ends the connection.
 */
package com.dorlenex.mdw.corext.mdi;

import com.dorlenex.mdw.internal.core.mdi.client.VirtualMachineImpl;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The debugger's view of an evaluation virtual machine, reached over a socket or over files.
 */
public interface VirtualMachine {

	/**
	 * Creates virtual machines connected to a local evaluation.
	 */
	class Factory {

		/**
		 * Connects to the evaluation listening on the given port of the local host.
		 */
		public static VirtualMachine createLocal(int port) throws IOException {
			// Opens a connection and may throw IOException when nothing is listening on the port.
			return VirtualMachineImpl.createLocal(port);
		}

		/**
		 * Connects to the evaluation through files named after the given base file.
		 */
		public static VirtualMachine createLocal(File baseFile) {
			return VirtualMachineImpl.createLocal(baseFile);
		}

		/**
		 * Returns the file that may give the MDI address ("mdw.mdi" property) to the next
		 * evaluation; it is read once and then deleted.
		 */
		public static File getMDIPropertiesFile() {
			// The path comes from the java.io.tmpdir system property, so every process that uses
			// the same temporary folder looks for the same file.
			return new File(System.getProperty("java.io.tmpdir"), "mdw.mdi.properties");
		}

		private Factory() {
			// static methods only
		}
	}

	EventRequestManager getEventRequestManager();

	EventQueue getEventQueue();

	boolean isSuspended();

	void suspend();

	void resume();

	/**
	 * Returns the frames of the suspended evaluation, the top frame first.
	 */
	List<StackFrame> getFrames();

	/**
	 * Sets how long, in milliseconds, a request waits for its reply.
	 */
	void setRequestTimeout(int requestTimeout);

	void close() throws IOException;
}
