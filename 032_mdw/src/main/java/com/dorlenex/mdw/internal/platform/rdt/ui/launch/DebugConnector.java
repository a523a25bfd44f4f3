/*
 * Picks a debug channel for a launched runtime. createConnector builds connectors in the order
 * given by a comma-separated system property, or by the caller's defaults when that property is
 * unset or empty, and returns the first whose connect succeeds. A file connector reserves a
 * temporary file and a socket connector reserves a free local port. Once connected,
 * getConnectorLocation describes that endpoint and createVirtualMachine attaches to it, so connect
 * must be called first.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.corext.mdi.VirtualMachine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class DebugConnector {
	
	/**
	 * Connector ids accepted in the property and the defaults; any other id is skipped without
	 * error.
	 */
	static final String FILE   = "file";
	static final String SOCKET = "socket";
	
	static DebugConnector createConnector(String[] defaultConnectors) {
        List<DebugConnector> connectors = getConnectors(defaultConnectors);
        for (DebugConnector connectorRef : connectors) {
            if (connectorRef.connect()) {
                return connectorRef;
            }
        }
        // Null when every connector failed to connect or no id was recognised, so callers must
        // handle null.
        return null;
    }

    private static List<DebugConnector> getConnectors(String[] defaultConnectors) {
        String configured = System.getProperty("com.dorlenex.mdw.platform.rdt.debugger.connectors");
        if (configured == null || configured.length() == 0) {
        	return createConnectors(defaultConnectors);
        }
        // The split is on commas only, without trimming, so "file, socket" leaves " socket", which
        // matches no id.
        return createConnectors(configured.split(","));
    }

    private static List<DebugConnector> createConnectors(String[] connectorIds) {
    	List<DebugConnector> connectors = new ArrayList<DebugConnector>();
        for (String connectorId : connectorIds) {
            if (FILE.equals(connectorId)) {
            	connectors.add(new DebugFileConnector());
            }
            else if (SOCKET.equals(connectorId)) {
            	connectors.add(new DebugSocketConnector());
            }
        }
        return connectors;
    }
    
	abstract boolean connect();
	abstract String getConnectorLocation();
	abstract VirtualMachine createVirtualMachine() throws IOException;
	
    private static class DebugFileConnector extends DebugConnector {
    	
		/**
		 * Set by connect and null until then, so getConnectorLocation and createVirtualMachine
		 * depend on connect having succeeded.
		 */
		private File baseFile;

		@Override
		boolean connect() {
			try {
				// Creating the temp file reserves a unique name starting with "mdw_" and ending
				// with ".dbg"; any failure makes this connector unusable.
				this.baseFile = File.createTempFile("mdw_", ".dbg");
				return true;
			}
			catch (Exception e) {
				return false;
			}
		}

		@Override
		String getConnectorLocation() {
			return baseFile.getPath();
		}
		
		@Override
        VirtualMachine createVirtualMachine() throws IOException {
			return VirtualMachine.Factory.createLocal(baseFile);
		}
		
	}
    
	private static class DebugSocketConnector extends DebugConnector {
		
		private int port;

		@Override
		boolean connect() {
			this.port = DebugLaunchUtils.getFreePort();
			// getFreePort reports failure as -1.
			if (this.port != -1) {
				return true;
			}
			return false;
		}

		@Override
		String getConnectorLocation() {
			StringBuilder location = new StringBuilder();
			// The location has the form localhost:port, e.g. localhost:5002.
			location.append("localhost:");
			location.append(port);
			return location.toString();
		}

		@Override
		VirtualMachine createVirtualMachine() throws IOException {
			return VirtualMachine.Factory.createLocal(this.port);
		}
		
	}
	
}
