/*
 * Names and identifies an application; ApplicationProvider returns one whose name equals its ID.
 */
package com.dorlenex.mdw.corext.app;

/**
 * The application an {@link ApplicationProvider} stands for: its name and its ID.
 */
public interface InternalApplication {

	public String getName();

	public String getID();

}
