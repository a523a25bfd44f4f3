/*
 * Parsed source that reports its structure, resolves references and writes binary output, each
 * through a requestor supplied by the caller.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import org.eclipse.core.runtime.CoreException;

public interface StructuredSource
{
    void parseStructure(StructureRequestor requestor) throws CoreException;

    void resolve(ResolveRequestor requestor) throws CoreException;

    void binaryWrite(BinaryWriteRequestor requestor) throws CoreException;
}
