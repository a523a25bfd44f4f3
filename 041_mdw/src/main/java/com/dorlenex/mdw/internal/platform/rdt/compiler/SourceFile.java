/*
 * Exposes what is known of one source file: its package fragment, workspace file, a locator string
 * and its parseable language provider.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import org.eclipse.core.resources.IFile;

public interface SourceFile {
    MDWPackageFragment getPackageFragment();
    IFile getFile();
    String getLocator();
    ParseableLanguageProvider getLanguageProvider();
}
