/*
 * Represents a script container whose source is a custom-language storage rather than a Java type,
 * so it reports itself as not Java-based and has no Java type. Its name, storage, binary flag and
 * IResource adaptation come from the storage and language provider given at construction.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.jdt.core.IType;

class LanguageScriptContainerImpl extends ScriptContainerImpl {

	private final IStorage source;
	private final ParseableLanguageProvider languageProvider;

	LanguageScriptContainerImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent);
		this.source = source;
		this.languageProvider = languageProvider;
	}
	
	@Override
	public boolean isJavaBased() {
		return false;
	}

	@Override
	public IType getJavaType() {
		// No Java type backs this container, so callers always get null here.
		return null;
	}

	@Override
	ParseableLanguageProvider getLanguageProvider() {
		return languageProvider;
	}

	// MDWSourceElement interface

	@Override
	public String getElementName() {
		return source.getName();
	}

	@Override
	public String getSimpleName() {
		String name = source.getName();
		// Cuts at the last dot, so "a.b.c" gives "a.b"; a name with no dot, or with its only dot
		// at index 0, is returned whole.
		int dotIndex = name.lastIndexOf('.');
		if (dotIndex > 0) {
			return name.substring(0, dotIndex);
		}
		return name;
	}

	@Override
	public boolean isBinary() {
		// The binary flag is decided by the language provider, not by the storage.
		return languageProvider.isBinary();
	}

	@Override
	public IStorage getStorage() {
		return source;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// An IResource request never reaches the inherited lookup. It gets the storage if that is
		// a resource and null otherwise; all other adapter classes still go to super.
		if (adapter == IResource.class) {
			return source instanceof IResource ? source : null;
		}
		return super.getAdapter(adapter);
	}

}
