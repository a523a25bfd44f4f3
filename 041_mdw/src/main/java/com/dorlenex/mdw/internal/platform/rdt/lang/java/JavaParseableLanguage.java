/*
 * Turns a parseable source into a structured source by mapping it to a platform element and
 * wrapping that element. The source's Java type is used first, and the file only when there is no
 * type. A script container that reports itself Java-based becomes a
 * ScriptContainerStructuredSource and any other Java type becomes a TypeStructuredSource. Any
 * other element, or no element at all, yields null.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.internal.platform.rdt.lang.ParseableSourceImpl;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

public class JavaParseableLanguage implements ParseableLanguage {

    /**
     * No source name is ever ignored.
     */
    @Override
	public boolean isIgnorable(final String sourceName) {
        return false;
    }

    @Override
	public StructuredSource parse(final ParseableSource source, final ProblemRequestor requestor) throws CoreException {

        MDWElement element = null;

        // The source must be a ParseableSourceImpl, since the cast is made without a check.
        IType type = ((ParseableSourceImpl) source).getType();
        if (type != null) {
            element = RDTPlugin.getDefault().create(type);
        } else {
            IFile file = source.getFile();
            if (file != null) {
                element = RDTPlugin.getDefault().create(file);
            }
        }

        // The container test runs first, so an element that passes both tests gets the container
        // wrapper.
        if (element instanceof ScriptContainer && ((ScriptContainer) element).isJavaBased()) {

            ScriptContainer scriptContainer = (ScriptContainer) element;
            return new ScriptContainerStructuredSource(scriptContainer);

        } else if (element instanceof JavaType) {

            JavaType javaType = (JavaType) element;
            return new TypeStructuredSource(javaType);

        } else {

            // no structure available
            return null;
        }
    }
}
