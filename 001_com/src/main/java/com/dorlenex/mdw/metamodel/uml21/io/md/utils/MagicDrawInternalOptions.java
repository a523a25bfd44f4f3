package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

/**
 * These options are reserved for internal use. These options are not meant to be used by the end user. Therefore their meaning can
 * change at any time.
 *
 */
public class MagicDrawInternalOptions {

	/**
	 * Use of this option is discouraged.
	 */
	@Deprecated
	public static final String OPTION_MAGIC_DRAW_VERSION = "magicdraw.version";

	/**
	 * Option indicating if reading profileApplications or not when read capture model.
	 */
	public static final String OPTION_PROFILE_APPLICATIONS = "magicdraw.profileApplications";

	/**
	 * When set to true then more information is logged by Reader/Writer indicating element and attribute names for each items.
	 */
	public static final String OPTION_LOG_VERBOSE = "magicdraw.log.verbose";
}
