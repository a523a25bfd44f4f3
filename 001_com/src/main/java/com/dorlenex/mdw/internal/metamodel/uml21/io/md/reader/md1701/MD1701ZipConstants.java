package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

/**
 * Entry names of MagicDraw 17.0.1 project files.
 */
public class MD1701ZipConstants {

	/**
	 * Project descriptor
	 */
	public static final String ENTRY_PROJECT = "com.nomagic.ci.metamodel.project";

	/**
	 * User model
	 */
	public static final String ENTRY_MODEL = "com.nomagic.magicdraw.uml_model.model";

	/**
	 * Entry name of the shared model part, alongside the user model entry.
	 */
	public static final String ENTRY_SHARED_MODEL = "com.nomagic.magicdraw.uml_model.shared_model";

}
