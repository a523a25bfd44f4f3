/*
 * Renders one banner image on an SWT canvas with a hand cursor and reports clicks as activation of
 * the image's link. setSource swaps in a new ImageSource, and the canvas's paint, mouse and
 * dispose listeners all read the shared source and image fields. The control owns the Image it
 * creates and the cursor, and disposes both.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import javax.swing.event.HyperlinkListener;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An control that render a single image.
 */
class ImageBrowserControl extends BrowserControl {

	private final Canvas canvas;
	private ImageSource source;
	private Image image;

	ImageBrowserControl(Composite parent, HyperlinkListener hyperlinkListener) {
		super(hyperlinkListener);
		this.canvas = new Canvas(parent, SWT.NONE);
		this.canvas.setCursor(new Cursor(parent.getDisplay(), SWT.CURSOR_HAND));
		this.canvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				// A background colour from the source comes from the JFace colour registry, which
				// manages that Color; otherwise the system list background is used. The background
				// is drawn before the image so the image sits on top at the top-left corner.
				if (source != null && source.getBackgroundColor() != null) {
					// paint with the given background color
					Color color = JFaceResources.getResources().createColor(source.getBackgroundColor());
					e.gc.setBackground(color);

				} else {
					// paint with the system list background color
					e.gc.setBackground(e.gc.getDevice().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
				}
				canvas.drawBackground(e.gc, e.x, e.y, e.width, e.height);

				if (image != null) {
					e.gc.drawImage(image, 0, 0);
				}
			}
		});
		this.canvas.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (image != null) {
					image.dispose();
					image = null;
				}
				// The cursor was created in the constructor, so it is disposed here together with
				// the canvas.
				canvas.getCursor().dispose();
			}
		});
		this.canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				if (source != null) {
					// A click while no source is set does nothing.
					fireActivated(source.getLink());
				}
			}
		});
	}

	@Override
	Control getControl() {
		return this.canvas;
	}

	void setSource(ImageSource source) {
		// dispose former image
		if (this.image != null) {
			this.image.dispose();
			this.image = null;
		}
		this.source = source;
		// create image
		if (source != null) {
			this.image = ImageDescriptor.createFromURL(source.getURL()).createImage();
		}
		canvas.redraw();
	}

}
