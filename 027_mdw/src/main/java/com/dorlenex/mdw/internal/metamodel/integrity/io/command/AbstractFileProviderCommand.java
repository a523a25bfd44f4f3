/*
 * Adds file providers to a command. Each provider is told when the command is about to be sent and
 * when its response arrives. Every provider is disposed once execute ends, whether it succeeded or
 * threw. merge moves providers from one command to another, so each provider is disposed by only
 * one command.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Element;

import java.util.ArrayList;
import java.util.Collection;

abstract class AbstractFileProviderCommand extends AbstractExecutableCommand {

    /**
     * Created lazily; null means no provider has been added.
     */
    private Collection<FileProvider> fileProviders;

    AbstractFileProviderCommand(Element element) {
        super(element);
    }

    @Override
    public void execute() throws CoreException {
        // The finally block disposes the providers even when the command, or its listener, throws.
        try {
            super.execute();
        } finally {
            if (fileProviders != null) {
                for (FileProvider fileProvider : fileProviders) {
                    fileProvider.dispose();
                }
            }
        }
    }

    @Override
    void notifyCommand(Command command) throws APIException, CoreException {
        super.notifyCommand(command);
        // Providers receive this command object, not the API command, so they can reach its
        // element and resource.
        if (fileProviders != null) {
            for (FileProvider fileProvider : fileProviders) {
                fileProvider.notifyCommand(this);
            }
        }
    }

    @Override
    void notifyResponse(Command command, Response response) throws APIException, CoreException {
        super.notifyResponse(command, response);
        if (fileProviders != null) {
            for (FileProvider fileProvider : fileProviders) {
                fileProvider.notifyResponse(this);
            }
        }
    }

    /**
     * Duplicates are kept, so adding the same provider twice disposes it twice.
     */
    void addFileProvider(FileProvider fileProvider) {
        if (fileProviders == null) {
            fileProviders = new ArrayList<FileProvider>();
        }
        fileProviders.add(fileProvider);
    }

    /**
     * Returns false only for commands of another kind. Otherwise it moves the other command's
     * providers here and empties that list, so executing the other command afterwards disposes
     * nothing.
     */
    boolean merge(MergeableCommand command) {
        if (!(command instanceof AbstractFileProviderCommand)) {
            return false;
        }
        AbstractFileProviderCommand other = (AbstractFileProviderCommand) command;
        if (other.fileProviders != null) {
            if (fileProviders == null) {
                fileProviders = new ArrayList<FileProvider>();
            }
            fileProviders.addAll(other.fileProviders);
            other.fileProviders.clear();
        }
        return true;
    }
}
