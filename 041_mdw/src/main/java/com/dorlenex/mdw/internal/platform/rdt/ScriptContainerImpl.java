/*
 * Abstract script container whose type facts and scripts come from a ScriptContainerInfo. Those
 * type facts are the instance class name, meta object, type name, type ID and profile type name.
 * Type-related getters go through getCacheInfo, which uses a registry cache entry when one exists
 * and otherwise falls back to the full element info. getScripts and getImportDeclarations always
 * use the full info. computeSignature combines the type ID with each script's signature, and
 * toDebugString reports the kind, name, instance class and any profile.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

abstract class ScriptContainerImpl extends MDWPackageElementImpl implements InternalScriptContainer {

	ScriptContainerImpl(MDWPackageFragment parent) {
		super(parent);
	}
	
	private final ElementInfo getCacheInfo() throws CoreException {
		// avoid rebuilding entire script info when only requiring meta object related stuff
		ElementInfo info = MDWWorkspaceManager.INSTANCE.getInfoRegistry().getCache(this);
		// A cached entry must also be a ScriptContainerInfo, because every caller casts the result
		// to that type.
		if (info != null) {
			return info;
		} else {
			return getElementInfo();
		}
	}
	
	String getCacheID() {
		// The ID is the decimal form of hashCode; for example, a hash code of 42 gives "42".
		return String.valueOf(hashCode());
	}

	@Override
	void computeSignature(StructureSignature signature) throws CoreException {
		// The type ID joins the instance class and the profile type name, so changing either one
		// changes the signature even when the scripts stay the same.
		signature.append(getTypeID());
		Iterator iterator = getScripts().iterator();
		while (iterator.hasNext()) {
			((ScriptImpl) iterator.next()).computeSignature(signature);
		}
	}

	@Override
	public final String getInstanceClassName() throws CoreException {
		return ((ScriptContainerInfo) getCacheInfo()).getInstanceClassName();
	}

	@Override
	public final MetaObject getMetaObject() throws CoreException {
		return ((ScriptContainerInfo) getCacheInfo()).getMetaObject(getMDWProject());
	}

	@Override
	public final String getTypeName() throws CoreException {
		return ((ScriptContainerInfo) getCacheInfo()).getTypeName(getMDWProject());
	}

	@Override
	public final String getTypeID() throws CoreException {
		return ((ScriptContainerInfo) getCacheInfo()).getTypeID();
	}
	
	@Override
	public final boolean isProfileBased() throws CoreException {
		String name = getProfileTypeName();
		// Both null and the empty string mean the container is not profile based.
		if (name != null && name.length() != 0) {
			return true;
		} else {
			return false;
		}
	}	
	
	@Override
	public final String getProfileTypeName() throws CoreException {
		return ((ScriptContainerInfo) getCacheInfo()).getProfileTypeName();
	}

	@Override
	public final Collection getScripts() throws CoreException {
		// This deliberately bypasses the cache and always uses the full info, which may trigger a
		// full build.
		return ((ScriptContainerInfo) getElementInfo()).getScripts();
	}

	@Override
	public List getImportDeclarations() throws CoreException {
		return ((ScriptContainerInfo) getElementInfo()).getImports();
	}
	
	@Override
	protected ElementInfo createElementInfo() throws CoreException {
		return new ScriptContainerInfo();
	}

	@Override
	public final int getElementType() {
		return MDWElement.SCRIPT_CONTAINER;
	}

	@Override
	void toDebugString(StringBuffer buffer, int tab) throws CoreException {
		buffer.append((isBinary() ? "Binary" : "Source") + "ScriptContainer ").append(getElementName()); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append(" " + getInstanceClassName()); //$NON-NLS-1$
		// Only null is tested here, so an empty profile name still prints the bracket even though
		// isProfileBased returns false for it.
		if (getProfileTypeName() != null) {
			buffer.append(" [profile " + getProfileTypeName() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		toDebugStringChildren(buffer, tab + 1, getChildren());
	}
	
}
