/*
 * Supplies the configured elements for a given extension point; ExtensionManager's sets read it on
 * their first lookup.
 */
package com.dorlenex.mdw.internal.server.extension;

import java.util.Collection;

public interface ExtensionRegistry {

    Collection<ExtensionElement> getElements(ExtensionPoint extensionPoint);

}
