/*
 * Exposes the internal stack trace tracker unchanged under a public package.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.console;

import com.dorlenex.mdw.internal.platform.rdt.ui.console.InternalStackTraceTracker;

public class StackTraceTracker extends InternalStackTraceTracker {

}
