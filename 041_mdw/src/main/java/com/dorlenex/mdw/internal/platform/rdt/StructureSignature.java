/*
 * Builds an integer ID from a sequence of values by appending each one, followed by '|', to a
 * buffer and hashing the resulting text.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;

class StructureSignature {

    private static final char SEPARATOR = '|';

    StringBuffer buffer = new StringBuffer();

    StructureSignature() {
        this.buffer = new StringBuffer();
    }

    StructureSignature append(String value) {
        buffer.append(value).append(SEPARATOR);
        return this;
    }

    StructureSignature append(String[] values) {
        if (values != null) {
            for (String value : values) {
                buffer.append(value).append(SEPARATOR);
            }
        }
        return this;
    }

    StructureSignature append(int value) {
        buffer.append(value).append(SEPARATOR);
        return this;
    }

    StructureSignature append(VisibilityKind value) {
        buffer.append(value).append(SEPARATOR);
        return this;
    }

    /**
     * Equal append sequences give equal IDs, but different ones can still collide, since this is
     * only String.hashCode. A null array adds nothing.
     */
    public int getID() {
        return buffer.toString().hashCode();
    }

}
