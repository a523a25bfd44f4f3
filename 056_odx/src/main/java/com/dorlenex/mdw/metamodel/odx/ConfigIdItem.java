/*
 * Subtype of ConfigItem that adds no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ConfigIdItem extends ConfigItem {

}
