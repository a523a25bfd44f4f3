/*
 * Immutable value that holds a file extension, its description and a default flag, and exposes
 * them through the FileExtensionDescriptor getters.
 */
package com.dorlenex.mdw.corext.model.io;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;

public class FileExtensionDescriptorImpl implements FileExtensionDescriptor {

    private final String extension;
    private final String description;
    private final boolean isDefault;
    
    public FileExtensionDescriptorImpl(String extension, String description) {
        // The two-argument form always marks the extension as not the default.
        this(extension, description, false);
    }
    
    public FileExtensionDescriptorImpl(String extension, String description, boolean isDefault) {
        this.extension = extension;
        this.description = description;
        this.isDefault = isDefault;
    }

    @Override
    public String getExtension() {
        return this.extension;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean isDefault() {
        return this.isDefault;
    }
    
    @Override
    public String toString() {
        // Returns only the description, so printing the object shows the description rather than
        // the extension; a null description gives null.
        return description;
    }
}
