/*
 * An Eclipse status that carries a CodeBinding on success or an error message on failure;
 * getElement returns null when the status was built from a message alone.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CodeBindingStatus extends Status {

    private CodeBinding binding;

    public CodeBindingStatus(CodeBinding binding) {
        super(IStatus.OK, "com.dorlenex.mdw.platform.rdt", 0, "", null); //$NON-NLS-1$
        this.binding = binding;
    }

    public CodeBindingStatus(String errorMessage) {
        // Error statuses use code 4 and carry no exception.
        super(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", 4, errorMessage, null);
    }

    public CodeBindingStatus(CodeBinding binding, String message) {
        this(message);
        this.binding = binding;
    }

    public CodeBinding getElement() {
        return this.binding;
    }

}
