package com.dorlenex.mdw.internal.platform.rdt.compiler;

/**
 * A requestor for compilation results.
 */
public interface CompilationRequestor {

    /**
     * Notifies that compilation is starting for the given source file.
     */
    void compilationStarted(SourceFile source);

    /**
     * Notifies that compilation has ended. The result gives the objects produced by the compilation, along with potential
     * issues.
     */
    void compilationCompleted(CompilationResult result);

}
