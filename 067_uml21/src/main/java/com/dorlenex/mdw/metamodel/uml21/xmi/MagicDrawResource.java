/*
 * Adds a pathmap prefix and two file-extension constants to the shared UML resource constants.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

public interface MagicDrawResource extends MDWUMLResource {
	
	public static final String MAGIC_DRAW_PATHMAP = "pathmap://MAGIC_DRAW/";
	
	public static final String FILE_EXTENSION_MDXML = "mdxml";
	
	public static final String FILE_EXTENSION_MDZIP = "mdzip";

}
