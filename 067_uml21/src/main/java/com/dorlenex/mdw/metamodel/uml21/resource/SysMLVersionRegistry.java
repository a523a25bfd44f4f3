package com.dorlenex.mdw.metamodel.uml21.resource;

/**
 * The SysML versions an XMI resource could be told to follow.
 *
 * @deprecated the SysML version is taken from the profiles the file applies; no resource reads it.
 */
@Deprecated
public enum SysMLVersionRegistry {
}
