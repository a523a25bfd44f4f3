/*
 * Builds a static table of plugin icons whose keys are bundle-relative paths. Each public constant
 * is set through register, which stores either a descriptor for the bundle entry or a ready-made
 * image in the plugin's shared ImageRegistry, then returns the key. Everything runs during class
 * initialization, so the plugin must be available and, because the view-menu image is drawn with
 * Display.getCurrent(), the class must first be touched on the UI thread.
 */
package com.dorlenex.mdw.platform.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * This class lists the available icons
 * and provides few tools to register/get icons
 */
public class MDWPlatformImageRegistry {
	
	/**
	 * This must stay above the constants because static initializers run top to bottom; moved
	 * below, register would see a null registry.
	 */
	private static ImageRegistry registry = PlatformUIPlugin.getDefault().getImageRegistry();	
	
	
	public static final Image get(String key) {
		return registry.get(key);
	}
	
	public static final ImageDescriptor getDescriptor(String key) {
		return registry.getDescriptor(key);
	}
	
	/**
	 * ImageRegistry.put rejects a key that is already present, so every registered path must be
	 * unique; the elcl16 and dlcl16 prefixes keep icons with the same name apart.
	 */
	private static String register(String name) {
	    registry.put(name, ImageDescriptor.createFromURL(PlatformUIPlugin.getDefault().getBundle().getEntry(name)));
	    return name;
	}
	
	/**
	 * An image put directly into an ImageRegistry belongs to the registry, which disposes it, so
	 * callers must not dispose it themselves.
	 */
	private static String register(String name, Image image) {
	    registry.put(name, image);
	    return name;
	}
	
    
    // common icons
	private static final String PREFIX       = "/icons/";
	private static final String ELCL_PREFIX  = PREFIX + "elcl16/";
	
    public static final String ELCL_LINK_WITH_EDITOR  =  register(ELCL_PREFIX + "synced.gif");
    public static final String ELCL_REMOVE            =  register(ELCL_PREFIX + "remove.gif");
    public static final String ELCL_REMOVED_ALL       =  register(ELCL_PREFIX + "remove_all.gif");
    public static final String ELCL_TERMINATE         =  register(ELCL_PREFIX + "terminate.gif");
    public static final String ELCL_REFRESH           =  register(ELCL_PREFIX + "refresh.gif");
    public static final String ELCL_LAYOUT_FLAT       =  register(ELCL_PREFIX + "flat_layout.gif");
    public static final String ELCL_LAYOUT_HIERARCHY  =  register(ELCL_PREFIX + "hierarchical_layout.gif");
    public static final String ELCL_SHOW_INHERITED    =  register(ELCL_PREFIX + "show_inherited.gif");
    public static final String ELCL_ALPHAB_SORT       =  register(ELCL_PREFIX + "alphab_sort.gif");
    public static final String ELCL_FILTER            =  register(ELCL_PREFIX + "filter.gif");

    /**
     * The key has no matching file; the image is drawn in code rather than loaded from the bundle.
     */
    public static final String ELCL_VIEW_MENU = register(ELCL_PREFIX + "viewMenu", createViewMenuImage());

    private static final String DLCL_PREFIX  = PREFIX + "dlcl16/";
    
    public static final String DLCL_REMOVED_ALL       =  register(DLCL_PREFIX + "remove_all.gif");
    public static final String DLCL_TERMINATE         =  register(DLCL_PREFIX + "terminate.gif");
    public static final String DLCL_FILTER            =  register(DLCL_PREFIX + "filter.gif");

    
    
	private MDWPlatformImageRegistry() {
		// class with only static method
	}
	
	
	/**
	 * Create the dropdown ViewMenu Image
	 */
	private static Image createViewMenuImage() {
		// Display.getCurrent() is null off the UI thread, and image creation then fails.
		final Display disp = Display.getCurrent();
		final Image vm = new Image(disp, 11, 16);
		final Image vmmask = new Image(disp, 11, 16);	
		final GC gc = new GC(vm);
		final GC maskgc = new GC(vmmask);
		drawViewMenu(gc, maskgc);
		// Both GCs are disposed before the image data is read, which releases the drawing contexts
		// on the images.
		gc.dispose();
		maskgc.dispose();
		final ImageData id = vm.getImageData();
		id.transparentPixel = id.getPixel(0, 0);
		// In the mask, white pixels make the image opaque and black pixels make it transparent, so
		// only the triangle shows; vm2 has its own pixels, so the source images can be disposed.
		final Image vm2 = new Image(disp, vm.getImageData(), vmmask.getImageData());
		vm.dispose();
		vmmask.dispose();
		return vm2;
	}
	
	/**
	 * called by createViewMenuImage(). Draw the dropdown (view menu) triangle
	 * @param gc the context drawing the image
	 * @param maskgc the context drawing the transparency mask
	 */
	private static void drawViewMenu(final GC gc, final GC maskgc) {
		final Display disp = Display.getCurrent();
		gc.setForeground(disp.getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		gc.setBackground(disp.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		
		// These are x,y pairs (1,1), (10,1), (6,5), (5,5), a downward-pointing shape across the
		// top rows of the 11x16 image.
		int[] shapeArray = new int[] {
				1, 1,
				10, 1,
				6, 5,
				5, 5
		};

		// draw pattern
		gc.fillPolygon(shapeArray);
		gc.drawPolygon(shapeArray);
		// draw transparent mask
		Color blk = disp.getSystemColor(SWT.COLOR_BLACK);
		Color wht = disp.getSystemColor(SWT.COLOR_WHITE);

		maskgc.setBackground(blk);
		// The whole mask is first filled black, making everything transparent; the width of 12
		// runs past the 11-pixel image and is clipped.
		maskgc.fillRectangle(0, 0, 12, 16);		
		
		maskgc.setBackground(wht);
		maskgc.setForeground(wht);
		maskgc.fillPolygon(shapeArray);
		// The outline is drawn on the mask as well, so the edge pixels that drawPolygon put on the
		// image stay opaque.
		maskgc.drawPolygon(shapeArray);
	}

	
}
