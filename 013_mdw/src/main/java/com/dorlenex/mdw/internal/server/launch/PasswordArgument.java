/*
 * Keeps a client-sent password encrypted until the launch resolves it, and masks it wherever the
 * argument is described.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.ObjectArgument;
import com.dorlenex.mdw.server.utils.EncryptionProvider;

/**
 * An argument holding a password, as sent by the client. The value is decrypted with the
 * "encryptionAlgorithm" and "encryptionIV" launch properties (no algorithm: the value is plain),
 * the same way structure providers read password headers. It is never shown.
 */
class PasswordArgument extends ObjectArgument<String> {

    PasswordArgument(String value) {
        super(value);
    }

    @Override
    public String getValueDescriptor() {
        // A fixed mask, so neither the value nor its length shows in descriptions.
        return "********"; //$NON-NLS-1$
    }

    @Override
    public Object resolveValue(LaunchContext context) throws CoreException {
        // Missing properties read as empty strings, never as null.
        String algorithm = context.getProperties().getProperty("encryptionAlgorithm", ""); //$NON-NLS-1$ //$NON-NLS-2$
        String iv = context.getProperties().getProperty("encryptionIV", ""); //$NON-NLS-1$ //$NON-NLS-2$
        // UTF-8 is given as the charset of the decrypted value.
        return EncryptionProvider.getInstance(algorithm, iv).decrypt(getObject(), "UTF-8"); //$NON-NLS-1$
    }

}
