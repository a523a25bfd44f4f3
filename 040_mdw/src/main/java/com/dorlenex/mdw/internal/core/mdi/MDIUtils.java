/*
 * Static helpers for the debugger wire protocol and its setup: they turn an address string into a
 * server listening on a file or a port, find that address in a system property or a one-shot
 * properties file, and read and write the primitive and Location fields that the client mirrors
 * exchange with the virtual machine. Every read turns an IOException into an unchecked
 * VMException, so callers can parse replies as straight-line code. Each write sequence must be
 * matched field for field, in the same order, by reads on the other side.
 */
package com.dorlenex.mdw.internal.core.mdi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.internal.core.mdi.server.MDIServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MDIUtils {

	/** string transfers are truncated to this size */
	private static int MAX_STRING_LENGTH = 5000;

	public static MDIServer createMDIServer(String mdiAddress) throws CoreException {
		// An existing file path takes precedence over the host:port form, so a file whose name
		// contains a colon is still used as a file.
		if (new File(mdiAddress).exists()) {
			return MDIServer.create(new File(mdiAddress));
		}

		// Only the text after the last colon is parsed, and nothing before it reaches the server.
		// For example, "host:8000" gives index 4 and port 8000, while "host:" or a string with no
		// colon falls through to the invalid-address error.
		int portIndex = mdiAddress.lastIndexOf(':');
		if (portIndex >= 0 && portIndex != mdiAddress.length() - 1) {
			int port = -1;
			try {
				port = Integer.parseInt(mdiAddress.substring(portIndex + 1));
			} catch (NumberFormatException e) {
				throw new CoreException("Invalid MDI address: " + mdiAddress, e);
			}
			try { // accept on port
				return MDIServer.create(port);
			} catch (IOException e) {
				throw new CoreException("Unable to create an MDI server: " + e.getMessage(), e);
			}
		} else {
			throw new CoreException("Invalid MDI address: " + mdiAddress); 
		}
	}

	/**
	 * Returns the currently configured MDI address, taken from the "mdw.mdi" system property
	 * or, when not launched from Eclipse, from the MDI properties file (which is deleted after being read).
	 * 
	 * @return the MDI address, or <code>null</code> if none is configured
	 */
	public static String getMDIAddress() {
		// check system properties
		String mdiAddress = System.getProperty("mdw.mdi");
		if (mdiAddress != null) {
			return mdiAddress;
		}
		// otherwise check the MDI properties file
		if (!WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/platform/launchedFromEclipse", false)) {
			// Not reached when the mdw.mdi system property is set, so the file is then left in
			// place.
			File file = VirtualMachine.Factory.getMDIPropertiesFile();
			if (file.exists()) {
				Properties properties = new Properties();
				InputStream is = null;
				try {
					is = new FileInputStream(file);
					properties.load(is);
					String s = properties.getProperty("mdw.mdi");
					if (s != null) {
						return s;
					}
				} catch (IOException e) {
					// nothing to do here
				} finally {
					IOUtils.closeQuietly(is);
					// Runs even when loading fails or the key is missing, so the first call that
					// finds the file consumes it, and a later call returns null unless the system
					// property is set.
					IOUtils.deleteFile(file); // don't forget to delete the file after use
				}
			}
		}
		return null;
	}

	/**
	 * Callers need no IOException handling: a short or broken stream surfaces as an unchecked
	 * VMException carrying the original exception's text.
	 */
	public static final String readString(DataInputStream stream) {
		try {
			return stream.readUTF();
		} catch (IOException e) {
			throw new VMException("Invalid data received from virtual machine: " + e);
		}
	}

	public static final int readInt(DataInputStream stream) {
		try {
			return stream.readInt();
		} catch (IOException e) {
			throw new VMException("Invalid data received from virtual machine: " + e);
		}
	}

	public static final boolean readBoolean(DataInputStream stream) {
		try {
			return stream.readBoolean();
		} catch (IOException e) {
			throw new VMException("Invalid data received from virtual machine: " + e);
		}
	}

	public static final byte readByte(DataInputStream stream) {
		try {
			return stream.readByte();
		} catch (IOException e) {
			throw new VMException("Invalid data received from virtual machine: " + e);
		}
	}
	
	/**
	 * Field order must match write(DataOutputStream, Location): three strings, then the line
	 * number, offset and length as ints.
	 */
	public static Location readLocation(DataInputStream stream) {
		String sourceName = readString(stream);
		String sourcePath = readString(stream);
		String methodName = readString(stream);
		int lineNumber = readInt(stream);
		int offset = readInt(stream);
		int length = readInt(stream);
		return new Location(sourceName, sourcePath, methodName, lineNumber, offset, length);
	}

	public static final void write(DataOutputStream stream, Location location) {
		write(stream, location.getSourceName());
		write(stream, location.getSourcePath());
		write(stream, location.getMethodName());
		write(stream, location.getLineNumber());
		write(stream, location.getOffset());
		write(stream, location.getLength());
	}

	public static final void write(DataOutputStream stream, String value) {
		try {
			// Null is sent as the empty string, so the reader gets "" back and cannot tell it
			// apart from a real empty value.
			if (value == null) {
				stream.writeUTF("");
			} else if (value.length() > MAX_STRING_LENGTH) {
				stream.writeUTF(value.substring(0, MAX_STRING_LENGTH));
			} else {
				stream.writeUTF(value);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static final void write(DataOutputStream stream, int value) {
		try {
			stream.writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static final void write(DataOutputStream stream, boolean value) {
		try {
			stream.writeBoolean(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static final void write(DataOutputStream stream, byte value) {
		try {
			stream.writeByte(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private MDIUtils() {
		// nothing to do
	}
}
