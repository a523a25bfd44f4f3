package com.dorlenex.mdw.metamodel.doors.io.commands;

/**
 * A base interface for command fragments
 */
public interface CommandFragment {

}
