/*
 * Shows the dialogs of one known service, which setDefaultLocation passes to the inherited service
 * selection once the browser is set.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.model.Service;

class ServiceProviderPart extends ServiceSelectionProviderPart {

    private final Service service;

    ServiceProviderPart(Service service) {
        this.service = service;
    }

    ServiceProviderPart(Service service, URI resourceType) {
        super(resourceType);

        this.service = service;
    }

    @Override
    void setDefaultLocation() {
        setSelectedService(service);
    }
}
