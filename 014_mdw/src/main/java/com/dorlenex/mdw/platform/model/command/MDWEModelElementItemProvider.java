/*
 * Extends the EMF item provider for EModelElement objects with hooks for contributed content.
 * createCommand routes the two contribution command classes to overridable factory methods, which
 * return an unexecutable command by default, and hands every other class to the EMF base.
 * New-instance attribute descriptors are collected into a fresh list through a protected hook that
 * adds nothing by default, deletion contributes no extra contents, and images receive a proxy
 * overlay on top of the inherited one.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.provider.EModelElementItemProvider;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Item provider adapter for {@code EModelElement} objects, supporting contribution commands.
 */
public class MDWEModelElementItemProvider extends EModelElementItemProvider implements MDWEditingDomainItemProvider {

	public MDWEModelElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Command createCommand(Object object, EditingDomain domain, Class<? extends Command> commandClass,
			CommandParameter commandParameter) {
		// Classes are compared by identity, so only these exact classes are routed here. The owner
		// is cast to MDWEObject and, for a new instance, the feature slot to EMFFeatureHolder, so
		// other parameter values make the casts fail.
		if (commandClass == NewInstanceContributionCommand.class) {
			MDWEObject owner = (MDWEObject) commandParameter.getOwner();
			EMFFeatureHolder fh = (EMFFeatureHolder) commandParameter.getFeature();
			return createNewInstanceContributionCommand(domain, owner, fh);
		} else if (commandClass == PasteInstanceContributionCommand.class) {
			MDWEObject owner = (MDWEObject) commandParameter.getOwner();
			return createPasteInstanceContributionCommand(domain, owner);
		}
		return super.createCommand(object, domain, commandClass, commandParameter);
	}

	/**
	 * Returns the command to execute when adding contributed objects in the clipboard to the {@code EModelElement}.
	 */
	protected Command createPasteInstanceContributionCommand(EditingDomain domain, MDWEObject mdwE) {
		// By default pasting contributed objects is refused; subclasses override this method to
		// allow it.
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * Returns the command to execute when adding a new instance contributed by the {@code EModelElement}.
	 */
	protected Command createNewInstanceContributionCommand(EditingDomain domain, MDWEObject mdwE, EMFFeatureHolder fh) {
		// By default no contributed instance can be created; subclasses override this method to
		// supply the command.
		return UnexecutableCommand.INSTANCE;
	}

	@Override
	public List<NewInstanceAttributeDescriptor> getNewInstanceAttributeDescriptors(NewInstanceContext context) {
		// Subclasses add entries through collectNewInstanceAttributeDescriptors; with the default
		// hook the returned list is empty.
		List<NewInstanceAttributeDescriptor> descriptors = new ArrayList<NewInstanceAttributeDescriptor>();
		collectNewInstanceAttributeDescriptors(descriptors, context);
		return descriptors;
	}

	/**
	 * Add contributed {@link NewInstanceAttributeDescriptor}.
	 */
	protected void collectNewInstanceAttributeDescriptors(List<NewInstanceAttributeDescriptor> descriptors, NewInstanceContext context) {
	}

	@Override
	public Collection<EObject> getDeleteContributedContents(MDWEObject element) {
		// Empty by default: the element contributes no extra objects to delete.
		return Collections.emptyList();
	}

	@Override
	protected Object overlayImage(Object object, Object image) {
		// The inherited overlay is applied first, and the proxy overlay is then applied to its
		// result.
		return MDWItemProviderAdapter.overlayProxyImage(object, super.overlayImage(object, image));
	}
}
