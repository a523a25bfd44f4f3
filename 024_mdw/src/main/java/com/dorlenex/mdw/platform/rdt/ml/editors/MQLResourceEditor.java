package com.dorlenex.mdw.platform.rdt.ml.editors;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql.InternalMQLResourceEditor;

/**
 * Editor for MQL Modules.
 * 
 * @see InternalMQLResourceEditor
 */
public final class MQLResourceEditor extends InternalMQLResourceEditor {
}
