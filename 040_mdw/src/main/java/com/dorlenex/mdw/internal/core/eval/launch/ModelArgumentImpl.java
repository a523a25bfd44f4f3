/*
 * A mutable launch argument made of a connector name and a URI. The setters replace either value
 * without any check, and null is accepted.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;

/**
 * A model argument of an entry point: a connector name and a URI, both changeable.
 */
class ModelArgumentImpl implements LaunchModelArgument {

    private String connectorName;
    private String uri;

    ModelArgumentImpl(String connectorName, String uri) {
        this.connectorName = connectorName;
        this.uri = uri;
    }

    @Override
    public String getConnectorName() {
        return this.connectorName;
    }

    @Override
    public void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    @Override
    public String getURI() {
        return this.uri;
    }

    @Override
    public void setURI(String uri) {
        this.uri = uri;
    }

}
