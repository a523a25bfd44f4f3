/*
 * Looks up icons for EMF model types and features through the item label providers registered in
 * the global EMF.Edit adapter factory registry, converting each provider's image object through
 * ExtendedImageRegistry.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams;

import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public final class EMFImageUtils {
	
	public static ImageDescriptor getImageDescriptor(EClass type) {
		// Item providers answer per object, so a throwaway instance of the class is created
		// through its package's factory and only used for the lookup.
		EObject obj = type.getEPackage().getEFactoryInstance().create(type);
		try {
			ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
			IItemLabelProvider lpFactory = (IItemLabelProvider) factory.adapt(obj, IItemLabelProvider.class);
			if (lpFactory != null) {
				Object image = lpFactory.getImage(obj);
				if (image != null) {
					ImageDescriptor descriptor = ExtendedImageRegistry.getInstance().getImageDescriptor(image);
					if (descriptor != null) {
						return descriptor;
					}
				}
			}
			// Falls back to the generic model-object icon when there is no provider, image or
			// descriptor, so this method does not return null.
			return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT);
		} finally {
			// detach the adapters from the temporary instance
			obj.eAdapters().clear();
		}
	}

	/**
	 * Unlike the descriptor lookup, adapts the feature itself and returns null when no image is
	 * found; the Image comes from ExtendedImageRegistry, which caches it.
	 */
	public static Image getImage(EStructuralFeature feature) {
		ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		try {
			IItemLabelProvider lpFactory = (IItemLabelProvider) factory.adapt(feature, IItemLabelProvider.class);
			if (lpFactory != null) {
				Object imageObj = lpFactory.getImage(feature);
				if (imageObj != null) {
					Image image = ExtendedImageRegistry.getInstance().getImage(imageObj);
					if (image != null) {
						return image;
					}
				}
			}
			return null;
		} finally {
			// detach the adapters from the shared feature
			factory.dispose();
		}
	}
	
	private EMFImageUtils() {
	}
}
