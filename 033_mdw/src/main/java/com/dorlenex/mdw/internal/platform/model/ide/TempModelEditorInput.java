/*
 * Wraps another ModelEditorInput, delegating model access, naming, image, tooltip, adapters and
 * savedInto to it. It reports itself as neither editable nor persisted, whatever the delegate
 * says. It exists only while both its temporary file and the delegate exist. It owns the temporary
 * file, which dispose removes.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;

import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input backed by a temporary file, which is deleted on dispose.
 */
class TempModelEditorInput implements ModelEditorInput, IDisposable {

	private final ModelEditorInput delegate;
	private final File tempFile;

	TempModelEditorInput(ModelEditorInput delegate, File tempFile) {
		this.delegate = delegate;
		this.tempFile = tempFile;
	}

	@Override
	public void dispose() {
		// deletes the temporary file
		IOUtils.deleteFile(this.tempFile);
	}

	@Override
	public Model getModel() {
		return this.delegate.getModel();
	}

	@Override
	public ModelReference getModelReference() {
		return this.delegate.getModelReference();
	}

	@Override
	public boolean isEditable() {
		// Returns false whatever the delegate reports, so the temporary copy is shown as
		// read-only.
		return false;
	}

	@Override
	public boolean isPersisted() {
		return false;
	}

	@Override
	public void savedInto(ModelReference modelRef, IEditorInput editorInput) {
		this.delegate.savedInto(modelRef, editorInput);
	}

	@Override
	public void setModel(Model model) {
		this.delegate.setModel(model);
	}

	@Override
	public boolean exists() {
		// Example: after dispose deletes the temporary file, this returns false even though the
		// delegate still exists.
		if (this.tempFile.exists() && this.delegate.exists()) {
			return true;
		}
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return this.delegate.getImageDescriptor();
	}

	@Override
	public String getName() {
		return this.delegate.getName();
	}

	public IPersistableElement getPersistable() {
		// Null tells the workbench not to save this input for restoring later.
		return null;
	}

	@Override
	public String getToolTipText() {
		return this.delegate.getToolTipText();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return this.delegate.getAdapter(adapter);
	}

}
