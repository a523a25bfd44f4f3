/*
 * Registers the note icons in the diagrams plugin's shared image registry when the class loads,
 * then hands out images and descriptors by key. Each key is the icon's path inside the bundle.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class NoteImageRegistry {

	/**
	 * Declared before the register calls below, because static fields initialize in order and
	 * register needs it.
	 */
	public final static ImageRegistry registry = DiagramsPlugin.getDefault().getImageRegistry();
	
	private NoteImageRegistry() {
	}
	
	public final static Image get(String key) {
		return registry.get(key);
	}

	public final static ImageDescriptor getDescriptor(String key) {
		return registry.getDescriptor(key);
	}

    private final static String PREFIX        = "/icons/";
	private final static String ETOOL_16_PREFIX = PREFIX + "etool16/";
	private final static String OBJ_16_PREFIX = PREFIX + "obj16/";

	/**
	 * Stores a descriptor for the bundle entry and returns the path, which becomes the lookup key.
	 */
	private static String register(String name) {
		registry.put(name, ImageDescriptor.createFromURL(DiagramsPlugin.getDefault().getBundle().getEntry(name)));
		return name;
	}

	public final static String ETOOL_16_NOTE_SMALL = register( ETOOL_16_PREFIX + "note_small.gif" );
	public final static String ETOOL_16_NOTE_LARGE = register( ETOOL_16_PREFIX + "note_large.gif" );

	public final static String OBJ_16_DELETE = register( OBJ_16_PREFIX + "delete.gif" );
	
}
