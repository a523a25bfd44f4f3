/*
 * Models a script as a leaf method element created under a ScriptContainer. It never has children,
 * and its debug string names the return type and the element name.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;

class ScriptImpl extends MethodElementImpl implements Script {

	ScriptImpl(ScriptContainer parent, String name) {
		super(parent, name);
	}

	@Override
	public ScriptContainer getScriptContainer() {
		return (ScriptContainer) getParent();
	}

	@Override
	public int getElementType() {
		return MDWElement.SCRIPT;
	}

	@Override
	public boolean hasChildren() throws CoreException {
		return false;
	}

	@Override
	public Collection getChildren() throws CoreException {
		return Collections.EMPTY_LIST;
	}

	@Override
	void toDebugString(StringBuffer buffer, int tab) throws CoreException {
		// The text between the return type and the name comes from the Messages key
		// "ScriptImpl.1".
		buffer.append("Script " + getReturnTypeName()+Messages.getString("ScriptImpl.1")+getElementName());		 //$NON-NLS-1$ //$NON-NLS-2$
		super.toDebugString(buffer, tab);
		toDebugStringChildren(buffer, tab + 1, getChildren());
	}

}
