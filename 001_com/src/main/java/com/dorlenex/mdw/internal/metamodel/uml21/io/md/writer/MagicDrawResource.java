/*
 * Shared string constants: the pathmap URI prefix prepended by MagicDrawProfileMapping.getPathMap,
 * and two file extensions.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

interface MagicDrawResource{

  String MAGIC_DRAW_PATHMAP = "pathmap://MAGIC_DRAW/"; //$NON-NLS-1$

  String FILE_EXTENSION_MDXML = "mdxml"; //$NON-NLS-1$

  String FILE_EXTENSION_MDZIP = "mdzip"; //$NON-NLS-1$

}
