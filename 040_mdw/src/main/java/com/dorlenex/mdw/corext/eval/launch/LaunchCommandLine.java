package com.dorlenex.mdw.corext.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.util.CommandLine;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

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

		private static final String IMPLEMENTATION = "com.dorlenex.mdw.internal.core.eval.launch.LaunchCommandLineImpl";

		/**
		 * Parses the given arguments. The implementation class is not public, so it is created
		 * through its public constructor by reflection.
		 */
		public static LaunchCommandLine create(String[] args) throws CoreException {
			try {
				Constructor<?> constructor = Class.forName(IMPLEMENTATION).getConstructor(String[].class);
				constructor.setAccessible(true);
				return (LaunchCommandLine) constructor.newInstance((Object) args);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof CoreException) {
					throw (CoreException) e.getCause();
				}
				throw new CoreException(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new CoreException(e);
			}
		}

		private Factory() {
		}

	}

}
