/*
 * Lets the editor framework get a file system path for ExternalFileEditorInput objects by adapting
 * them to ILocationProvider. getAdapter builds a new provider on each request, and that provider
 * returns the path of any IPathEditorInput it receives, otherwise null.
 */
package com.dorlenex.mdw.platform.model.ide;

import com.dorlenex.mdw.ext.platform.model.editors.ExternalFileEditorInput;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.editors.text.ILocationProvider;

public class ExternalEditorInputAdapterFactory implements IAdapterFactory {

	private static class ExternalFileEditorInputLocationProvider implements ILocationProvider {
		@Override
		public IPath getPath(Object element) {
			if (element instanceof IPathEditorInput) {
		    	return ((IPathEditorInput) element).getPath();
		    }
			return null;
		}
	}
	
	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { ILocationProvider.class };
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		// Any other adapter type or input object yields null.
		if (adapterType == ILocationProvider.class && adaptableObject instanceof ExternalFileEditorInput) {
			return (T) new ExternalFileEditorInputLocationProvider();
		}
		return null;
	}
}
