/*
 * Gives access to the server's extension registry.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.internal.server.extension.ExtensionRegistry;

public interface ServerConfiguration {
   
   ExtensionRegistry getExtensionRegistry();
}
