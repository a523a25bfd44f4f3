/*
 * Models a profile element backed by an IStorage source and a language provider, and the provider
 * alone decides whether the profile is binary. The element name and simple name come straight from
 * the storage name. The metamodel ID and the profile elements are read from the ProfileInfo that
 * createElementInfo supplies, so those getters cast getElementInfo() to ProfileInfo.
 * computeSignature folds the type, the name, the metamodel ID and each child's signature into a
 * StructureSignature. toDebugString prints a one-line header and then the children.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Profile;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;

class ProfileImpl extends MDWPackageElementImpl implements Profile {

	private final IStorage source;
	private final ParseableLanguageProvider languageProvider;

	ProfileImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent);
		this.source = source;
		this.languageProvider = languageProvider;
	}

	@Override
	public List getImportDeclarations() {
		// no imports for profiles
		return Collections.EMPTY_LIST;
	}

	@Override
	public String getMetamodelID() throws CoreException {
		// The cast depends on createElementInfo returning a ProfileInfo; any other info type would
		// raise ClassCastException here.
		return ((ProfileInfo) getElementInfo()).getMetamodelID();
	}

	@Override
	public Collection getProfileElements() throws CoreException {
		// This comes from ProfileInfo.getChildren, so it yields an empty list rather than null
		// until children are set.
		return ((ProfileInfo) getElementInfo()).getChildren();
	}

	@Override
	protected ElementInfo createElementInfo() throws CoreException {
		return new ProfileInfo();
	}

	@Override
	public final int getElementType() {
		return MDWElement.PROFILE;
	}

	@Override
	public String getElementName() {
		return source.getName();
	}

	@Override
	public String getSimpleName() {
		String name = source.getName();
		// Only the last extension is stripped, so "base.x.y" gives "base.x", and a name with no
		// dot (index -1) is returned whole.
		int dotIndex = name.lastIndexOf('.');
		// Testing for > 0 rather than >= 0 keeps a name that starts with its only dot, such as
		// ".cfg", unchanged instead of making it empty.
		if (dotIndex > 0) {
			return name.substring(0, dotIndex);
		}
		return name;
	}

	@Override
	public boolean isBinary() {
		return this.languageProvider.isBinary();
	}

	@Override
	ParseableLanguageProvider getLanguageProvider() {
		return languageProvider;
	}

	@Override
	public IStorage getStorage() {
		return this.source;
	}

	@Override
	void computeSignature(StructureSignature signature) throws CoreException {
		// The order here is type, name, metamodel ID, then the children in iteration order;
		// changing the order changes every signature, and each child must be a ProfileElementImpl
		// for the cast to hold.
		signature.append(getElementType()).append(getElementName()).append(getMetamodelID());
		Iterator iterator = getProfileElements().iterator();
		while (iterator.hasNext()) {
			((ProfileElementImpl) iterator.next()).computeSignature(signature);
		}
	}

	@Override
	void toDebugString(StringBuffer buffer, int tab) throws CoreException {
		// The header reads "BinaryProfile " or "SourceProfile " followed by the name and then the
		// metamodel ID.
		buffer.append((isBinary() ? "Binary" : "Source") + "Profile ").append(getElementName()); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append(" " + getMetamodelID()); //$NON-NLS-1$
		toDebugStringChildren(buffer, tab + 1, getChildren());
	}

}
