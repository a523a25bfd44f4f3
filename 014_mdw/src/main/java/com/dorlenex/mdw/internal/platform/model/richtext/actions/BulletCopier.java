/*
 * Copies SWT bullets and keeps a map from each original to its copy, so lines that shared one
 * bullet object still share one copy afterwards. The constructor chosen decides the change. A
 * BulletType replaces each copy's text with that type's string, and an indentation widens the
 * glyph metrics. The no-argument form keeps the original text and style.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.GlyphMetrics;

/**
 * Utility class used to copy and cache bullet copies.
 */
class BulletCopier {

	private final Map<Bullet, Bullet> copies = new HashMap<Bullet, Bullet>();
	private BulletType type;
	private int indentation;

	BulletCopier() {
	}

	BulletCopier(BulletType type) {
		this.type = type;
	}

	BulletCopier(int indentation) {
		this.indentation = indentation;
	}

	Bullet copy(Bullet original) {
		if (original == null) {
			return null;
		}
		// Repeated originals return the cached copy, so a list with many lines makes only one new
		// bullet.
		Bullet copy = this.copies.get(original);
		if (copy == null) {
			copy = new Bullet(original.type, copy(original.style));
			copy.text = this.type != null ? this.type.toString() : original.text;
			this.copies.put(original, copy);
		}
		return copy;
	}

	private StyleRange copy(StyleRange original) {
		// With zero indentation the style is not cloned, so the copy shares the original's
		// StyleRange object.
		if (this.indentation == 0) {
			return original;
		}
		StyleRange copy = (StyleRange) original.clone();
		copy.metrics = copy(original.metrics);
		return copy;
	}

	private GlyphMetrics copy(GlyphMetrics original) {
		// Example: a width of 20 with indentation 2 gives 20 + 2 * INDENT_PIXEL. A negative
		// indentation narrows the glyph.
		return new GlyphMetrics(original.ascent, original.descent, original.width + this.indentation * StyledTextUtils.INDENT_PIXEL);
	}
}
