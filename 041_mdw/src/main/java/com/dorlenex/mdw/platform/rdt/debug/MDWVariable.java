/*
 * Variable type exposing integer kind and visibility codes plus a raw Set of property names, each
 * read as a string through getProperty.
 */
package com.dorlenex.mdw.platform.rdt.debug;

import java.util.Set;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IVariable;

/**
 * Extends <code>{@link IVariable}</code> for RDT debugging support.
 */
public interface MDWVariable extends IVariable {
	int getKind() throws DebugException;
	int getVisibility() throws DebugException;

	Set getPropertyNames() throws DebugException;
	String getProperty(String name) throws DebugException;
}
