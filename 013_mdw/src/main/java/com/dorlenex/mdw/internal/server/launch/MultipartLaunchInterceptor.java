/*
 * Copies the values of a multipart request into the launch properties while the launch is
 * scheduled, so later interceptors read them like any other named property. Only the scheduled
 * phase does work; the started and completed callbacks are empty.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.storage.Storage;
import com.dorlenex.mdw.server.utils.MultipartUtils;

import java.io.IOException;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;

/**
 * Reads the parts of a multipart launch request into the launch properties, before the
 * {@link InitializeLaunchInterceptor} turns properties into arguments. A part named after a
 * service parameter gives that parameter's value: a file part is uploaded into a new storage
 * and given as the storage URI (which {@link StorageLaunchInterceptor} then resolves), any other
 * part as its text.
 */
class MultipartLaunchInterceptor extends AbstractLaunchInterceptor {

    @Override
    public void launchScheduled(LaunchContext context) throws CoreException {
        // The multipart body arrives as a property keyed by the Multipart class name. If the key
        // is missing or holds a value of another type, the launch is plain and is left untouched.
        Object multipart = context.getProperties().getProperty(Multipart.class.getName());
        if (!(multipart instanceof Multipart)) {
            return;
        }
        try {
            // Parts are looked up by parameter name. A part that names no parameter is never read,
            // and a parameter with no part keeps whatever property it already had.
            for (Parameter parameter : context.getService().getParameters()) {
                BodyPart part = MultipartUtils.getBodyPart((Multipart) multipart, parameter.getName());
                if (part == null) {
                    continue;
                }
                if (MultipartUtils.isFilePart(part)) {
                    // Each file part gets its own new storage, which then holds that part's
                    // contents.
                    Storage storage = MDWorkbenchServer.INSTANCE.getStorageManager().createStorage();
                    storage.setContents(part);
                    context.getProperties().setProperty(parameter.getName(), getDiscoveryHelper(context).getStorage(storage));
                } else {
                    context.getProperties().setProperty(parameter.getName(), MultipartUtils.getStringContent(part));
                }
            }
        } catch (IOException e) {
            // Both kinds of read failure surface as a CoreException, so callers only have one
            // exception type to handle.
            throw new CoreException(e);
        } catch (MessagingException e) {
            throw new CoreException(e);
        }
    }

    @Override
    public void launchStarted(LaunchContext context) throws CoreException {
    }

    @Override
    public void launchCompleted(LaunchContext context) throws CoreException {
    }

}
