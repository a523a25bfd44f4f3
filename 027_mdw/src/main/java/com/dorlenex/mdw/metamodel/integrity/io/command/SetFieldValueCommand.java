package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.EditItemCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;

/**
 * Set the value on a {@link FieldValue}.
 */
public class SetFieldValueCommand extends ExecutableCommandWrapper implements ExecutableCommand {

	private final FieldValue fieldValue;

	/**
	 * Set the field value of a specific Item.
	 */
	public SetFieldValueCommand(FieldValue fieldValue) {
		if (fieldValue == null) {
			throw new IllegalArgumentException("FieldValue cannot be null");
		}
		this.fieldValue = fieldValue;
	}

	@Override
	ExecutableCommand createCommand() throws CoreException {
		// The same FieldValue is used twice: once to create the edit command, then to append the
		// field to set.
		return EditItemCommandImpl.create(fieldValue)
				.appendSetField(fieldValue);
	}
	
}
