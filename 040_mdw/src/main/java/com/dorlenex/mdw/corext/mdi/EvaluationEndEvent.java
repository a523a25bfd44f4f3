package com.dorlenex.mdw.corext.mdi;

/**
 * Sent when an evaluation ends.
 */
public interface EvaluationEndEvent extends Event {
}
