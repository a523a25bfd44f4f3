/*
 * Per-editor hooks, made by IDEAdapter for a ModelEditor, to reset, clear or dispose.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import org.eclipse.ui.IEditorInput;

public interface EditorLifecycle {

	public void reset(IEditorInput input);

	public void clear();

	public void dispose();
}
