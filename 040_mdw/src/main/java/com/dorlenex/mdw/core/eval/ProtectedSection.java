/*
 * Exposes only the two tags that delimit a section; the kept contents are not reachable through
 * this interface.
 */
package com.dorlenex.mdw.core.eval;

/**
 * A section of a generated file, between a start tag and an end tag, whose contents are kept from
 * the existing file when the file is generated again.
 */
public interface ProtectedSection {

	String getStartTag();

	String getEndTag();

}
