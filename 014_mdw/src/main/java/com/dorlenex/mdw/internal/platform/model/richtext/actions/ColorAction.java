/*
 * Drop-down toolbar action that colors the foreground or background of the selected text. Clicking
 * the button reapplies the last used color, which RGBHistory reads from the plugin's dialog
 * settings. The menu offers a color dialog, a default entry that clears the color, and up to four
 * recent colors. Each menu choice saves its color as the latest and recent entry, then runs a
 * ColorOperation through the part. The button image is then redrawn with a strip of that color
 * over the default icon. Foreground and background instances use separate settings keys.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.util.LinkedList;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

/**
 * StyleRangeAction to handle background and foreground colors.
 */
@SuppressWarnings("restriction")
class ColorAction extends StyleRangeAction implements IMenuCreator {

	/**
	 * Rebuilt on each getMenu call; the previous manager is disposed first.
	 */
	private MenuManager menuManager;
	private final boolean isForeground;
	private final ImageDescriptor defaultDescriptor;
	/**
	 * The history lives in the plugin's dialog settings, so instances for the same kind share it
	 * and it persists across instances.
	 */
	private final RGBHistory history;

	ColorAction(StyledTextPart part, boolean isForeground, ImageDescriptor descriptor) {
		super(part, AS_DROP_DOWN_MENU);
		setMenuCreator(this);
		this.isForeground = isForeground;
		this.defaultDescriptor = descriptor;
		this.history = new RGBHistory(isForeground);
		// The button starts with the last saved color if there is one, otherwise with the plain
		// icon.
		updateImage(this.history.getLatestEntry());
	}

	@Override
	IUndoableOperation createOperation() {
		return createOperation(this.history.getLatestEntry());
	}

	/**
	 * Create the StyleOperation and update the button appearance to actively
	 * reflect what RGB it will change.
	 */
	private IUndoableOperation createOperation(RGB rgb) {
		updateImage(rgb);
		// A null RGB gives a null color, which ColorOperation writes into the range to clear the
		// attribute.
		Color color = rgb == null ? null : getStyledTextPart().getResourceManager().createColor(rgb);
		return new ColorOperation(getStyledTextPart(), color, this.isForeground);
	}

	private void updateImage(RGB rgb) {
		ImageDescriptor oldDescriptor = getImageDescriptor();
		if (rgb != null) {
			// Keeps the current descriptor when it already shows this color. In the same way, the
			// plain icon is kept when no color is chosen.
			if (oldDescriptor instanceof RGBOverlayImageDescriptor && rgb.equals(((RGBOverlayImageDescriptor) oldDescriptor).rgb)) {
				return;
			}
		} else if (this.defaultDescriptor.equals(oldDescriptor)) {
			return;
		}
		setImageDescriptor(rgb != null ? new RGBOverlayImageDescriptor(this.defaultDescriptor, rgb) : this.defaultDescriptor);
	}

	@Override
	public void update() {
		updateImage(this.history.getLatestEntry());
	}

	/**
	 * Leaves the range unchanged. FontStyleAction uses this same hook to set or clear its style
	 * bit.
	 */
	@Override
	void updateEditedStyleRange(StyleRange range) {
		// no-op
	}

	@Override
	public void dispose() {
		if (this.menuManager != null) {
			this.menuManager.dispose();
		}
	}

	@Override
	public Menu getMenu(Control parent) {
		if (this.menuManager != null) {
			this.menuManager.dispose();
		}
		this.menuManager = new MenuManager();
		fillMenu(this.menuManager);
		// The menu is rebuilt on every open, so the recent entries reflect the latest history.
		return this.menuManager.createContextMenu(parent);
	}

	/*
	 * Set the menu items to the recent color history as well as one item for
	 * setting the color to default.
	 */
	private void fillMenu(MenuManager manager) {
		manager.add(new ChooseColorDialogAction());
		manager.add(new Separator());
		manager.add(new RGBChangeColorAction(null));
		final RGB[] recent = this.history.getRecentEntries();
		// With no recent colors, the menu ends after the default entry and no empty submenu is
		// added.
		if (recent.length == 0) {
			return;
		}
		MenuManager subMenu = new MenuManager("Recent colors"); //$NON-NLS-1$
		manager.add(subMenu);
		for (RGB element : recent) {
			subMenu.add(new RGBChangeColorAction(element));
		}
	}

	@Override
	public Menu getMenu(Menu parent) {
		// Returning null provides no cascading menu when the action is placed inside another menu.
		return null;
	}

	private abstract class ChangeColorAction extends Action {

		ChangeColorAction(String text) {
			super(text);
		}

		void run(RGB rgb) {
			// The history is updated before the operation is created, so the button and the stored
			// latest color change together.
			ColorAction.this.history.setLatestEntry(rgb);
			getStyledTextPart().execute(createOperation(rgb));
		}

		@Override
		public abstract void run();
	}

	/*
	 * Allows choosing the RGB from a realized ColorDialog.
	 */
	private class ChooseColorDialogAction extends ChangeColorAction {

		ChooseColorDialogAction() {
			super("Choose color..."); //$NON-NLS-1$
		}

		@Override
		public void run() {
			getStyledTextPart().getFocusRunner().run(new Runnable() {

				@Override
				public void run() {
					ColorDialog colorDialog = new ColorDialog(getStyledText().getShell());
					RGB rgb = colorDialog.open();
					// A cancelled dialog returns null. Nothing is recorded in that case, so only
					// the "Default color" entry sets a null color.
					if (rgb != null) {
						ChooseColorDialogAction.this.run(rgb);
					}
				}
			});
		}
	}

	private class RGBChangeColorAction extends ChangeColorAction {

		private final RGB rgb;

		private RGBChangeColorAction(RGB rgb) {
			// Recent entries have empty text and show only a color swatch.
			super(rgb == null ? "Default color" : ""); //$NON-NLS-1$ //$NON-NLS-2$
			this.rgb = rgb;
			if (rgb != null) {
				setImageDescriptor(new RGBImageDescriptor(rgb));
			}
		}

		@Override
		public void run() {
			run(this.rgb);
		}
	}

	/*
	 * Stores a history of the most recently used colors.
	 */
	private static class RGBHistory {

		private static final int MAX_SIZE = 4;

		private final boolean isForeground;

		private RGBHistory(boolean isForeground) {
			this.isForeground = isForeground;
		}

		private RGB[] getRecentEntries() {
			String[] values = ModelPlugin.getDefault().getDialogSettings().getArray(getRecentKey());
			if (values == null || values.length == 0) {
				return new RGB[0];
			}
			RGB[] rgbs = new RGB[values.length];
			for (int i = 0; i < rgbs.length; i++) {
				rgbs[i] = toRGB(values[i]);
			}
			return rgbs;
		}

		private RGB getLatestEntry() {
			return toRGB(ModelPlugin.getDefault().getDialogSettings().get(getLastKey()));
		}

		/**
		 * Settings hold colors as "r|g|b"; for example, "255|128|0" becomes RGB(255, 128, 0). The
		 * bar is escaped because split takes a regular expression. A null or empty value means no
		 * color.
		 */
		private RGB toRGB(String value) {
			if (value == null || value.length() == 0) {
				return null;
			}
			String[] values = value.split("\\|"); //$NON-NLS-1$
			return new RGB(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]));
		}

		private String toString(RGB rgb) {
			if (rgb == null) {
				return null;
			}
			return new StringBuffer().append(rgb.red).append('|').append(rgb.green).append('|').append(rgb.blue).toString();
		}

		private void setLatestEntry(RGB rgb) {
			String value = toString(rgb);
			// A null color is also stored as the latest entry, but the recent list is left alone,
			// so the default never appears among the recent colors.
			ModelPlugin.getDefault().getDialogSettings().put(getLastKey(), value);
			if (rgb != null) {
				LinkedList<String> list = getRecentEntryList();
				// Keeps the list most-recent-first without duplicates. Choosing "2|2|2" from
				// ["1|1|1","2|2|2"] gives ["2|2|2","1|1|1"]. A new color added to four entries
				// drops the last one, so the list stays at four.
				if (list.contains(value)) {
					list.remove(value);
				} else if (list.size() >= MAX_SIZE) {
					list.removeLast();
				}
				list.addFirst(value);
				ModelPlugin.getDefault().getDialogSettings().put(getRecentKey(), list.toArray(new String[list.size()]));
			}
		}

		private LinkedList<String> getRecentEntryList() {
			LinkedList<String> list = new LinkedList<String>();
			String[] values = ModelPlugin.getDefault().getDialogSettings().getArray(getRecentKey());
			if (values == null || values.length == 0) {
				return list;
			}
			for (String value : values) {
				list.add(value);
			}
			return list;
		}

		private String getLastKey() {
			// The key suffix keeps foreground and background histories apart.
			return new StringBuilder("com.dorlenex.mdw.platform.model.styledText.lastColor.").append(this.isForeground ? "foreground" : "background").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		private String getRecentKey() {
			return new StringBuilder("com.dorlenex.mdw.platform.model.styledText.recentColor.").append(this.isForeground ? "foreground" : "background").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/*
	 * Used to build a bordered color swatch image for a menu item.
	 */
	private static class RGBImageDescriptor extends ImageDescriptor {

		private final RGB rgb;

		private RGBImageDescriptor(RGB rgb) {
			this.rgb = rgb;
		}

		@Override
		public ImageData getImageData() {
			// A direct 24-bit palette with one byte each for red, green and blue, so getPixel
			// gives the color's pixel value directly.
			PaletteData palette = new PaletteData(0xff, 0xff00, 0xff0000);
			ImageData data = new ImageData(16, 16, 24, palette);
			int pixelValue = palette.getPixel(this.rgb);
			// Fills the interior, pixels 1 to 14, with the color; the loop below draws a black
			// frame on the edges.
			for (int i = 1; i < 15; i++) {
				for (int j = 1; j < 15; j++) {
					data.setPixel(i, j, pixelValue);
				}
			}
			for (int i = 0; i < 15; i++) {
				data.setPixel(i, 0, 0x000000);
				data.setPixel(0, i, 0x000000);
				data.setPixel(15, i, 0x000000);
				data.setPixel(i, 15, 0x000000);
			}
			return data;
		}
	}

	/*
	 * Used to show the last chosen color on the button.
	 */
	private static class RGBOverlayImageDescriptor extends CompositeImageDescriptor {

		private final ImageDescriptor descriptor;
		private final RGB rgb;
		private Point size;

		private RGBOverlayImageDescriptor(ImageDescriptor descriptor, RGB rgb) {
			this.descriptor = descriptor;
			this.rgb = rgb;
		}

		@Override
		protected void drawCompositeImage(int width, int height) {
			// A 16 by 4 strip drawn at y 12 covers the bottom four rows of a 16-pixel icon.
			final int colorWidth = 16;
			final int colorHeight = 4;

			drawImage(this.descriptor.getImageData(), 0, 0);
			PaletteData palette = new PaletteData(0xff, 0xff00, 0xff0000);
			ImageData data = new ImageData(colorWidth, colorHeight, 24, palette);
			int pixelValue = palette.getPixel(this.rgb);
			for (int i = 0; i < colorWidth; i++) {
				for (int j = 0; j < colorHeight; j++) {
					data.setPixel(i, j, pixelValue);
				}
			}
			drawImage(data, 0, 12);
		}

		@Override
		protected Point getSize() {
			// The size is read once from the base icon and cached for later calls.
			if (this.size == null) {
				ImageData data = this.descriptor.getImageData();
				this.size = new Point(data.width, data.height);
			}
			return this.size;
		}

		@Override
		public int hashCode() {
			// Equality depends on both the base icon and the color, so two overlays of the same
			// icon and color compare equal.
			return 31 * this.descriptor.hashCode() + this.rgb.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof RGBOverlayImageDescriptor) {
				RGBOverlayImageDescriptor other = (RGBOverlayImageDescriptor) obj;
				return this.rgb.equals(other.rgb) && this.descriptor.equals(other.descriptor);
			}
			return false;
		}
	}
}
