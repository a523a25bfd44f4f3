package com.dorlenex.mdw.platform.rdt.ml.editors;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.tgl.InternalTGLResourceEditor;

/**
 * Editor for TGL resources.
 * 
 * @see InternalTGLResourceEditor
 */
public final class TGLResourceEditor extends InternalTGLResourceEditor {
}
