package com.dorlenex.mdw.platform.rdt;

/**
 * Receives proposals from a CompletionProvider: beginReporting(), then accept() for each proposal,
 * then endReporting() exactly once.
 */
public abstract class CompletionRequestor {
    
    /**
     * Creates a completion requestor.
     */
    protected CompletionRequestor() {
    }

    /*
     * Notification before any proposal is reported.
     */
    public void beginReporting() {
    }

    /*
     * Notification after all proposals have been reported.
     */
    public void endReporting() {
    }

    /*
     * Accepts the given proposal.
     */
    public abstract void accept(CompletionProposal proposal);
    
    
    /**
     * Reports a problem message in place of a proposal.
     */
    public abstract void acceptProblem(String message);
}
