package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;

/**
 * Extended {@link IEditingDomainItemProvider} to add auto-creation of mandatory attributes. 
 */
public interface MDWEditingDomainItemProvider extends IEditingDomainItemProvider {

	/**
	 * Get the list of attributes that need to be filled by the user when creating a new instance of the supplied context. 
	 * @param context Context in which a new instance need to be created.
	 * @return the list of attributes that need to be filled by the user when creating a new instance of the supplied context, or an empty list.
	 */
	public List<NewInstanceAttributeDescriptor> getNewInstanceAttributeDescriptors(NewInstanceContext context);

	/**
	 * Get the list of contents to be deleted when deleting the supplied object. 
	 * @param object Object to be deleted.
	 * @return the list of contents to be deleted when deleting the supplied object, or an empty list.
	 */
	public Collection<EObject> getDeleteContributedContents(MDWEObject object);

}
