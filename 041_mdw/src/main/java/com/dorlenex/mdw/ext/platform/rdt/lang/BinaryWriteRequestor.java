package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * Internal callback used to binary write textual files.
 * @see StructuredSource#binaryWrite(BinaryWriteRequestor)
 */
public interface BinaryWriteRequestor {

    /**
     * @return root to store binary files in.
     */
    MDWPackageFragmentRoot getSystemPackageFragmentRoot() throws CoreException;

    /**
     * Accept the binary file that was just compiled.
     */
    void acceptBinaryFile(IFile file);
}
