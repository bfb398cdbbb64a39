/*
 * Exposes the app's own C2D_MESSAGE permission name as a compile-time string constant.
 */
package ru.torbetra.etrains;

/**
 * Собственные разрешения приложения.
 */
public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "ru.torbetra.etrains.permission.C2D_MESSAGE";
	};

}
