package com.dorlenex.mdw.ide.tries;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql.InternalMQLResourceEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.tgl.InternalTGLResourceEditor;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;

/**
 * For the tries of IdeTest only (packed into a bundle of the test IDE, never into the product): the
 * MQL and TGL editors, started from just behind the licence check of their init, which the licence
 * stand-in refuses; the rest of their init is the text editor's.
 */
public class MLEditorsBehindTheLicence {

	static void init(IEditorPart editor, IEditorSite site, IEditorInput input) {
		try {
			Class<?> textEditor = MDWLEditor.class.getSuperclass();
			MethodHandles.privateLookupIn(textEditor, MethodHandles.lookup())
					.findSpecial(textEditor, "init", MethodType.methodType(void.class, IEditorSite.class, IEditorInput.class), textEditor)
					.invoke(editor, site, input);
		} catch (Throwable e) {
			throw new IllegalStateException(e);
		}
	}

	public static class MQL extends InternalMQLResourceEditor {
		@Override
		public void init(IEditorSite site, IEditorInput input) {
			MLEditorsBehindTheLicence.init(this, site, input);
		}
	}

	public static class TGL extends InternalTGLResourceEditor {
		@Override
		public void init(IEditorSite site, IEditorInput input) {
			MLEditorsBehindTheLicence.init(this, site, input);
		}
	}
}
