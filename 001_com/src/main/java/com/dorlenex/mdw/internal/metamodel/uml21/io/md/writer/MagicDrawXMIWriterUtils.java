/*
 * Holds one shared string constant, ANNOTATION_PRIMARY_KEY_NAME, for this package.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

public class MagicDrawXMIWriterUtils {

  public static final String ANNOTATION_PRIMARY_KEY_NAME = "@@PK@@"; //$NON-NLS-1$

}
