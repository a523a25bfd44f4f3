/*
 * Adds a project combo in front of the inherited service selection. When the user picks a
 * service-provider link, the provider document is fetched on first use and cached. The provider's
 * first service whose domain matches is then passed to setSelectedService. The fetch runs in a
 * progress dialog parented on the browser's shell, so the browser must already be set. Failures
 * are caught by SafeRunnable.run and leave no provider, so no service is selected.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetServiceProvider;
import com.dorlenex.oslc.client.ui.internal.nls.Messages;
import com.dorlenex.oslc.client.ui.util.OslcSafeRunnable;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.lyo.oslc4j.core.model.Service;
import org.eclipse.lyo.oslc4j.core.model.ServiceProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

class ServiceProvidersPart extends ServiceSelectionProviderPart {

    private final OslcClient client;
    private final Collection<Link> serviceProviders;
    private final URI domain;
    private ComboViewer providersViewer;
    /**
     * Cache keyed by the Link from the combo; failed loads are not stored, so choosing the same
     * project again repeats the request.
     */
    private final Map<Link, ServiceProvider> loadedProviders;

    ServiceProvidersPart(OslcClient client, Collection<Link> serviceProviders, URI domain) {
        this(client, serviceProviders, domain, null);
    }

    ServiceProvidersPart(OslcClient client, Collection<Link> serviceProviders, URI domain, URI resourceType) {
        super(resourceType);

        this.client = client;
        this.serviceProviders = serviceProviders;
        this.domain = domain;
        this.loadedProviders = new HashMap<>();
    }

    @Override
    public void createContents(Composite parent) {
        // The project area is created before the superclass contents, so it comes first in the
        // parent's layout.
        createProvidersArea(parent);
        super.createContents(parent);
    }

    private void createProvidersArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label label = new Label(composite, SWT.NONE);
        label.setText(Messages.ServiceProvidersPart_LABEL_PROJECT);

        // combo part
        providersViewer = new ComboViewer(composite);
        providersViewer.setContentProvider(ArrayContentProvider.getInstance());
        providersViewer.setLabelProvider(new ServiceProviderLabelProvider());
        providersViewer.setComparator(new ViewerComparator());
        providersViewer.setInput(serviceProviders);
        providersViewer.addSelectionChangedListener(event -> updateService());
    }

    private void updateService() {
        Link link = (Link) ((IStructuredSelection) providersViewer.getSelection()).getFirstElement();
        if (link != null) {
            ServiceProvider provider = getProvider(link);
            if (provider != null) {
                for (Service service : provider.getServices()) {
                    // equals is called on the domain field, so the domain passed to the
                    // constructor must not be null; when a provider offers several services in
                    // that domain, the first one returned by getServices is used.
                    if (domain.equals(service.getDomain())) {
                        setSelectedService(service);
                        return;
                    }
                }
            }
        }
        // Reached when nothing is selected, the load failed, or no service matches the domain; in
        // each case a null service is passed on.
        setSelectedService(null);
    }

    private ServiceProvider getProvider(Link link) {
        ServiceProvider provider = loadedProviders.get(link);
        // A link without a URI is never fetched and yields null.
        if (provider == null && link.getValue() != null) {
            provider = loadProvider(link.getValue());
            if (provider != null) {
                loadedProviders.put(link, provider);
            }
        }
        return provider;
    }

    private ServiceProvider loadProvider(URI uri) {
        // A one-element array carries the result out of the anonymous runnables, because the
        // locals they capture must be effectively final.
        ServiceProvider[] result = new ServiceProvider[1];
        SafeRunnable.run(new OslcSafeRunnable() {

            @Override
            public void run() throws Exception {
                ProgressMonitorDialog dialog = new ProgressMonitorDialog(getBrowser().getShell());
                // fork=true runs the request on a worker thread while the dialog keeps the UI
                // responsive; run still blocks until the request finishes, so result[0] is set
                // when it is read, and cancelable=false means the user cannot stop it.
                dialog.run(true, false, new IRunnableWithProgress() {

                    @Override
                    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                        // UNKNOWN gives an indeterminate bar, because the request reports no
                        // progress steps.
                        monitor.beginTask(Messages.ServiceProvidersPart_PROGRESS_PROJECT, IProgressMonitor.UNKNOWN);
                        result[0] = new GetServiceProvider(client, uri).get();
                    }
                });
            }
        });
        return result[0];
    }

    @Override
    void setDefaultLocation() {
        // do nothing
        // the location is set when a project is selected
    }

    private static class ServiceProviderLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element instanceof Link) {
                String title = ((Link) element).getLabel();
                // Project titles may contain HTML entities. For example, "R&amp;D" is shown as
                // "R&D". A null title stays null.
                return StringEscapeUtils.unescapeHtml4(title);
            } else {
                return super.getText(element);
            }
        }
    }
}
