/*
 * Editor lifecycle whose reset, clear and dispose do nothing; NullIDEAdapter returns it.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import org.eclipse.ui.IEditorInput;

class NullEditorLifecycle implements EditorLifecycle {

    @Override
    public void reset(IEditorInput input) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

}
