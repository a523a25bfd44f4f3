package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Database;

/**
 * Simple command, to execute a single command.
 */
public class CustomCommandImpl extends AbstractExecutableCommand {

	/**
	 * The same prebuilt command is returned on every createCommand call.
	 */
	private final Command command;

	/**
	 * Creates a new command executed against the given database.
	 */
	public CustomCommandImpl(Command command, Database database) {
		super(database);
		this.command = command;
	}

	@Override
	Command createCommand() {
		return this.command;
	}

	/**
	 * Only delegates; the response handling is the base class's.
	 */
	@Override
	protected void notifyResponse(Command command, Response response) throws APIException, CoreException {
		super.notifyResponse(command, response);
	}
}
