/*
 * Binary size constants: KILOBYTE is 1024 bytes and MEGABYTE is 1048576 bytes.
 */
package unnamed;

public class SizeLimits {
	public static final int KILOBYTE = 1024;
	public static final int MEGABYTE = 1024 * KILOBYTE;
}
