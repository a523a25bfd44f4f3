package com.dorlenex.mdw.platform.model.tries;

import com.dorlenex.mdw.internal.platform.model.editors.ModelFormEditor;
import com.dorlenex.mdw.internal.platform.model.editors.model.InternalModelEditor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * For RuntimeModelTest only (packed into a bundle of the test runtime, never into the product): the
 * model editor, started from just behind the part licence check of its init, which the stand-in of
 * the licence server refuses. The product's ModelEditor is final, and the state that its init sets
 * up after the check is private, so this takes the same steps through reflection, for a
 * ModelEditorInput.
 */
public class ModelEditorBehindTheLicence extends InternalModelEditor {

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		try {
			Object adapter = construct(InternalModelEditor.class.getName() + "$ModelEditorAdapter", InternalModelEditor.class, this);
			set("inputAdapter", adapter);
			// ModelFormEditor.init
			setSite(site);
			setInput(input);
			site.setSelectionProvider((ISelectionProvider) construct(ModelFormEditor.class.getName() + "$PageSelectionProvider", ModelFormEditor.class, this));
			setPartName(input.getName());
			set("modelSite", construct("com.dorlenex.mdw.internal.platform.model.editors.model.ModelEditorSite", InternalModelEditor.class, this));
			// the lifecycle of a runtime without the IDE (the IDE's follows the product's final ModelEditor, which this is not)
			Constructor<?> lifecycle = InternalModelEditor.class.getClassLoader().loadClass("com.dorlenex.mdw.internal.platform.model.ide.NullEditorLifecycle")
					.getDeclaredConstructor();
			lifecycle.setAccessible(true);
			set("lifecycle", lifecycle.newInstance());
			Method initEditingDomain = adapter.getClass().getSuperclass().getSuperclass().getDeclaredMethod("initEditingDomain");
			initEditingDomain.setAccessible(true);
			initEditingDomain.invoke(adapter);
		} catch (ReflectiveOperationException e) {
			throw new PartInitException(e.toString(), e);
		}
	}

	public Composite control() {
		return getContainer();
	}

	@SuppressWarnings("unchecked")
	public List<IFormPage> formPages() {
		return (List<IFormPage>) (List<?>) pages;
	}

	private Object construct(String className, Class<?> parameter, Object argument) throws ReflectiveOperationException {
		Constructor<?> constructor = InternalModelEditor.class.getClassLoader().loadClass(className).getDeclaredConstructor(parameter);
		constructor.setAccessible(true);
		return constructor.newInstance(argument);
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = InternalModelEditor.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(this, value);
	}
}
