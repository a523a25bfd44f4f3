/*
 * Backs a project unit with a storage object and a language provider, both supplied at
 * construction, and answers its name, storage, IResource adaptation and binary flag from those
 * two. Subclasses fix the element type and say which parsed members they expose.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;

/**
 * ProjectUnit implementation bound to a "custom" language.
 */
abstract class LanguageProjectUnitImpl extends ProjectUnitImpl implements ProjectUnit {

	private final IStorage source;
	private final ParseableLanguageProvider languageProvider;

	LanguageProjectUnitImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent);
		this.source = source;
		this.languageProvider = languageProvider;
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
	public final IStorage getStorage() {
		return source;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Only hands out the storage as the IResource adapter when it really is a resource; other
		// storages, and all other adapter classes, go to the inherited lookup.
		if (adapter == IResource.class && source instanceof IResource) {
			return source;
		}
		return super.getAdapter(adapter);
	}

	@Override
	public String getSimpleName() {
		String name = source.getName();
		// Cuts at the first dot, so "a.b.c" gives "a", unlike LanguageScriptContainerImpl, which
		// cuts at the last dot; a name with no dot, or with its only dot at index 0 such as ".x",
		// is returned whole.
		int dotIndex = name.indexOf('.');
		if (dotIndex > 0) {
			return name.substring(0, dotIndex);
		}
		return name;
	}

	@Override
	public boolean isBinary() {
		// The binary flag comes from the language provider, not from the storage.
		return languageProvider.isBinary();
	}

}
