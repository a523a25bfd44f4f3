package com.dorlenex.mdw.corext.mdi;

/**
 * Sent when the virtual machine suspends at the end of a step.
 */
public interface StepEvent extends Event {
}
