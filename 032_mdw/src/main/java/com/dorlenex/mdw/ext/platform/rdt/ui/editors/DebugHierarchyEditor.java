package com.dorlenex.mdw.ext.platform.rdt.ui.editors;

import com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug.InternalDebugEditor;

/**
 * Class for the debug hierarchy editor.
 */
public final class DebugHierarchyEditor extends InternalDebugEditor {
	// API hook
}
