/*
 * Describes a parsed launch command line and creates it through the nested Factory, which hides
 * the implementation class. A caller parses the arguments once, then reads the application ID, the
 * launch file or the raw command line. It then loads the launch configuration so the command-line
 * overrides are applied over the values in the file.
 */
package com.dorlenex.mdw.corext.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.util.CommandLine;
import com.dorlenex.mdw.internal.core.eval.launch.LaunchCommandLineImpl;

import java.io.File;

/**
 * The command line of a launch: "-applicationID id", "-launch file", "-evaluationDirectory dir"
 * and "-args[n] value" override the launch configuration; the other arguments are the
 * application arguments.
 */
public interface LaunchCommandLine {

	String getApplicationID();

	CommandLine getCommandLine();

	File getLaunchFile();

	/**
	 * Loads a launch configuration and applies the overrides of this command line to it.
	 */
	LaunchConfiguration loadLaunchConfiguration(MDWorkbench workbench, File file) throws CoreException;

	/**
	 * Creates launch command lines.
	 */
	public static final class Factory {

		/**
		 * Parses the given arguments.
		 */
		public static LaunchCommandLine create(String[] args) throws CoreException {
			// Parsing happens in the constructor, so bad arguments fail here with CoreException
			// rather than on a later getter.
			return new LaunchCommandLineImpl(args);
		}

		private Factory() {
		}

	}

}
