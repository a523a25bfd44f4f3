/*
 * Builds the command that creates a new item on the server from a model Item, then writes the
 * server's new id back into the model. The command name depends on the item type's class. The
 * options carry the type name and, for items with a parent, the parent id and insert location,
 * followed by the options added by AbstractItemCommandImpl. A later edit of the same item can be
 * merged into this creation command.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.io.command.InsertLocation;

public class CreateItemCommandImpl extends AbstractItemCommandImpl {

	private final InsertLocation insertLocation;

	public CreateItemCommandImpl(Item item, InsertLocation insertLocation) {
		super(item);
		this.insertLocation = insertLocation;
	}

	@Override
	String getCommandName() {
		// Type classes SEGMENT and NODE select createsegment and createcontent. Every other value
		// creates an issue.
		switch (getItem().getType().getTypeClass().getValue()) {
		case TypeClassKind.SEGMENT_VALUE:
			return "createsegment";
		case TypeClassKind.NODE_VALUE:
			return "createcontent";
		default:
			return "createissue"; //$NON-NLS-1$
		}
	}

	@Override
	void addOptions(Command command) throws CoreException {
		Type type = getItem().getType();
		if (type == null) {
			throw new CoreException("Malformed model: reference 'Item.type' must be set");
		}
		command.addOption(new Option("type", type.getName())); //$NON-NLS-1$
		// getParent only returns a parent for NODE-class items whose CONTAINED_BY value is an
		// identified element, so other items get no parentID option and their insertLocation is
		// ignored.
		IdentifiedElement parent = CommandUtils.getParent(getItem());
		if (parent != null) {
			command.addOption(new Option("parentID", String.valueOf(parent.getId()))); //$NON-NLS-1$
			if (insertLocation != null) {
				// The cast requires the given InsertLocation to also be a Fragment.
				addOptions(command, (Fragment)insertLocation);
			}
		}
		// The options added here come before those of the base class.
		super.addOptions(command);
	}

	@Override
	void notifyResponse(Command command, Response response) throws APIException {
		// The new id is read from the "id" context of the "resultant" field's item; a non-numeric
		// value makes parseInt throw NumberFormatException, and "1234" becomes id 1234.
		String id = response.getResult().getField("resultant").getItem().getContext("id"); //$NON-NLS-1$ //$NON-NLS-2$
		getItem().setId(Integer.parseInt(id));
		if (getItem().eResource() instanceof OnDemandResourceImpl) {
			OnDemandResourceImpl resource = (OnDemandResourceImpl) getItem().eResource();
			// On an on-demand resource the item is also given a resource ID built from its type
			// name and the new server id.
			String resourceId = OnDemandResourceImpl.createID(getItem().getType().getName(), id);
			resource.setID(getItem(), resourceId);
		}
	}

	@Override
	public boolean merge(MergeableCommand command) {
		// Only an edit command for the very same Item object can be folded into this creation.
		if (!(command instanceof EditItemCommandImpl)) {
			return false;
		}
		EditItemCommandImpl other = (EditItemCommandImpl) command;
		if (other.getItem() != this.getItem()) {
			return false;
		}
		super.merge(command);
		// if other.isEmpty() then can destroy it
		return other.isEmpty();
	}
}
