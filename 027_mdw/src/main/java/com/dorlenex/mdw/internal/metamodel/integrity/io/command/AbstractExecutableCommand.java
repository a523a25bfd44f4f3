/*
 * Runs one server command for a model element. execute builds the command, lets subclasses react
 * before and after it runs, and sends it through the resource that holds the element. API failures
 * are turned into a CoreException and passed to the resource's command listener instead of being
 * thrown.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.io.command.ExecutableCommand;

abstract class AbstractExecutableCommand implements ExecutableCommand {

    private final Element element;

    AbstractExecutableCommand(Element element) {
        this.element = element;
    }

    final Element getElement() {
        return element;
    }

    /**
     * notifyCommand runs before the command is sent, and notifyResponse runs only when a response
     * comes back. An APIException from any of these steps is reported to the listener, and execute
     * then returns normally.
     */
    public void execute() throws CoreException {
        Command command = createCommand();
        try {
            notifyCommand(command);
            Response response = getResource().execute(element, command);
            if (response != null) {
                notifyResponse(command, response);
            }
        } catch (APIException e) {
            CoreException error = CommandUtils.createCommandException(element, command, e);
            getResource().getCommandListener().commandFailed(element, command, error);
        }
    }

    /**
     * Throws a CoreException when the element is detached or is held by another kind of resource.
     */
    final OnDemandResourceImpl getResource() throws CoreException {
        Object resource = element.eResource();
        if (!(resource instanceof OnDemandResourceImpl)) {
            throw new CoreException("Command requires the " + element.eClass().getName() + " to be attached to a Model loaded with 'Application' reader");
        }
        return (OnDemandResourceImpl) resource;
    }

    /**
     * Called once per execute, before either hook.
     */
    abstract Command createCommand() throws CoreException;

    /**
     * Both hooks are empty here. AbstractFileProviderCommand overrides them and calls super first.
     */
    void notifyCommand(Command command) throws APIException, CoreException {
    }

    void notifyResponse(Command command, Response response) throws APIException, CoreException {
    }

}
