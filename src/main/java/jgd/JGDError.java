package jgd;

/**
 * Checked error of the Java Google Desktop API, with the cause that raised it.
 */
public class JGDError extends Exception {

	private static final long serialVersionUID = 1L;

	public JGDError(String message, Throwable cause) {
		super(message, cause);
	}
}
