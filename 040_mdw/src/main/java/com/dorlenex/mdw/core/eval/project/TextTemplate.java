/*
 * A text template unit; a flag marks document templates.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * A text template, or a document template when {@link #isDocTemplate()} is true.
 */
public interface TextTemplate extends ProjectUnit {

	boolean isDocTemplate();

}
