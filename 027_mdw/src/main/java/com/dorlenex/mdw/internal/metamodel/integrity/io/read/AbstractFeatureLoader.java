/*
 * Loads feature values by running a command through the on-demand resource and handing the
 * response to a handler. Subclasses build a CommandDescriptor with createCommand, which gets the
 * resource's database configuration. They then call execute with a ResponseHandler that fills the
 * feature. API errors raised while handling are reported to the resource's command listener and
 * not thrown. A CoreException from running the command is rethrown as EvaluationException.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.Element;

import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AbstractFeatureLoader implements FeatureLoader {

    private final OnDemandResourceImpl resource;

    public AbstractFeatureLoader(OnDemandResourceImpl resource) {
        this.resource = resource;
    }

    final OnDemandResourceImpl getResource() {
        return resource;
    }

    CommandDescriptor createCommand(String app, String commandName) {
        return new CommandDescriptor(getResource().getConfiguration(), app, commandName);
    }

    /**
     * A null response skips the handler, so the feature is left as it was.
     */
    final void execute(OnDemandEObject self, EStructuralFeature feature, CommandDescriptor command, ResponseHandler handler) {
        // The object being loaded must be an Element, or this cast throws ClassCastException.
        Element element = (Element) self;
        Command wrappedCommand = command.createCommand();
        try {
            Response response = resource.execute(element, wrappedCommand);
            if (response != null) {
                try {
                    handler.handle(self, feature, command, response);
                } catch (APIException e) {
                    // A handler failure is wrapped with the element and command for context and
                    // stops here; the feature keeps whatever the handler set before failing.
                    CoreException error = CommandUtils.createCommandException(element, wrappedCommand, e);
                    getResource().getCommandListener().commandFailed(element, wrappedCommand, error);
                }
            }
        } catch (CoreException e) {
            // Failures of the command run itself reach the caller, unlike handler errors, which
            // only go to the listener.
            throw new EvaluationException(e);
        }
    }

}
