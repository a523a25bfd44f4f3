/*
 * Empty abstract type that declares no members and cannot be instantiated itself.
 */
package com.dorlenex.mdw.internal.platform.model.console;

public abstract class InternalViewerFactory {
}
