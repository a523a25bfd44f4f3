/*
 * A script container node: a package element holding scripts, with a metatype, a settable profile
 * name, and its MQL or TGL kind.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTScriptContainer extends ASTPackageElement {

	String getProfileName();

	void setProfileName(String profileName);

	List getScripts();

	String getMetaType();

	boolean isTGLScriptContainer();

	boolean isMQLScriptContainer();
}
