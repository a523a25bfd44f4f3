package com.dorlenex.mdw.ext.platform;

/**
 * Activator class used by the MDW Platform. It can be specialized and registered as an extension
 * to the <b>com.dorlenex.mdw.platform.platformActivator</b> extension point.
 */
public abstract class MDWPlatformActivator {
	/**
	 * Start the current activator
	 * @param context the current context
	 * @throws Exception
	 * @see MDWPlatformContext
	 */
	public abstract void start(MDWPlatformContext context) throws Exception;

	/**
	 * Stop the current activator
	 * @param context the current context
	 * @throws Exception
	 * @see MDWPlatformContext
	 */
	public abstract void stop(MDWPlatformContext context) throws Exception;
}
