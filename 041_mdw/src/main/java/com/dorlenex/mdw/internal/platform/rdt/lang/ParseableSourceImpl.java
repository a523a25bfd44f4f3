/*
 * Wraps a source to be parsed, given either as storage plus a package name or as a type whose
 * package comes from its package fragment. The name, path and contents methods read the storage.
 * Only the first constructor sets it, so those methods need that constructor.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

public class ParseableSourceImpl implements ParseableSource {

    private IStorage storage;
    private String packageName;
    private IType type;

    public ParseableSourceImpl(IStorage storage, String packageName) {
        super();
        this.storage = storage;
        this.packageName = packageName;
    }

    public ParseableSourceImpl(IType type) {
        super();
        this.type = type;
        // A null type leaves the package name null.
        if (type != null) {
            this.packageName = type.getPackageFragment().getElementName();
        }
    }

    public IType getType() {
        return this.type;
    }
    
    @Override
    public IFile getFile() {
        // Storage that is not a workspace file yields null rather than failing.
        return (this.storage instanceof IFile) ? (IFile) this.storage : null;
    }

    @Override
    public String getName() {
        return this.storage.getName();
    }

    @Override
    public String getPath() {
        return this.storage.getFullPath().toString();
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public InputStream createInputStream() throws CoreException {
        return this.storage.getContents();
    }

}
