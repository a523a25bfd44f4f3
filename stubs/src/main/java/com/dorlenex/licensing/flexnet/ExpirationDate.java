/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * When a licence expires: never (permanent), at a date, or unknown (no licence).
 */
public class ExpirationDate {

	public static final ExpirationDate UNKNOWN = new ExpirationDate(false, null);

	public static final ExpirationDate PERMANENT = new ExpirationDate(true, null);

	private final boolean permanent;
	private final Date date;

	private ExpirationDate(boolean permanent, Date date) {
		this.permanent = permanent;
		this.date = date;
	}

	public static ExpirationDate at(Date date) {
		return new ExpirationDate(false, date);
	}

	public boolean isPermanent() {
		return permanent;
	}

	public Optional<Date> getDate() {
		return Optional.ofNullable(date);
	}

	/**
	 * Whole days from now until the date, negative once it has passed; empty when there is no date.
	 */
	public Optional<Integer> getDaysBeforeExpiration() {
		if (date == null) {
			return Optional.empty();
		}
		long millis = date.getTime() - System.currentTimeMillis();
		return Optional.of((int) TimeUnit.MILLISECONDS.toDays(millis));
	}

}
