/*
 * Base item provider for MDW model elements that adds two extension points to the standard EMF
 * item provider. Requests for the two contribution command classes are routed to protected hooks,
 * and every other command class goes to the EMF default. By default the hooks return an
 * unexecutable command, add no new-instance attributes and contribute no extra delete contents, so
 * subclasses override only what they support. Image overlays also mark unresolved proxies with an
 * error icon in the bottom-right corner.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class MDWItemProviderAdapter extends ItemProviderAdapter implements MDWEditingDomainItemProvider {

	public MDWItemProviderAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Command createCommand(Object object, EditingDomain domain, Class<? extends Command> commandClass, CommandParameter commandParameter) {
		if (commandClass == NewInstanceContributionCommand.class) {
			// The parameter's owner must be an MDWEObject and its feature an EMFFeatureHolder, or
			// the casts fail.
			MDWEObject owner = (MDWEObject) commandParameter.getOwner();
			EMFFeatureHolder feature = (EMFFeatureHolder) commandParameter.getFeature();
			return createNewInstanceContributionCommand(domain, owner, feature);
		} else if (commandClass == PasteInstanceContributionCommand.class) {
			MDWEObject owner = (MDWEObject) commandParameter.getOwner();
			return createPasteInstanceContributionCommand(domain, owner);
		}
		return super.createCommand(object, domain, commandClass, commandParameter);
	}
	
	/**
	 * Returns an unexecutable command, so paste contributions are refused unless a subclass
	 * overrides this method.
	 */
	protected Command createPasteInstanceContributionCommand(EditingDomain domain, MDWEObject owner) {
		return UnexecutableCommand.INSTANCE;
	}

	protected Command createNewInstanceContributionCommand(EditingDomain domain, MDWEObject owner, EMFFeatureHolder feature) {
		return UnexecutableCommand.INSTANCE;
	}
	
	@Override
	public List<NewInstanceAttributeDescriptor> getNewInstanceAttributeDescriptors(NewInstanceContext context) {
		// Each call gets a fresh list for subclasses to fill in
		// collectNewInstanceAttributeDescriptors, so callers may keep or change the result.
		List<NewInstanceAttributeDescriptor> descriptors = new ArrayList<NewInstanceAttributeDescriptor>();
		collectNewInstanceAttributeDescriptors(descriptors, context);
		return descriptors;
	}
	
	protected void collectNewInstanceAttributeDescriptors(List<NewInstanceAttributeDescriptor> descriptors, NewInstanceContext context) {
		// no attribute by default
	}
	
	@Override
	public Collection<EObject> getDeleteContributedContents(MDWEObject object) {
		return Collections.emptyList();
	}
	
	@Override
	protected Object overlayImage(Object object, Object image) {
		// The standard overlays are applied first, and the proxy overlay is then layered on top of
		// them.
		return overlayProxyImage(object, super.overlayImage(object, image));
	}
	
	/**
	 * Static, so it can be called without an item-provider instance; objects that are not
	 * unresolved proxies get their image back unchanged.
	 */
	static Object overlayProxyImage(Object object, Object image) {
		if ((object instanceof EObject) && ((EObject) object).eIsProxy()) {
			// proxies get an error overlay
			List<Object> images = new ArrayList<Object>();
			// A composed image is flattened, so the error icon becomes one more layer instead of
			// wrapping the existing composition.
			if (image instanceof ComposedImage) {
				images.addAll(((ComposedImage) image).getImages());
			} else {
				images.add(image);
			}
			images.add(ModelPlugin.getDefault().getBundle().getEntry("/icons/ovr16/error_co.gif"));
			image = new ComposedImage(images){
				@Override@SuppressWarnings("rawtypes")
				public List getDrawPoints(Size size) {
					List result = super.getDrawPoints(size);
					// With a single base image, index 1 is the overlay, and its point is set 7 and
					// 8 pixels in from the right and bottom edges; for a 16x16 size that gives (9,
					// 8).
					Point point = (Point)result.get(1);
					// place the overlay in the bottom right corner
					point.x = size.width - 7;
					point.y = size.height - 8;
					return result;
				}
			};
		}
		return image;
	}
	
}
