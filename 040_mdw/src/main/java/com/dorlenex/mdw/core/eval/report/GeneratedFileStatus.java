/*
 * The three outcomes for a generated file; renaming a constant changes what reports store.
 */
package com.dorlenex.mdw.core.eval.report;

/**
 * What the evaluation did to a generated file: created it, changed its contents, or left it as it
 * was. Reports store the constant's name.
 */
public enum GeneratedFileStatus {

	NEW,

	CHANGED,

	UNCHANGED

}
