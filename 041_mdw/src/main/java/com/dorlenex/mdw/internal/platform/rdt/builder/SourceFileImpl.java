/*
 * A source file handed to the compiler, pairing a workspace file with its language provider and
 * its source location. Equality rests on the file alone, so two instances with different providers
 * or locations for one file are equal and hash alike. The package fragment is computed on each
 * call from the file's folder and the location's source folder.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.compiler.SourceFile;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

/**
 * A source file of a source location, to be compiled by the language provider of its extension.
 * Two source files are equal when they stand for the same file.
 */
class SourceFileImpl implements SourceFile {

	private final ParseableLanguageProvider provider;
	private final IFile file;
	private final SourceLocation sourceLocation;

	SourceFileImpl(ParseableLanguageProvider provider, IFile file, SourceLocation sourceLocation) {
		this.provider = provider;
		this.file = file;
		this.sourceLocation = sourceLocation;
	}

	/**
	 * The package fragment of the file: its folder path below the source folder, in dotted form.
	 */
	@Override
	public MDWPackageFragment getPackageFragment() {
		// Strips as many leading segments as the source folder path has, so /proj/src/a/b/F.x
		// under /proj/src gives the folder path a/b.
		IPath folderPath = file.getParent().getFullPath().removeFirstSegments(sourceLocation.getSourceFolder().getFullPath().segmentCount());
		// Turns a/b into a.b; makeRelative first drops any leading separator.
		String packageName = folderPath.makeRelative().toString().replace('/', '.');
		MDWProject project = RDTPlugin.getDefault().create(file.getProject());
		MDWPackageFragmentRoot root = project.getPackageFragmentRoot(sourceLocation.getSourceFolder());
		return root.getPackageFragment(packageName);
	}

	@Override
	public IFile getFile() {
		return file;
	}

	/** The project relative path of the file. */
	@Override
	public String getLocator() {
		return file.getProjectRelativePath().toString();
	}

	@Override
	public ParseableLanguageProvider getLanguageProvider() {
		return provider;
	}

	@Override
	public boolean equals(Object obj) {
		// Only the file is compared, which matches hashCode using the file's hash.
		return obj instanceof SourceFileImpl && file.equals(((SourceFileImpl) obj).file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public String toString() {
		return "SourceFile[" + getLocator() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
