/*
 * Editor input for a package element read from archive storage. It exposes the storage to editors
 * and the element to code that asks for it. The name, image and tooltip all come from the storage.
 * Existence comes from the element. Identity comes from the storage alone, so the workbench reuses
 * an open editor for the same storage. The input is never persisted across sessions.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors;

import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.PlatformUI;

/**
 * The read-only editor input of a package element held in an archive: its storage. Provides
 * access to the element. Two inputs on the same storage are equal.
 */
class PackageElementStorageEditorInput extends PlatformObject implements IStorageEditorInput, MDWPackageElementEditorInput {

	private final MDWPackageElement element;
	private final IStorage storage;

	PackageElementStorageEditorInput(MDWPackageElement element, IStorage storage) {
		this.element = element;
		this.storage = storage;
	}

	@Override
	public MDWPackageElement getPackageElement() {
		return element;
	}

	@Override
	public IStorage getStorage() {
		return storage;
	}

	@Override
	public boolean exists() {
		// Existence follows the element, not the storage. An input whose element no longer exists
		// reports false even if the storage is still readable.
		return element.exists();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// The editor registry picks the icon from the storage name, so a name ending in a known
		// extension gets that file type's image.
		return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(storage.getName());
	}

	@Override
	public String getName() {
		return storage.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		// No persistable element means the workbench does not restore this editor when it
		// restarts.
		return null;
	}

	@Override
	public String getToolTipText() {
		// A storage inside an archive may have no full path; the tooltip then falls back to the
		// bare name.
		return storage.getFullPath() != null ? storage.getFullPath().toString() : storage.getName();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof PackageElementStorageEditorInput && storage.equals(((PackageElementStorageEditorInput) obj).storage);
	}

	@Override
	public int hashCode() {
		// Hashing only the storage keeps hashCode consistent with equals, which also ignores the
		// element.
		return storage.hashCode();
	}
}
