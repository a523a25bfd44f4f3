/*
 * Resolved type exposing a JDT IType, a meta Type, an element type, and flags for meta, array,
 * collection and void.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.Type;

import org.eclipse.jdt.core.IType;

public interface TypeBinding {

    IType getJavaType();

    Type getMetaType();

    TypeBinding getComponentType();

    boolean isMetaType();

    boolean isArray();

    boolean isCollection();

    boolean isVoid();
}
