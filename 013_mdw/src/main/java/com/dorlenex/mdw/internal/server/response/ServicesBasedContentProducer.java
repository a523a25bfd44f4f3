/*
 * Shared base for producers that filter services by kind.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;

abstract class ServicesBasedContentProducer extends AbstractContentProducer {
    
    private final ServiceKind kind;
    
    ServicesBasedContentProducer(DiscoveryHelper discoveryHelper, ServiceKind kind) {
        super(discoveryHelper);
        this.kind = kind;
    }

    final boolean isMatch(Service service) {
        // A null kind turns filtering off, so every service matches; otherwise only services of
        // exactly that kind do.
        if (kind != null && kind != service.getKind()) {
            return false;
        }
        return true;
    }
}
