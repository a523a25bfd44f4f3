/*
 * Supplies text and icons for the template tree. Edit providers show their page name, metamodel
 * holders their presentation name, and template descriptors their name. Page icons are created on
 * demand into a private ImageRegistry keyed by page id and released in dispose; all other icons
 * come from shared registries and are not released here.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DiagramTemplateLabelProvider extends LabelProvider {
	
	/**
	 * Null until the first provider icon is asked for; owns every image built from page image
	 * descriptors.
	 */
	private ImageRegistry imageRegistry;

	/**
	 * Elements of any other type fall back to the default text of LabelProvider.
	 */
	@Override
        public String getText(Object element) {

		if (element instanceof DiagramTemplateEditProvider) {
			return ((DiagramTemplateEditProvider) element).getPageName();
		}
		if (element instanceof DiagramTemplateContentProvider.MetamodelHolder) {
			return ((DiagramTemplateContentProvider.MetamodelHolder) element).getMetamodel().getPresentationName();
		}
		if (element instanceof DiagramTemplateDescriptor) {
			return ((DiagramTemplateDescriptor) element).getName();
		}

		return super.getText(element);
	}
	/*
	 * @see IBaseLabelProvider#dispose()
	 */
	public void dispose() {
		// The registry may never have been built if no provider icon was requested.
		if (imageRegistry != null) {
			imageRegistry.dispose();
		}
		super.dispose();
	}


	/*
	 * @see ILabelProvider#getImage(Object)
	 */
	public Image getImage(Object element) {
		// Matches only InternalDiagramTemplateEditProvider, so other provider classes get the
		// default image. A cached image is returned first. A provider with no image descriptor
		// returns null and caches nothing, so it is asked again next time.
		if (element instanceof InternalDiagramTemplateEditProvider) {
			if (imageRegistry == null) {
				imageRegistry = new ImageRegistry();
			}

			final InternalDiagramTemplateEditProvider editController = (InternalDiagramTemplateEditProvider) element;
			Image image = imageRegistry.get(editController.getPageId());
			if (image != null) {
				return image;
			}

			final ImageDescriptor imageDescriptor = editController.getPageImageDescriptor();
			if (imageDescriptor != null) {
				imageRegistry.put(editController.getPageId(), imageDescriptor);
				return imageRegistry.get(editController.getPageId());
			}
			return null;
		}
		if (element instanceof DiagramTemplateContentProvider.MetamodelHolder) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
		}
		if (element instanceof DiagramTemplateDescriptor) {
			DiagramTemplateDescriptor templateDescriptor = (DiagramTemplateDescriptor) element;
			// User templates are editable; the manager marks registry templates non-editable,
			// which gives them the plugin icon.
			if (templateDescriptor.isEditable()) {
				return DiagramsImageRegistry.get(DiagramsImageRegistry.OBJ_DIAGRAM_TEMPLATE);
			}
			return DiagramsImageRegistry.get(DiagramsImageRegistry.OBJ_DIAGRAM_TEMPLATE_PLUGIN);
		}
		return super.getImage(element);
	}
	
}
