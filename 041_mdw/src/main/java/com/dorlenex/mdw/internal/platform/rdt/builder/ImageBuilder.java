/*
 * Runs one build pass for a project and acts as the compiler's callback for each source file. A
 * subclass's doBuild calls compile with the files it chose, and the compiler then reports back
 * through compilationStarted and compilationCompleted. A completed result has its problems turned
 * into markers and is checked for a duplicate locator. It then has its declarations and references
 * recorded in the new BuildState and its binaries written through one shared write requestor.
 * Profile sources set the hasProfiles flag and also have their binaries marked, which is why build
 * sets up the marker before doBuild and completes it afterwards.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationRequestor;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationResult;
import com.dorlenex.mdw.internal.platform.rdt.compiler.Problem;
import com.dorlenex.mdw.internal.platform.rdt.compiler.SourceFile;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.osgi.util.NLS;

abstract class ImageBuilder implements CompilationRequestor {
  private final InternalBuilder builder;
  private final BuildState newState;
  private BinaryWriteRequestorImpl writeRequestor;
  private boolean hasProfiles;
  private BinaryFileMarker binaryFileMarker;

  ImageBuilder(final InternalBuilder builder, final BuildState newState) {
    this.builder = builder;
    this.newState = newState;
  }

  InternalBuilder getBuilder() {
    return builder;
  }

  BuildState getNewState() {
    return newState;
  }

  final boolean hasProfiles() {
    return hasProfiles;
  }

  /**
   * Must be the entry point, because binaryFileMarker is only created here and writeResult uses it
   * for profile results; the finally block completes the marker even when doBuild throws.
   */
  final BuildState build() throws CoreException {
    try {
      binaryFileMarker = new BinaryFileMarker(getWriteRequestor());
      return doBuild();
    }
    finally {
      binaryFileMarker.completed();
    }
  }

  abstract BuildState doBuild() throws CoreException;

  /**
   * An empty list does nothing: nothing is reported to the monitor and no compiler is made.
   * Otherwise only the first file is reported as compiling, and cancellation is checked once
   * before the whole batch.
   */
  final void compile(final List sourceFiles) throws CoreException {
    if (!sourceFiles.isEmpty()) {
      getBuilder().getBuildMonitor().compiling((SourceFile) sourceFiles.get(0));
      getBuilder().getBuildMonitor().checkCancel();
      final com.dorlenex.mdw.internal.platform.rdt.compiler.Compiler compiler = new com.dorlenex.mdw.internal.platform.rdt.compiler.Compiler(getBuilder().getMDWProject(), this);
      compiler.compile((SourceFile[]) sourceFiles.toArray(new SourceFile[sourceFiles.size()]));
    }
  }

  @Override
  public void compilationStarted(final SourceFile file) {
    if (InternalBuilder.DEBUG) {
      System.out.println(new StringBuilder("  compiling ").append(file.getFile().getFullPath().toString()).toString()); //$NON-NLS-1$
    }
    // Clears old problem markers before compilationCompleted adds the new ones.
    MarkerManager.removeProblems(file.getFile());
    // Once set, the flag stays true for the rest of this builder's life.
    if (file.getLanguageProvider().isProfile()) {
      hasProfiles = true;
    }
  }

  /**
   * Created on first use and then reused, so every written result and the binary file marker share
   * one requestor.
   */
  BinaryWriteRequestorImpl getWriteRequestor() {
    if (writeRequestor == null) {
      writeRequestor = new BinaryWriteRequestorImpl(builder.getProject());
    }
    return writeRequestor;
  }

  @Override
  public void compilationCompleted(final CompilationResult result) {
    try {
      final IFile file = result.getSourceFile().getFile();
      // Problems become markers even when the result has no package element.
      for (final Iterator i = result.getProblems().iterator(); i.hasNext();) {
        final Problem mdwProblem = (Problem) i.next();
        MarkerManager.addProblem(file, mdwProblem);
      }

      final MDWPackageElement element = result.getPackageElement();
      if (element != null) {
        final String qualifiedName = result.getQualifiedName();
        final String locator = result.getSourceFile().getLocator();

        // another source already declared this qualified name under a different locator
        if (getNewState().isDuplicateLocator(qualifiedName, locator)) {
          MarkerManager.addError(file, NLS.bind(Messages.ImageBuilder_messageDuplicateLocator, qualifiedName));
          // Returning here skips recording state and writing binaries, but the finally block still
          // tells the monitor the file was compiled.
          return;
        }

        recordState(result, qualifiedName, locator);
        writeResult(result);
      }
    }
    catch (final CoreException e) {
      // A CoreException from recording or writing is logged rather than passed back to the
      // compiler.
      StatusUtils.log(e);
    }
    finally {
      // notify the monitor that this file has been compiled
      getBuilder().getBuildMonitor().compiled(result);
    }
  }

  private void writeResult(final CompilationResult result) throws CoreException {
    result.binaryWrite(getWriteRequestor());
    // Only results from profile languages get their binary files marked.
    if (result.getSourceFile().getLanguageProvider().isProfile()) {
      binaryFileMarker.markBinaryFiles(result);
    }
  }

  void recordState(final CompilationResult result, final String qualifiedName, final String locator) {
    // The locator is recorded under the qualified name first, so a later result with the same
    // qualified name but another locator fails the duplicate check. The element state is then
    // stored under the locator.
    getNewState().recordLocator(qualifiedName, locator);
    final ReferenceSet declarations = new ReferenceSet(result.getQualifiedDeclarations(), result.getSimpleDeclarations());
    final ReferenceSet references = new ReferenceSet(result.getQualifiedReferences(), result.getSimpleReferences());
    getNewState().recordElementState(locator, new ElementState(result.getStructureID(), declarations, references));
  }

  /**
   * Returns null when the name has no extension, when no provider handles the extension, or when
   * the language treats the name as ignorable, so callers must check for null.
   */
  final ParseableLanguageProvider getLanguageProvider(final String resourceName) throws CoreException {
    final String extension = LanguageUtils.getFileExtension(resourceName);
    if ((extension == null) || (extension.length() == 0)) {
      return null;
    }
    final ParseableLanguageProvider provider = LanguageManager.getDefault().getLanguageProviderForExtension(extension);
    if (provider == null) {
      return null; // extension is not for a supported language
    }
    if (provider.getLanguage().isIgnorable(resourceName)) {
      return null; // resource has an ignorable name
    }
    return provider;
  }

  final boolean isExcludedFromProject(final IPath childPath) throws CoreException {
    return getBuilder().getNameEnvironment().isExcludedFromProject(getBuilder().getMDWProject(), childPath);
  }

}
