/*
 * Collects the output of compiling one source file: the problems and tasks reported through the
 * ProblemRequestor callbacks, the package element built from its structure, the parsed source
 * waiting to be written out, and the names the file declares and references. Compiler creates one
 * instance per file before parsing. It sets the source after a successful parse, the package
 * element after structure parsing, and the dependency arrays after resolution, then hands the
 * result to its requestor. The problem and task lists are created only when something is first
 * reported, so files without problems or tasks never allocate them.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

class CompilationResultImpl implements CompilationResult, ProblemRequestor {

    /**
     * The file this result belongs to, fixed at construction; isJavaFile and the compiler's
     * requestor both read it back.
     */
    private final SourceFile file;
    /**
     * Parsed source kept until binaryWrite consumes it; null before a successful parse and after
     * the first write.
     */
    private StructuredSource source;
    private MDWPackageElement packageElement;

    /**
     * Errors and warnings only; tasks are kept apart in their own list so getProblems never
     * returns them.
     */
    private Collection problems;
    private Collection tasks;
    private int structureID;

    /**
     * These four arrays stay null until recordDependencies runs at the end of resolution, so
     * callers must not expect them earlier.
     */
    private char[][][] qualifiedDeclarations;
    private char[][] simpleDeclarations;
    private char[][][] qualifiedReferences;
    private char[][] simpleReferences;

    CompilationResultImpl(SourceFile file) {
        this.file = file;
    }

    public SourceFile getSourceFile() {
        return this.file;
    }

    boolean isJavaFile() {
        // Exact, case-sensitive match: a file ending in ".JAVA" or one with no extension gives
        // false.
        return "java".equals(this.file.getFile().getFileExtension());
    }

    public MDWPackageElement getPackageElement() {
        return this.packageElement;
    }

    void setPackageElement(MDWPackageElement packageElement) {
        this.packageElement = packageElement;
    }

    public String getQualifiedName() {
        StringBuilder name = new StringBuilder();
        // Reads packageElement, so it only works after setPackageElement has run; for fragment
        // "a.b" and element "Foo" the result is "a/b/Foo".
        name.append(packageElement.getPackageFragment().getElementName().replace('.', '/'));
        name.append('/');
        name.append(this.packageElement.getElementName());
        return name.toString();
    }

    // default priority is 1
    public void acceptProblem(IStatus status, SourceRange range) {
        // Only ERROR severity becomes an error; every other severity, including INFO and
        // OK, is stored as a warning.
        if (status.getSeverity() == IStatus.ERROR) {
            Problem p = new ProblemImpl(status.getCode(), status.getMessage(), range, ProblemImpl.ERROR, 1);
            addProblem(p);
        } else {
            Problem p = new ProblemImpl(status.getCode(), status.getMessage(), range, ProblemImpl.WARNING, 1);
            addProblem(p);
        }
    }

    public void acceptError(String message, SourceRange range) {
        // Plain messages carry no status code, so ID 0 is used, unlike acceptProblem which copies
        // the status code.
        Problem p = new ProblemImpl(0, message, range, ProblemImpl.ERROR, 1);
        addProblem(p);
    }

    public void acceptWarning(String message, SourceRange range) {
        Problem p = new ProblemImpl(0, message, range, ProblemImpl.WARNING, 1);
        addProblem(p);
    }

    private void addProblem(Problem p) {
        if (this.problems == null) {
            this.problems = new ArrayList();
        }
        this.problems.add(p);
    }

    public Collection getProblems() {
        if (this.problems != null) {
            // Returns the internal list itself, so problems added later are visible through a list
            // obtained earlier.
            return this.problems;
        }
        return Collections.EMPTY_LIST;
    }

    public void acceptTask(String message, SourceRange range, int priority) {
        if (this.tasks == null) {
            this.tasks = new ArrayList();
        }
        // Tasks keep the caller's priority, while errors and warnings are always stored with
        // priority 1.
        this.tasks.add(new ProblemImpl(0, message, range, ProblemImpl.TASK, priority));
    }

    public Collection getTasks() {
        if (this.tasks != null) {
            return this.tasks;
        }
        return Collections.EMPTY_LIST;
    }

    public int getStructureID() {
        return this.structureID;
    }

    public void setStructureID(int structureID) {
        this.structureID = structureID;
    }

    void setSource(StructuredSource source) {
        this.source = source;
    }

    public void binaryWrite(BinaryWriteRequestor writer) throws CoreException {
        if (this.source != null) {
            // The field is cleared before writing, so a second call writes nothing, even when the
            // first write threw.
            StructuredSource tmp = this.source;
            this.source = null;
            tmp.binaryWrite(writer);
        }
    }

    public char[][][] getQualifiedDeclarations() {
        return this.qualifiedDeclarations;
    }

    public char[][] getSimpleDeclarations() {
        return this.simpleDeclarations;
    }

    public char[][][] getQualifiedReferences() {
        return this.qualifiedReferences;
    }

    public char[][] getSimpleReferences() {
        return this.simpleReferences;
    }

    /**
     * Takes the four arrays as the two ReferenceInfo objects return them, replacing whatever an
     * earlier call stored.
     */
    void recordDependencies(ReferenceInfo declarationInfo, ReferenceInfo referenceInfo) {
        this.qualifiedDeclarations = declarationInfo.getQualifiedNames();
        this.simpleDeclarations = declarationInfo.getSimpleNames();
        this.qualifiedReferences = referenceInfo.getQualifiedNames();
        this.simpleReferences = referenceInfo.getSimpleNames();
    }
}
