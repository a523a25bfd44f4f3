package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.MoveItemCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Move a data Item under a new parent Item.
 */
public class MoveItemCommand extends ExecutableCommandWrapper implements ExecutableCommand {

	private final Item item;
	private final Item newParent;
	private final InsertLocation insertLocation;

	/**
	 * Move a data Item into a new parent.
	 * @param item the item to move.
	 * @param newParent the new parent.
	 * @param insertLocation where to insert the moved item, or <code>null</code> to insert it to the end.
	 */
	public MoveItemCommand(Item item, Item newParent, InsertLocation insertLocation) {
		// The item and its new parent are required; only the location may be null.
		if (item == null) {
			throw new IllegalArgumentException("Item cannot be null");
		}
		if (newParent == null) {
			throw new IllegalArgumentException("Parent Item cannot be null");
		}
		this.item = item;
		this.newParent = newParent;
		// A null location becomes createLast here, so the implementation command never receives
		// null.
		this.insertLocation = insertLocation != null ? insertLocation : InsertLocation.Factory.createLast();
	}

	@Override
	ExecutableCommand createCommand() throws CoreException {
		return new MoveItemCommandImpl(item, newParent, insertLocation);
	}

}
