package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CustomCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

/**
 * Custom command to be executed on the Integrity server.
 */
public class CustomCommand extends ExecutableCommandWrapper implements ExecutableCommand {

    private final Command command;
    private final Model model;

    /**
     * Constructor for the CustomCommand.
     *
     * @param command
     *            the command to execute on the Integrity server.
     * @param model
     *            the Integrity model
     */
    public CustomCommand(Command command, Model model) {
        // Null arguments are rejected here, so the error surfaces where the command is built
        // rather than when it runs.
        if (command == null) {
            throw new IllegalArgumentException("Command cannot be null");
        }
        if (model == null) {
            throw new IllegalArgumentException("Model cannot be null");
        }
        this.command = command;
        this.model = model;
    }

    @Override
    ExecutableCommand createCommand() throws CoreException {
        // The Database is looked up in createCommand, not in the constructor, so the model only
        // needs one by then. Without one, the command fails with CoreException.
        Database database = (Database) model.getInstances(IntegrityPackage.Literals.DATABASE).first();
        if (database == null) {
            throw new CoreException("Command requires the Model to be loaded with 'Application' reader");
        }
        // Every server response is forwarded to handleResponse, so subclasses override that hook
        // instead of extending CustomCommandImpl.
        return new CustomCommandImpl(command, database) {
            @Override
            protected void notifyResponse(Command command, Response response) throws APIException, CoreException {
                CustomCommand.this.handleResponse(response);
            }
        };
    }

    /**
     * Callback called to handle the response of the command.
     * <p>
     * By default, do nothing.
     *
     * @param response
     *            the response of the command
     */
    protected void handleResponse(Response response) throws APIException, CoreException {
        // by default, do nothing
    }

}
