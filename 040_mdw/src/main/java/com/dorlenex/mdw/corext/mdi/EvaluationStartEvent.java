package com.dorlenex.mdw.corext.mdi;

/**
 * Sent when an evaluation starts. The virtual machine stays suspended until it is resumed.
 */
public interface EvaluationStartEvent extends Event {
}
