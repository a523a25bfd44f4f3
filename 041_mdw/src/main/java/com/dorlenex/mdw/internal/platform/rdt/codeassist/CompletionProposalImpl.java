/*
 * Holds one code-assist proposal as an immutable pair of a proposal kind constant and the proposed
 * element, which is handed to a CompletionRequestor; its string form is simply the proposed
 * element's own string form.
 */
package com.dorlenex.mdw.internal.platform.rdt.codeassist;

import com.dorlenex.mdw.platform.rdt.CompletionProposal;

class CompletionProposalImpl implements CompletionProposal {
    
    private final int kind;
    private final Object target;

    CompletionProposalImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public int getKind() {
        return kind;
    }
    
    @Override
    public Object getTarget() {
        return target;
    }
    
    @Override
    public String toString() {
        return target.toString();
    }

}
