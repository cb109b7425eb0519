/*
 * Compile-time developer-mode flag, copied into the DEVELOPER_MODE field of CustomApplication.
 */
package ro.lanteno.redescoperaromania.util;

public class MyConfig {
	public static final boolean DEVELOPER_MODE = true;
}
