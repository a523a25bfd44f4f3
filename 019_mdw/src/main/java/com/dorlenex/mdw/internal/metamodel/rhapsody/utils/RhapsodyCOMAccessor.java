/*
 * Base for the accessors that talk to Rhapsody through its COM API, holding the SystemSettings
 * they share for logging, descriptors and options. getApplication connects lazily, first from an
 * 'activeApplication' object in the settings and otherwise through RhapsodyAccessor, turning
 * native-library and connection failures into RuntimeExceptions. openProject needs that connection
 * to pick the project. A static previousError carries a native link failure across attempts, so
 * later class-loading errors can report it. doCleanup clears the project held here and the one
 * held in ModifiedProjectReader.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedProjectReader;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyAccessor;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyAppServer;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

/**
 * Superclass of the Accessor classes (ie. for reading, or writing with Rhapsody COM Api)
 *
 */
class RhapsodyCOMAccessor implements IRhapsodyConstants {

	protected IRPApplication rpApplication;
	protected IRPProject rpProject;

	/**
	 * Must be non-null before any logging or connection call, since getLogger,
	 * getDescriptorManager and getApplication dereference it.
	 */
	protected SystemSettings settings = null;
	
	protected Logger getLogger() {
		return settings.getLogger();
	}
	
	protected DescriptorManager getDescriptorManager() {
		return settings.getDescriptorManager();
	}

	// Remembers a failure to load the native Rhapsody library,
	// so that it can be reported again on later connection attempts.
	private static Throwable previousError = null;

	/**
	 * Records a new error only when none is held, so the first link failure is kept; passing null
	 * always clears it.
	 */
	private static synchronized void setPreviousError(Throwable error) {
		if (previousError == null || error == null) {
			previousError = error;
		}
	}
	
	public RhapsodyCOMAccessor(SystemSettings settings) {
		this.settings = settings;
	}

	/**
	 * sets rp_project
	 */
	protected void openProject() {
		// Any exception from activeProject is swallowed, leaving rpProject unchanged, so the
		// project list below is tried when it is still null.
		try {
			rpProject = getApplication().activeProject();
		} catch (Exception e) {
		}

		try {
			if (rpProject == null) {
				final IRPCollection rpProjectsList = getApplication().getProjects();
				if (rpProjectsList == null || rpProjectsList.getCount() == 0) {
					throw new RuntimeException("No opened project found in Rhapsody !");
				}
				// Falls back to item 1 of the open projects when there is no active one; a null or
				// empty list aborts with a plain RuntimeException, which the catch below does not
				// intercept.
				rpProject = (IRPProject) rpProjectsList.getItem(1);
			}
		}
		catch (RhapsodyRuntimeException rre) {
			// Known connection messages get the abort text with the reason appended; any other
			// Rhapsody failure asks the user to retry.
			if (isRetryMessage(rre)) {
				throw new RuntimeException("An unexpected error has occurred, please retry this operation.", rre);
			}
			else {
				throw new RuntimeException("Rhapsody has aborted this operation, please check the reason, and eventually close Rhapsody and retry this operation.\n\tReason: " + rre.toString());				
			}
		}
	}

	/**
	 * Returns false when the message, or toString if the message is null, contains one of the
	 * listed connection or release errors, and true otherwise; for example 'The RPC server is
	 * unavailable' gives false.
	 */
	private boolean isRetryMessage(Throwable t) {
		String msg = t.getMessage();
		if (msg == null) {
			msg = t.toString();
		}
		if (msg.contains("Cannot find equivalent Java interface to native")) {
			return false;
		}
		if (msg.contains("The remote procedure call failed")) {
			return false;
		}
		if (msg.contains("The server threw an exception")) {
			return false;
		}
		if (msg.contains("The RPC server is unavailable")) {
			return false;
		}
		if (msg.contains("Wrong Rhapsody Release")) {
			return false;
		}
		if (msg.contains("Cannot created Java interface")) {
			return false;
		}
		return true;
	}
	
	/**
	 * @return IRPApplication
	 */
	public IRPApplication getApplication() {
		// Cached after the first success, so later calls skip both the settings lookup and the
		// connection.
		if (rpApplication == null) {
			rpApplication = (IRPApplication) settings.getObject("activeApplication");
			if (rpApplication == null) {
				try {
					// The Linux flag comes from the os.name system property and is passed to
					// RhapsodyAccessor.
					boolean isOnLinux = System.getProperty("os.name").startsWith("Linux");
					rpApplication = RhapsodyAccessor.getApplication(isOnLinux);
				} catch (RhapsodyRuntimeException e) {
					// Clears any remembered link error before reporting that no running Rhapsody
					// was reached.
					setPreviousError(null);
					RuntimeException re = new RuntimeException("Unable to connect to a running Rhapsody.", e);
					throw re;
				} catch (NoClassDefFoundError e) {
					if (e.getMessage().contains("com.telelogic.rhapsody.core.RhapsodyAppServer")) {
						// rhapsody.dll is missing ?
						
						String msg = "\n\tReason: JVM option 'rhapsody.omroot' may be wrong, current path is: " + System.getProperty("rhapsody.omroot", "undefined");
						RuntimeException re;
						// When a link error was remembered, its message and stack trace are
						// reported instead of this error's own, with the omroot hint appended.
						if (previousError != null) {
							re = new RuntimeException(previousError.getMessage() + msg, previousError);
							re.setStackTrace(previousError.getStackTrace());
						} else {
							re = new RuntimeException(e.getMessage() + msg, e);
						}
						throw re;
					} else {
						throw e;
					}
				} catch (UnsatisfiedLinkError  e) {
					// Only a link error naming rhapsody.dll is remembered, but every link error is
					// rethrown wrapped with the omroot hint.
					if (e.getMessage().contains("rhapsody.dll")) {
						// rhapsody.dll is missing
						setPreviousError(e);
					}
					String msg = "\n\tReason: JVM option 'rhapsody.omroot' may be wrong, current path is: " + System.getProperty("rhapsody.omroot", "undefined");
					RuntimeException re;
					re = new RuntimeException(e.getMessage() + msg, e);
					throw re;
				}
			}
			// Reached only once a connection was obtained, which forgets any earlier link failure.
			setPreviousError(null);
		}
		return rpApplication;
	}

	public void setApplication(int rpAppId) {
		// Replaces any cached application with the instance attached by id, so getApplication then
		// returns it without connecting.
		rpApplication = RhapsodyAppServer.attachToRhapsodyApplication(rpAppId);
	}
	
	/**
	 * Cleans static ressources Good practice to cleanly close the application
	 */
	public void doCleanup() {
		// Also clears the static project of ModifiedProjectReader, which is shared across readers.
		rpProject = null;
		ModifiedProjectReader.currentProject = null;
	}
	
	protected void logException(Throwable t) {
		getLogger().error(null, t);
	}

	protected void printErrorMessage(String message) {
		getLogger().error(message);
	}
	
	protected void printWarningMessage(String message) {
		getLogger().warning(message);
	}
	
	protected void printInfoMessage(String message) {
		getLogger().info(message);
	}

	protected void setBooleanSetting(String name, boolean value) {
		settings.setSetting(name, value);
	}

	public void setRpProject(IRPCollection rpProjectList) {
	}

	/**
	 * @return the project opened by {@link #openProject()}, or null
	 */
	public IRPProject getRpProject() {
		return rpProject;
	}
}
