/*
 * Base class for the selector area shown above an OSLC dialog browser. Its static factories choose
 * a subclass for a single dialog, a collection of dialogs, a service, a set of service providers,
 * or a pair of configuration dialogs. Subclasses build their widgets in createContents and load
 * the browser in setDefaultLocation.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.OslcClient;

import java.net.URI;
import java.util.Collection;

import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.lyo.oslc4j.core.model.Service;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;

public abstract class DialogProviderPart {

    private Browser browser;

    public static DialogProviderPart forDialog(Dialog dialog) {
        return new SingleDialogProviderPart(dialog);
    }

    public static DialogProviderPart forDialogs(Collection<Dialog> dialogs) {
        return new MultiDialogProviderPart(dialogs);
    }

    public static DialogProviderPart forService(Service service) {
        return new ServiceProviderPart(service);
    }

    public static DialogProviderPart forService(Service service, URI resourceType) {
        return new ServiceProviderPart(service, resourceType);
    }

    public static DialogProviderPart forServiceProviders(OslcClient client, Collection<Link> serviceProviders, URI domain) {
        return new ServiceProvidersPart(client, serviceProviders, domain);
    }

    public static DialogProviderPart forServiceProviders(OslcClient client, Collection<Link> serviceProviders, URI domain, URI resourceType) {
        return new ServiceProvidersPart(client, serviceProviders, domain, resourceType);
    }

    public static DialogProviderPart forConfiguration(Dialog globalConfigurationDialog, Dialog localConfigurationDialog) {
        return new ConfigurationPart(globalConfigurationDialog, localConfigurationDialog);
    }

    /**
     * Null until setBrowser has run, so subclass listeners depend on that call having happened.
     */
    final Browser getBrowser() {
        return browser;
    }

    /**
     * Must be called after createContents, because setDefaultLocation implementations use widgets
     * created there, such as radio buttons or the combo viewer.
     */
    public void setBrowser(Browser browser) {
        this.browser = browser;
        setDefaultLocation();
    }

    public abstract void createContents(Composite parent);

    abstract void setDefaultLocation();
}
