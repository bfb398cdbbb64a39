package ru.torbetra.etrains.gate.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import ru.torbetra.etrains.R;

/**
 * Maps the text of a schedule scheme to an icon resource id, and from that to a Drawable.
 */
public class TrainScheme
{
	/**
	 * Возвращает идентификатор иконки для схемы движения
	 */
	public static int getIconResrId(String scheme)
	{
		int resId = 0;

		// A null or empty scheme, and any text other than the two phrases matched without regard
		// to case, gives 0, meaning no icon.
		if (TextUtils.isEmpty(scheme))
			resId = 0;
		else if (scheme.equalsIgnoreCase("по рабочим"))
			resId = R.drawable.ic_weekdays;
		else if (scheme.equalsIgnoreCase("по выходным"))
			resId = R.drawable.ic_weekend;

		return resId;
	}

	public static Drawable getIconDrawable(String scheme, Context context)
	{
		Drawable icon = null;
		int resId = TrainScheme.getIconResrId(scheme);

		// An id of 0 is skipped, so the method returns null instead of loading a resource.
		if (resId != 0)
		{
			icon = context.getResources().getDrawable(resId);
		}
		return icon;
	}
}
