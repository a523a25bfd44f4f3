/*
 * Stand-in for the DOORS client executable run in batch mode, a host program that no registry
 * serves. It takes the command line the DOORS connector gives it
 * (-d port@host -user U -password P -b file.dxl -l file.log -W [-k]), connects to the database
 * server named by -d over TCP, and checks the batch file. It has no DXL interpreter: a batch file
 * that can be read is run as DXL code doing nothing, so the output files the code declares stay
 * empty. Messages go to the log file in the "-F- DOORS: ..." form of the DOORS client.
 */
package doors.standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public final class DoorsBatchClient {

	private static final int CONNECT_TIMEOUT = 5000;

	private DoorsBatchClient() {
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> options = new HashMap<String, String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].startsWith("-") && i + 1 < args.length && !args[i + 1].startsWith("-")) {
				options.put(args[i], args[i + 1]);
				i++;
			} else {
				options.put(args[i], "");
			}
		}
		String log = options.get("-l");
		PrintWriter out = log != null ? new PrintWriter(new FileWriter(log, true)) : new PrintWriter(System.out);
		int exitValue;
		try {
			exitValue = run(options, out);
		} finally {
			out.close();
		}
		System.exit(exitValue);
	}

	static int run(Map<String, String> options, PrintWriter log) {
		String data = options.get("-d");
		if (data == null || !connect(data)) {
			log.println("-F- DOORS: Cannot connect to server " + data);
			return 1;
		}
		String batch = options.get("-b");
		if (batch == null || !new File(batch).canRead()) {
			log.println("-E- DOORS: batch file " + batch + " not found");
			return 1;
		}
		return 0;
	}

	/**
	 * Opens and closes a connection to the database server given as port@host.
	 */
	private static boolean connect(String data) {
		int at = data.indexOf('@');
		if (at <= 0) {
			return false;
		}
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(data.substring(at + 1), Integer.parseInt(data.substring(0, at))), CONNECT_TIMEOUT);
			return true;
		} catch (IOException | NumberFormatException e) {
			return false;
		}
	}
}
