/*
 * Checks a connection by reading a root services document through GetResource and passing it to
 * the subclass's call(T) to judge. The public call() wraps this in a progress task of one unit,
 * and its done() runs on every path. A missing document and a ClientRuntimeException both become
 * ERROR statuses rather than exceptions, so callers only inspect the returned IStatus. Subclasses
 * can use validatePublisher to compare the publisher identifier with the one they expect.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.core.model.RootServices;
import java.net.URI;
import java.util.Objects;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Checks that a URI names the root services of a supported application: reads them, then lets
 * the subclass judge them. A failure to read them gives an error status.
 *
 * @param <T> the type the root services are read as
 */
public abstract class ValidateConnection<T extends RootServices> implements ResourceRequest<IStatus> {

    private static final String PLUGIN_ID = "com.dorlenex.oslc.client";

    private final OslcClient client;
    private final URI rootServices;
    private final Class<T> type;
    private final IProgressMonitor monitor;

    protected ValidateConnection(OslcClient client, URI rootServices, Class<T> type) {
        this(client, rootServices, type, new NullProgressMonitor());
    }

    protected ValidateConnection(OslcClient client, URI rootServices, Class<T> type, IProgressMonitor monitor) {
        // Client and URI are checked here so call() can use them without null checks; type is
        // stored as given.
        this.client = Objects.requireNonNull(client, "OslcClient must not be null");
        this.rootServices = Objects.requireNonNull(rootServices, "URI must not be null");
        this.type = type;
        // A null monitor is replaced so call() can always report progress without checks.
        this.monitor = (monitor == null) ? new NullProgressMonitor() : monitor;
    }

    @Override
    public IStatus call() {
        monitor.beginTask(rootServices.toString(), 1);
        try {
            T services = new GetResource<>(client, rootServices, type).get();
            if (services == null) {
                return new Status(IStatus.ERROR, PLUGIN_ID, "No root services at " + rootServices);
            }
            return call(services);
        } catch (ClientRuntimeException e) {
            // Only ClientRuntimeException becomes a status; any other runtime exception from the
            // read or from call(T) propagates after done() has run.
            return new Status(IStatus.ERROR, PLUGIN_ID, "Could not read the root services at " + rootServices, e);
        } finally {
            monitor.done();
        }
    }

    /**
     * Judges the root services that were read.
     */
    protected abstract IStatus call(T rootServices);

    /**
     * Returns OK when the root services are published by the given application, else an error.
     */
    protected IStatus validatePublisher(T rootServices, String publisher) {
        // A missing publisher counts as a mismatch; the expected identifier is dereferenced, so a
        // null publisher argument throws NullPointerException.
        if (rootServices.getPublisher() != null && publisher.equals(rootServices.getPublisher().getIdentifier())) {
            return Status.OK_STATUS;
        }
        return new Status(IStatus.ERROR, PLUGIN_ID, "The root services at " + this.rootServices + " are not published by " + publisher);
    }
}
