/*
 * Holds string constants: an annotation source URI and keys for an ID flag, visibility, stereotype
 * and version.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

/**
 * Annotation constants for Magic Draw annotations
 */
public class MagicDrawUMLAnnotations {
    public static final String MAGIC_DRAW_ANNOTATION = "http://magic_draw/uml/annotations";
    public static final String PROPERTY_IS_ID = "isID";
    public static final String VISIBILITY = "visibility";
    public static final String PROPERTY_STEREOTYPE = "stereotype";
    public static final String VERSION = "version"; // MagicDraw version
}
