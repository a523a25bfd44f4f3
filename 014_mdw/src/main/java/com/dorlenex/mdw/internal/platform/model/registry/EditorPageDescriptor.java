/*
 * Collects the editorPage contributions of the page extension point, grouped by the editor ID they
 * target. For one editor it returns the pages whose metamodel fits the metamodel behind the
 * editor's current input, ordered by their order value. The registry is read once on first use and
 * the grouped map is reused afterwards.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * The registry of extension point 'page'.
 */
public class EditorPageDescriptor extends PageDescriptor {

	private static final String EXTENSION_POINT_NAME = "page";

	private static final String ELEMENT_PAGE = "editorPage";
	private static final String ATTRIBUTE_EDITOR = "editor";

	private static ListMap<String, EditorPageDescriptor> descriptors = null;

	/**
	 * Registry of {@code page}.
	 */
	private synchronized static ListMap<String, EditorPageDescriptor> getDescriptorsMap() {
		if (descriptors == null) {
			descriptors = new DefaultListMap<String, EditorPageDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			for (IConfigurationElement element : registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME)) {
				if (element.getName().equals(ELEMENT_PAGE)) {
					try {
						EditorPageDescriptor descriptor = new EditorPageDescriptor(element);
						// A list map keeps every contribution for the same editor ID instead of
						// letting one replace another.
						descriptors.add(descriptor.getEditorID(), descriptor);
					} catch (CoreException e) {
						ModelPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}
		return descriptors;
	}

	/**
	 * Get all {@link EditorPageDescriptor} that match the specified {@link IEditorPart} (based on current {@link IEditorInput}).
	 */
	public static List<EditorPageDescriptor> getDescriptors(IEditorPart part) {
		// Null when the input is neither a metamodel nor a model editor input, which turns off
		// metamodel filtering below.
		MetamodelReference reference = getMetamodel(part.getEditorInput());
		List<EditorPageDescriptor> descriptors = getDescriptors(part.getSite().getId(), reference);
		// Ascending by order; Collections.sort is stable, so pages with equal order keep their
		// registration order.
		Collections.sort(descriptors, new Comparator<EditorPageDescriptor>() {
			public int compare(EditorPageDescriptor d1, EditorPageDescriptor d2) {
				return Float.compare(d1.getOrder(), d2.getOrder());
			}
		});
		return descriptors;
	}
	
	private static MetamodelReference getMetamodel(IEditorInput input) {
		if (input instanceof MetamodelEditorInput) {
			return ((MetamodelEditorInput) input).getMetamodelReference();
		}
		else if (input instanceof ModelEditorInput) {
			return ((ModelEditorInput) input).getModelReference().getMetamodelReference();
		}
		return null;
	}
	
	private static List<EditorPageDescriptor> getDescriptors(String editorID, MetamodelReference reference) {
		List<EditorPageDescriptor> result = new ArrayList<EditorPageDescriptor>();
		try {
			for (EditorPageDescriptor descriptor : getDescriptorsMap().get(editorID)) {
				// A page is kept when the input has no metamodel, when the page declares none, or
				// when its metamodel is assignable from the input's. For example, a page without a
				// metamodel shows in every editor with the matching ID.
				if ((reference == null) || (descriptor.getMetamodel() == null) || descriptor.getMetamodel().isAssignableFrom(reference.getMetamodel())) {
					result.add(descriptor);
				}
			}
		} catch (CoreException e) {
			// nothing
		}
		// If a CoreException ends the loop, only the pages accepted before it are returned.
		return result;
	}

	private EditorPageDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		// Required because getDescriptorsMap files the page under this editor ID.
		validateAttribute(ATTRIBUTE_EDITOR);
	}

	private String getEditorID() {
		return getElement().getAttribute(ATTRIBUTE_EDITOR);
	}

	public IFormPage createPage() throws CoreException {
		// The created object is cast to IFormPage, so a class that does not implement it fails
		// here with a ClassCastException.
		return (IFormPage) getElement().createExecutableExtension("class");
	}

}
