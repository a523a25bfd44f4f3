/*
 * Base for elements that live in a package fragment and are built by parsing their storage with a
 * language provider. buildInfos parses the storage into a StructuredSource, feeds its structure
 * into the element info through a StructureRequestorImpl, and then records the file's modification
 * stamp. Name and source ranges are read back from that info. Identity depends on element type,
 * name and parent, and the resource is either the storage itself or, for content inside an
 * archive, the archive.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.internal.platform.rdt.codeassist.CompletionProviderImpl;
import com.dorlenex.mdw.internal.platform.rdt.lang.NullProblemRequestor;
import com.dorlenex.mdw.internal.platform.rdt.lang.ParseableSourceImpl;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.CompletionProvider;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragmentRoot;

abstract class MDWPackageElementImpl extends ResourceElementImpl implements MDWPackageElement {

	MDWPackageElementImpl(MDWPackageFragment parent) {
		super(parent);
	}

	public final MDWPackageFragment getPackageFragment() {
		// The cast holds because the constructor only accepts a package fragment as parent.
		return (MDWPackageFragment) getParent();
	}

	public final String getQualifiedName() {
		// Joins the package name and the simple name with a dot; for example, package a.b with
		// simple name X gives a.b.X.
		return getParent().getElementName() + '.' + getSimpleName();
	}

	public SourceRange getNameRange() throws CoreException {
		// Both ranges are read from the element info, so they reflect the last build.
		return ((MDWPackageElementInfo) getElementInfo()).getNameRange();
	}

	public SourceRange getSourceRange() throws CoreException {
		return ((MDWPackageElementInfo) getElementInfo()).getSourceRange();
	}

	abstract ParseableLanguageProvider getLanguageProvider();

	protected final void buildInfos(ElementInfo info) throws CoreException {
		// A single problem requestor is shared by parsing and by structure building.
		ProblemRequestor problemRequestor = new NullProblemRequestor();

		ParseableSource source = createParseableSource();
		StructuredSource structuredSource = null;
		try {
			// Any throwable from language code other than a CoreException is wrapped in one, so
			// callers only ever see CoreException.
			structuredSource = getLanguageProvider().getLanguage().parse(source, problemRequestor);
		} catch (CoreException e) {
			throw e;
		} catch (Throwable e) {
			throw new CoreException(StatusUtils.createErrorStatus(e));
		}
		// A null parse result skips structure building, but the timestamp step below still runs.
		if (structuredSource != null) {
			parseStructure(info, structuredSource, problemRequestor);
		}

		IStorage storage = getStorage();
		// Only an IFile supplies a modification stamp; other storages leave the info's timestamp
		// unchanged.
		if (storage instanceof IFile) {
			((MDWPackageElementInfo) info).setTimestamp(((IFile) storage).getModificationStamp());
		}
	}

	ParseableSourceImpl createParseableSource() throws CoreException {
		return new ParseableSourceImpl(getStorage(), getPackageFragment().getElementName());
	}

	protected final void parseStructure(ElementInfo info, StructuredSource source, ProblemRequestor problemRequestor) throws CoreException {
		try {
			// The requestor fills the info as structure callbacks arrive; completed must run only
			// after parseStructure returns.
			StructureRequestorImpl requestor = new StructureRequestorImpl(this, (MDWPackageElementInfo) info, problemRequestor);
			source.parseStructure(requestor);
			requestor.completed();
		} catch (Throwable e) {
			// A CoreException passes through unchanged; anything else is wrapped, using its
			// toString as the message.
			if (e instanceof CoreException) {
				throw (CoreException) e;
			}
			throw new CoreException(StatusUtils.createErrorStatus(e.toString(), e));
		}
	}

	abstract void computeSignature(StructureSignature signature) throws CoreException;

	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MDWPackageElementImpl)) {
			return false;
		}
		MDWPackageElementImpl other = (MDWPackageElementImpl) o;
		// Equality needs the same type, name and parent. hashCode uses only the name and parent,
		// which stays consistent because equal elements share both.
		return getElementType() == other.getElementType() && getElementName().equals(other.getElementName()) && getParent().equals(other.getParent());
	}

	public final int hashCode() {
		return hashCode(getElementName().hashCode(), getParent().hashCode());
	}

	public final CompletionProvider createCompletionProvider() {
		return new CompletionProviderImpl(this);
	}
	
	public IResource getResource() {
		IStorage storage = getStorage();
		if (storage instanceof IResource) {
			return (IResource)storage;
		} 
		// storage held inside an archive: fall back to the archive resource
		IPackageFragmentRoot root = ((MDWPackageFragmentRoot)getPackageFragment().getParent()).getJavaFragmentRoot();
		// The cast assumes the fragment's parent is an MDWPackageFragmentRoot. A non-resource
		// storage outside an archive has no resource and gets null.
		if (root.isArchive()) {
			return root.getResource();
		}
		return null;
	}

}
