package com.dorlenex.mdw.corext.lang;

/**
 * A library of macros and functions that other units of the project import.
 */
public interface InvocableLibrary extends Invocable {

}
