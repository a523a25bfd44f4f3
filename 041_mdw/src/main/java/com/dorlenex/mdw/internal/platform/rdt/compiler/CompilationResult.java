package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Result from the compilation of an {@link SourceFile}.
 */
public interface CompilationResult {

    /**
     * Returns the compiled source file.
     */
    SourceFile getSourceFile();

    /**
     * Returns the package element defined by this source file.
     */
    MDWPackageElement getPackageElement();

    /**
     * Returns the qualified name of the element compiled from this source file.
     */
    String getQualifiedName();

    /**
     * Returns the compilation errors and warnings.
     */
    Collection getProblems();

    /**
     * Returns the tasks defined by the source file.
     */
    Collection getTasks();

    /**
     * Return the ID in the definitions compiled from this source file.
     */
    int getStructureID();

    /**
     * Sets the ID in the definitions compiled from this source file.
     */
    void setStructureID(int value);

    /**
     * Returns the qualified type declarations defined by this source file, with dotted qualified names.
     */
    char[][][] getQualifiedDeclarations();

    /**
     * Returns the simple type declarations defined by this source file.
     */
    char[][] getSimpleDeclarations();

    /**
     * Returns the qualified type references defined by this source file, with dotted qualified names.
     */
    char[][][] getQualifiedReferences();

    /**
     * Returns the simple type references defined by this source file.
     */
    char[][] getSimpleReferences();

    /**
     * Writes the binary form of this result to the given requestor.
     */
    void binaryWrite(BinaryWriteRequestor output) throws CoreException;

}
